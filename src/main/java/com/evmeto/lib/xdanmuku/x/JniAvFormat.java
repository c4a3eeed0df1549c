/*
 * Loads the native avformat library once per process, when the first instance is constructed. A
 * failed load is only logged.
 */
package com.evmeto.lib.xdanmuku.x;

import com.evmeto.tv.frame.log.Logger;

public class JniAvFormat {
    private final static String TAG = "ZC_avformat";
    private static boolean sIsLoadJni = false;

    public JniAvFormat() {
        loadJni();
    }

    private static void loadJni() {
        if (!sIsLoadJni) {
            try {
                System.loadLibrary("avformat");
            } catch (Throwable e) {
                Logger.debug("System.loadLibrary失败");
            }
            // The flag is set even after a failure, so later constructions never retry the load.
            sIsLoadJni = true;
        }
    }
}
