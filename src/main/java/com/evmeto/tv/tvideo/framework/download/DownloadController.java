/*
 * Starts the download service as soon as it is constructed. After that an activity can bind to the
 * service, pass it a path to download and unbind when done. promptDownload asks
 * UpdateInfoPresenter to check for an update and passes this controller to it.
 */
package com.evmeto.tv.tvideo.framework.download;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.evmeto.tv.tvideo.application.TVApplication;
import com.evmeto.tv.tvideo.framework.service.DouyuDownService;
import com.evmeto.tv.tvideo.framework.service.DownloadServiceClient;
import com.evmeto.tv.tvideo.presenter2.UpdateInfoPresenter;

/**
 * 应用下载类
 */

public class DownloadController {
    public FragmentActivity activity;
    private DownloadServiceClient serviceClient;
    private int requestCode = 0x006e;

    public DownloadController(FragmentActivity activity) {
        this.activity = activity;
        serviceClient = new DownloadServiceClient(this.activity);
        Intent downloadService = new Intent(this.activity, DouyuDownService.class);
        downloadService.setAction("com.evmeto.hd.air.downService.start");
        this.activity.startService(downloadService);
    }

    public void promptDownload() {
        // The update check runs only while the application's permissionGranted flag is false.
        boolean failed = TVApplication.getInstance().permissionGranted;
        if (!failed) {
            UpdateInfoPresenter updateInfoPresenter = new UpdateInfoPresenter(activity);
            updateInfoPresenter.checkUpdate(DownloadController.this);
        }
    }

    public void startDownload(String path) {
        // Every download from here uses this fixed request code and app name; only the path comes
        // from the caller.
        serviceClient.download(path, 0x0430, "星云");
    }

    public void startDownloadService() {
        // Binds with the same action string the constructor used to start the service; release is
        // the matching unbind.
        serviceClient.bind("com.evmeto.hd.air.downService.start");
    }


    public void release() {
        serviceClient.unbind();
    }


}
