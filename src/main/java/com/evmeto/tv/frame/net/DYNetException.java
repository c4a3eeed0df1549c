package com.evmeto.tv.frame.net;

import java.io.IOException;

/**
 * A server reply whose error code is not 0.
 */
public class DYNetException extends IOException {

    public final int code;

    public DYNetException(String message, int code) {
        super(message);
        this.code = code;
    }
}
