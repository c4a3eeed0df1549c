/*
 * Android service that only logs when it is destroyed. onBind returns null, so clients cannot bind
 * to it.
 */
package com.evmeto.lib.okserver.download;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.evmeto.tv.frame.log.Logger;

public class DownloadService extends Service {

    @Override
    public void onDestroy() {
        Logger.debug("DownloadService onDestroy");
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
