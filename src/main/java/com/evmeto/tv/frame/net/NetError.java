/*
 * Turns any failure of a network call into one exception holding a kind from the five constants
 * and a code, so callers can branch on getType without inspecting the cause.
 */
package com.evmeto.tv.frame.net;

import com.google.gson.JsonParseException;

import java.io.IOException;

import retrofit2.HttpException;

/**
 * A failed request: its kind (type) and the server or HTTP code, -1 when there is none.
 */
public class NetError extends Exception {

    public static final int PARSE_ERROR = 0;
    public static final int NO_CONNECT_ERROR = 1;
    public static final int AUTH_ERROR = 2;
    public static final int BUSINESS_ERROR = 3;
    public static final int OTHER_ERROR = 4;

    private final int type;
    private final int code;

    public NetError(String message, int type) {
        super(message);
        this.type = type;
        this.code = -1;
    }

    public NetError(Throwable cause) {
        super(cause.getMessage(), cause);
        // DYNetException is tested before IOException, which it extends, so a server rejection
        // becomes BUSINESS_ERROR with its code, not NO_CONNECT_ERROR.
        if (cause instanceof DYNetException) {
            type = BUSINESS_ERROR;
            code = ((DYNetException) cause).code;
        } else if (cause instanceof HttpException) {
            type = OTHER_ERROR;
            code = ((HttpException) cause).code();
        } else {
            // A Gson parse failure is PARSE_ERROR, any other IOException (a timeout, for example)
            // is NO_CONNECT_ERROR, and the rest are OTHER_ERROR.
            type = cause instanceof JsonParseException ? PARSE_ERROR
                    : cause instanceof IOException ? NO_CONNECT_ERROR : OTHER_ERROR;
            code = -1;
        }
    }

    public int getType() {
        return type;
    }

    public int getCode() {
        return code;
    }
}
