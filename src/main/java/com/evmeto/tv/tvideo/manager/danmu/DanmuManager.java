/*
 * Manages one danmu socket session per subclass, whose getServerType supplies the source type,
 * flags and login parameters. connect picks a random server for a new room and starts the
 * DanmukuClient obtained from getInstance. The client's listener updates the global DanmuState,
 * forwards events to the DanmuCallback, and on most errors schedules a reconnect 800 ms later
 * through a main-looper Handler. reconnect picks either another regular server by IP or, for some
 * network error codes, an appa server by domain, and it gives up after five attempts until connect
 * resets the count.
 */
package com.evmeto.tv.tvideo.manager.danmu;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.evmeto.lib.xdanmuku.bean.ErrorBean;
import com.evmeto.lib.xdanmuku.bean.RoomBean;
import com.evmeto.lib.xdanmuku.bean.VideoError;
import com.evmeto.lib.xdanmuku.bean.VideoMemberInfo;
import com.evmeto.lib.xdanmuku.danmuku.DanmuListener;
import com.evmeto.lib.xdanmuku.danmuku.DanmukuClient;
import com.evmeto.tv.tvideo.application.TVApplication;
import com.evmeto.tv.tvideo.bean.DanmuServerInfo;
import com.evmeto.tv.tvideo.net.APIHelper;
import com.evmeto.tv.tvideo.utils.DeviceUtils;
import com.evmeto.tv.tvideo.utils.NumberUtils;
import com.evmeto.tv.tvideo.utils.ServerTimeUtils;
import com.evmeto.tv.frame.log.Logger;

import java.lang.ref.WeakReference;
import java.util.List;

public abstract class DanmuManager {

    /**
     * Static, so the one list set through setAppaServers is used by every instance; while it is
     * null or empty, appa reconnects are never chosen.
     */
    private static List<DanmuServerInfo> appaServers;
    /**
     * Field initializers and the instance initializer run in textual order, so this handler exists
     * before the listener below can use it.
     */
    private Handler handler = new DanmuHandler(this);
    private DanmuCallback callback;
    private DanmukuClient client;
    private DanmuListener listener;
    private List<DanmuServerInfo> danmuServers;
    private String roomId;
    /**
     * Counts reconnect attempts since the last connect; reconnect stops at 5.
     */
    private int retryCount = 0;

