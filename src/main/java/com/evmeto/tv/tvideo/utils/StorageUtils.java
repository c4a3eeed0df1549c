/*
 * Finds the app's "douyu" folder, on external storage when it is mounted and in the app cache
 * directory otherwise. The folder is created on first use with a .nomedia file inside.
 * getDownloadDirectory places a "download" subfolder under it.
 */
package com.evmeto.tv.tvideo.utils;

import android.os.Environment;

import com.evmeto.tv.tvideo.application.TVApplication;

import java.io.File;
import java.io.IOException;

public class StorageUtils {

    private static final String APP_DIR = "douyu";

    private static final String NOMEDIA_FILE = ".nomedia";

    public static boolean isExternalStorageMounted() {
        boolean mounted = false;
        try {
            String state = Environment.getExternalStorageState();
            // Any exception from the state query counts as not mounted.
            if (state.equals(Environment.MEDIA_MOUNTED)) {
                mounted = true;
            }
        } catch (Exception e) {
            return false;
        }
        return mounted;
    }


    public static File getAppDirectory() {
        File dir;
        if (isExternalStorageMounted()){
            dir = new File(Environment.getExternalStorageDirectory(), APP_DIR);
        } else {
            dir = new File(TVApplication.getInstance().getCacheDir(), APP_DIR);
        }
        if (!dir.exists()) {
            if (dir.mkdirs()) {
                // The .nomedia file is made only when this call created the folder.
                // createNoMediaFile calls getAppDirectory again, which now finds the folder, so
                // the calls do not loop.
                createNoMediaFile();
            }
        }

        return dir;
    }


    public static File getDownloadDirectory() {

        File dir = new File(getAppDirectory(), "download");
        // Without external storage the download folder is returned but not created.
        if (isExternalStorageMounted() && !dir.exists()){
            dir.mkdirs();
        }
        return dir;
    }

    private static void createNoMediaFile() {
        File noMediaFile = new File(getAppDirectory(), NOMEDIA_FILE);
        try {
            if (!noMediaFile.exists()) {
                noMediaFile.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
