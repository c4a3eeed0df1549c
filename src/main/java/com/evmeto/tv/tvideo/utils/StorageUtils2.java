/*
 * Reports whether external storage is mounted read-write; read-only mounts and every other state
 * give false.
 */
package com.evmeto.tv.tvideo.utils;

import android.os.Environment;

public class StorageUtils2 {

    private static int limitLarge = 70;
    private static int limitSmall = 20;

    public static boolean isExternalStorageMounted() {
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

}