    {
        // The instance initializer runs before the constructor body, so this listener already
        // exists when the constructor registers it with the client.
        listener = new DanmuListener() {
            @Override
            public void onConnect(int status, RoomBean roomInfo) {
                // Events that arrive while the state is idle are dropped without touching the
                // state or the callback. Status 100 counts as joined; any other status is a failed
                // join.
                if (!DanmuState.isIdle()) {
                    if (status == 100) {
                        DanmuState.setState(DanmuState.STATUS_JOIN_S_SUCCESS);
                    } else {
                        DanmuState.setState(DanmuState.STATUS_JOIN_S_FAILED);
                    }
                    if (callback != null) {
                        callback.onConnect(status, roomInfo);
                    }
                }
            }

            @Override
            public void onDisconnect() {
                // Resets to idle unconditionally, so later onConnect and onError events are
                // ignored until connect sets the connecting state again.
                DanmuState.setState(DanmuState.STATUS_IDLE);
                if (callback != null) {
                    callback.onDisconnect();
                }
            }

            @SuppressWarnings("ConstantConditions")
            @Override
            public void onError(ErrorBean errorBean) {
                if (!DanmuState.isIdle()) {
                    DanmuState.setState(DanmuState.STATUS_ERROR);

                    if (callback != null) {
                        callback.onError(errorBean.getCode(), DanmuErrorMessage.getErrorMessage(errorBean.getCode()));
                    }

                    // Code 59 marks the user as needing a new login, and 267 leaves the state at
                    // error; neither schedules a retry. Every other code cancels any pending retry
                    // and schedules exactly one 800 ms later, so a burst of errors yields a single
                    // reconnect.
                    switch (errorBean.getCode()) {
                        case "59": //其他设备登录
                            DanmuState.setState(DanmuState.STATUS_RE_LOGIN);
                            break;
                        case "267": //系统提示：抱歉，您的帐号目前打开的房间过多~
                            break;
                        default:
                            handler.removeMessages(DanmuHandler.DISCONNECT_RECONNECT_APPA_CODE);
                            handler.removeMessages(DanmuHandler.DISCONNECT_RECONNECT_CODE);
                            // With an appa list set, code 444 schedules an appa reconnect while 52
                            // schedules a regular one; with no appa list, every code takes the
                            // regular path.
                            if (isRetryableError(errorBean.getCode())) {
                                handler.sendEmptyMessageDelayed(DanmuHandler.DISCONNECT_RECONNECT_APPA_CODE, 800);
                            } else {
                                handler.sendEmptyMessageDelayed(DanmuHandler.DISCONNECT_RECONNECT_CODE, 800);
                            }
                            break;
                    }
                }
            }

            @SuppressWarnings("ConstantConditions")
            @Override
            public void onRcvVideoError(VideoError error) {
                // Unlike onError, this is not gated on the idle check, so it sets the error state
                // even after a disconnect.
                DanmuState.setState(DanmuState.STATUS_ERROR);

                // Only an empty ec or 443 triggers a reconnect here, and always to a regular
                // server. 59 asks for a new login, and any other code is only reported.
                if (TextUtils.isEmpty(error.getEc())) {//ec为空时直接重连
                    handler.removeMessages(DanmuHandler.DISCONNECT_RECONNECT_APPA_CODE);
                    handler.removeMessages(DanmuHandler.DISCONNECT_RECONNECT_CODE);
                    handler.sendEmptyMessageDelayed(DanmuHandler.DISCONNECT_RECONNECT_CODE, 800);
                } else if (error.getEc().equals("443")) {//ec为443时重连
                    handler.removeMessages(DanmuHandler.DISCONNECT_RECONNECT_APPA_CODE);
                    handler.removeMessages(DanmuHandler.DISCONNECT_RECONNECT_CODE);
                    handler.sendEmptyMessageDelayed(DanmuHandler.DISCONNECT_RECONNECT_CODE, 800);
                } else if (error.getEc().equals("59")) {//其他设备登录
                    DanmuState.setState(DanmuState.STATUS_RE_LOGIN);
                }

                if (callback != null) {
                    callback.onError(error.getEc(), DanmuErrorMessage.getErrorMessage(error.getEc()));
                }
            }

            @Override
            public void onRcvVideoMemberInfo(final VideoMemberInfo memberInfo) {
                // Member info is the only event posted to the main-looper handler; the other
                // callbacks run directly inside the listener call.
                if (callback != null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onMemberInfo(memberInfo);
                        }
                    });
                }
            }
        };
    }

    /**
     * Package-private, so only subclasses in this package can create instances.
     */
    DanmuManager() {
        client = DanmukuClient.getInstance(TVApplication.getInstance());
        client.setListener(listener);
    }

    public static void setAppaServers(List<DanmuServerInfo> servers) {
        appaServers = servers;
    }

    /**
     * The attempt counter rises before any checks, so an empty server list or a bad host still
     * uses one of the five attempts. Synchronized with connect so a reset and a retry cannot
     * interleave.
     */
    private synchronized void reconnect(boolean isAppa) {
        if (retryCount >= 5) {
            return;
        } else {
            retryCount++;
        }
        if (danmuServers == null || danmuServers.isEmpty()) {
            Logger.error("DanmuManager", "reConnect failed, danmu servers info is empty");
        } else if (client != null) {
            String host;
            String port;

            List<DanmuServerInfo> appaServers = getAppaServers();
            if (isAppa && appaServers != null && !appaServers.isEmpty()) { //选择appa服务器
                // Gives a random index from 0 to size-1: for 3 servers and a random value of 0.7,
                // 3 * 0.7 = 2.1 truncates to 2.
                int index = (int) (appaServers.size() * Math.random());
                DanmuServerInfo serverInfo = appaServers.get(index);
                // Appa entries are reached by domain, regular ones by IP.
                host = serverInfo.getDomain();
                port = serverInfo.getPort();
            } else {//选择弹幕服务器
                int index = (int) (danmuServers.size() * Math.random());
                DanmuServerInfo serverInfo = danmuServers.get(index);
                host = serverInfo.getIp();
                port = serverInfo.getPort();
            }
            //noinspection ConstantConditions
            if (TextUtils.isEmpty(host) || TextUtils.isEmpty(port)) {
                Logger.error("DanmuManager", "reConnect failed, serverInfo error");
            } else {
                try {
                    // Stops the current session before applying the parameters again, because the
                    // same client object is reused for the new server. An exception is only
                    // printed, and this method schedules no further retry.
                    client.stop();
                    client.setParaments(
                            getServerType().getSourceType(),
                            APIHelper.DANMU_SERVER_TYPE,
                            2,
                            TVApplication.getInstance().getVersionCode(),
                            getServerType().buildParams(roomId),
                            getServerType().getFlags());
                    client.start(TVApplication.getInstance(), host, NumberUtils.parseInt(port), ServerTimeUtils.getServerTimeSeconds());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private boolean isRetryableError(String code) {
        List<DanmuServerInfo> appaServers = getAppaServers();
        if (appaServers == null || appaServers.size() <= 0) {
            return false;
        } else {
            return "443".equals(code) || "444".equals(code) || "5002".equals(code) || "5003".equals(code) || "5004".equals(code);
        }

    }

    static List<DanmuServerInfo> getAppaServers() {
        return appaServers;
    }

    public abstract ServerType getServerType();

    void setCallback(DanmuCallback callback) {
        this.callback = callback;
    }

    /**
     * Calling again with the room already bound only resets the retry counter and leaves the
     * connection alone. For a new room it disconnects first. It then logs and stops if there is no
     * network, no server list, or a randomly chosen server lacking IP or port. roomId changes only
     * when a start is attempted, so a failed switch keeps the old room id.
     */
    public synchronized void connect(String roomId, List<DanmuServerInfo> danmuServers) {
        retryCount = 0;
        if (!TextUtils.equals(roomId, this.roomId)) {
            disconnect();
            if (!DeviceUtils.isNetworkConnected(TVApplication.getInstance())) {
                Logger.error("DanmuManager", "connect danmu failed, network disconnect");
            } else if (danmuServers == null || danmuServers.isEmpty()) {
                Logger.error("DanmuManager", "connect danmu failed, server info is empty");
            } else {
                // Stored before the chosen entry is checked, so later reconnects can still pick
                // another server from this list.
                this.danmuServers = danmuServers;
                int index = (int) (danmuServers.size() * Math.random());
                DanmuServerInfo serverInfo = danmuServers.get(index);
                if (TextUtils.isEmpty(serverInfo.getIp()) || TextUtils.isEmpty(serverInfo.getPort())) {
                    Logger.error("DanmuManager", "connect danmu failed, server ip or port is empty");
                } else {
                    this.roomId = roomId;
                    // Leaving idle here is what lets the listener's onConnect and onError act on
                    // events for this session.
                    DanmuState.setState(DanmuState.STATUS_JOIN_S_CONNECTING);
                    try {
                        client.setParaments(getServerType().getSourceType(),
                                APIHelper.DANMU_SERVER_TYPE, 2,
                                TVApplication.getInstance().getVersionCode(), getServerType().buildParams(this.roomId), getServerType().getFlags());

                        client.start(TVApplication.getInstance(), serverInfo.getIp(), NumberUtils.parseInt(serverInfo.getPort())
                                , ServerTimeUtils.getServerTimeSeconds());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Pending retries are cancelled first so that a scheduled reconnect cannot reopen the socket
     * afterwards. The client is stopped only when the state is not idle, and the state written
     * here has the same numeric value as the idle state.
     */
    void disconnect() {
        handler.removeMessages(DanmuHandler.DISCONNECT_RECONNECT_APPA_CODE);
        handler.removeMessages(DanmuHandler.DISCONNECT_RECONNECT_CODE);
        try {
            if (client != null && !DanmuState.isIdle()) {
                DanmuState.setState(DanmuState.STATUS_SOCKET_DISCONNECTED);
                client.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        listener = null;
    }

    public void restart() {
        disconnect();
        // connect() skips the room it is already bound to, so forget it first
        String lastRoomId = roomId;
        roomId = null;
        connect(lastRoomId, danmuServers);
    }

    public interface DanmuCallback {
        void onConnect(int code, RoomBean roomBean);

        void onMemberInfo(VideoMemberInfo memberInfo);

        void onError(String errorId, String message);

        void onDisconnect();
    }

    /**
     * Static and holding only a weak reference, so queued reconnect messages do not keep a manager
     * alive. It runs on the main looper, so reconnect executes on the main thread.
     */
    static class DanmuHandler extends Handler {
        private static final int DISCONNECT_RECONNECT_CODE = 1635;
        private static final int DISCONNECT_RECONNECT_APPA_CODE = 1636;
        private final WeakReference<DanmuManager> mDanmuManager;

        DanmuHandler(DanmuManager danmuManager) {
            super(Looper.getMainLooper());
            mDanmuManager = new WeakReference<>(danmuManager);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            DanmuManager danmuManager = mDanmuManager.get();
            if (danmuManager != null) {
                switch (msg.what) {
                    case DISCONNECT_RECONNECT_CODE:
                        danmuManager.reconnect(false);
                        break;
                    case DISCONNECT_RECONNECT_APPA_CODE:
                        danmuManager.reconnect(true);
                        break;
                }
            }
        }
    }
}
