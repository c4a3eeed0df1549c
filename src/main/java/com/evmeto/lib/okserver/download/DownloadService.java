package com.evmeto.lib.okserver.download;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.orhanobut.logger.f;

/**
 * onBind returns null, so the service can only be started, not bound.
 */
public class DownloadService extends Service {

    @Override
    public void onDestroy() {
        f.a("DownloadService onDestroy");
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
