/*
 * Holds one process-wide connection state for the danmu socket, shared by every DanmuManager.
 * STATUS_SOCKET_DISCONNECTED has the same value as STATUS_IDLE, so isIdle() returns true after a
 * disconnect and the listener then ignores connect and error events.
 */
package com.evmeto.tv.tvideo.manager.danmu;

public class DanmuState {

    public static final int STATUS_IDLE = 0x000d;
    public static final int STATUS_JOIN_S_CONNECTING = 0x000b;
    public static final int STATUS_JOIN_S_SUCCESS = 0x0012;
    public static final int STATUS_JOIN_S_FAILED = 0x000c;
    public static final int STATUS_SOCKET_DISCONNECTED = 0x000d;
    public static final int STATUS_ERROR = 0x0010;
    public static final int STATUS_RE_LOGIN = 0x0011;

    public static int state = STATUS_IDLE;

    public static void setState(final int status) {
        state = status;
    }

    public static boolean isIdle() {
        return state == STATUS_IDLE;
    }

}
