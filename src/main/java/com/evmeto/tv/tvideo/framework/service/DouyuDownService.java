/*
 * Bound service that downloads an APK update and opens the system installer for it. A client calls
 * startDownload through the AIDL binder. downloadApk checks the link and picks a target path under
 * the download manager's folder. It then hands the transfer to DownloadUtil. Progress is shown as
 * toasts sent through a Handler on the looper that was current in onCreate. On success the file is
 * made readable with chmod and passed to installApk, which builds a FileProvider content URI on
 * Android N and later and a file URI on older releases.
 */
package com.evmeto.tv.tvideo.framework.service;

import android.app.Notification;
import android.app.Service;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import com.evmeto.lib.okserver.download.manager.DownloadManager;
import com.evmeto.tv.frame.log.Logger;
import com.evmeto.tv.tvideo.application.TVApplication;
import com.evmeto.tv.tvideo.framework.AppManager;
import com.evmeto.tv.tvideo.framework.DownServiceInterface;
import com.evmeto.tv.tvideo.framework.provider.AppDownloadProvider;
import com.evmeto.tv.tvideo.net.DownloadUtil;
import com.evmeto.tv.tvideo.utils.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class DouyuDownService extends Service {
    private DownloadHandler handler;
    /**
     * Not read anywhere in this class.
     */
    public int notificationId = 0x430;
    private DouyuDownService self;
    private Map<Integer, Notification> notifications = new HashMap<>();
    /**
     * Binder returned from onBind; its methods run on binder threads, so they reach the UI only
     * through the handler.
     */
    private final DownServiceInterface.Stub binder = new DownServiceInterface.Stub() {

        @Override
        public void configure(int notification_id, long size, boolean downloadedOnly, float size_multiplier, double speed_multiplier, String unit) {

        }

        // type and channelId are passed on to downloadApk, which does not use them when choosing
        // the target or installing.
        @Override
        public void startDownload(String url, int type, String channelId) {
            Logger.debug("downNewFile", url);
            downloadApk(url, type, channelId);
        }
    };


    /**
     * Needs onCreate to have run, since the handler it posts to is created there.
     */
    private void downloadApk(String url, int type, String channelId) {

        // Only links whose text ends in .apk or .APK are downloaded; any other link just shows an
        // error toast.
        if (url.endsWith(".apk") || url.endsWith(".APK")) {
            //获取文件名
            String fileName = url.substring(url.lastIndexOf("/") + 1, url.length());
            //写到指定目录
            final String filePath = DownloadManager.getInstance().getTargetFolder() + File.separator + fileName;
            //下载路径
            final String path = new File(filePath).getAbsolutePath();
            // Remembers the absolute target path of the latest download; a new call overwrites it.
            downloadPath = path;
            //下载apk
            handler.sendEmptyMessage(DOWN_LOAD_BEGIN);
            // DownloadUtil writes the file to path and reports through the listener; these
            // callbacks post to the handler, so toasts show on the service's looper thread.
            DownloadUtil.get().download(url, path, new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess() {
                    //下载完成
                    Message msg = handler.obtainMessage(DOWN_LOAD_SUCCESS);
                    handler.sendMessage(msg);
                    //安装apk
                    File apk = new File(path);
                    // Mode 644 makes the file readable by other users, so the package installer
                    // can open an APK kept in this app's storage.
                    String[] chmod = {"chmod", "644", path};
                    ProcessBuilder builder = new ProcessBuilder(chmod);
                    try {
                        Process process = builder.start();
                        try {
                            // Waits for chmod to finish so the permission is set before the
                            // installer reads the file.
                            process.waitFor();
                        } catch (InterruptedException e) {
                            // Restores the interrupt flag that waitFor cleared, so callers further
                            // up can still see it.
                            Thread.currentThread().interrupt();
                        } finally {
                            // Ends the child process whether or not the wait finished.
                            process.destroy();
                        }
                        // Skipped if starting chmod throws IOException, in which case only the
                        // stack trace is printed.
                        installApk(apk, appContext);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onDownloading(int progress) {

                }

                @Override
                public void onDownloadFailed() {
                    //下载失败
                    TVApplication.getInstance().permissionGranted = false;
                    // Both application flags are cleared on failure; DouyuXLPresenter sets
                    // networkReady to true again before each new download.
                    TVApplication.getInstance().networkReady = false;
                    Message msg = handler.obtainMessage(DOWN_LOAD_FAIL);
                    handler.sendMessage(msg);
                }

            });


        } else {
            //链接错误提示toast
            ToastUtils.show("下载链接错误！");
        }
    }


    /**
     * Holds the path set by downloadApk; empty until the first download starts.
     */
    String downloadPath = "";

    /**
     * Static reference to the running service, set in onCreate, used as the context for starting
     * the installer.
     */
    public static Context appContext;

    /**
     * Message codes the handler turns into toasts for download start, success and failure.
     */
    final static int DOWN_LOAD_BEGIN = 0x100;
    final static int DOWN_LOAD_SUCCESS = 0x101;
    final static int DOWN_LOAD_FAIL = 0x102;

    /**
     * Runs on the looper passed in, so the toasts show there even when the download callbacks fire
     * on another thread.
     */
    public class DownloadHandler extends Handler {
        public DownloadHandler(Looper myLooper) {
            super(myLooper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWN_LOAD_BEGIN:
                    ToastUtils.show("星光更新包开始下载!!!");
                    break;
                case DOWN_LOAD_SUCCESS:
                    ToastUtils.show("星光更新包下载完成!!!");
                    break;
                case DOWN_LOAD_FAIL:
                    ToastUtils.show("星光更新包下载失败!!!");
                    break;
            }
            super.handleMessage(msg);
        }
    }

    /**
     * 安装apk
     */
    public void installApk(File file, Context context) {
        // A null context or file, or a file that is missing on disk, ends with a failure toast and
        // no installer.
        if (context == null || file == null || !file.exists()) ToastUtils.show("星光更新包安装失败!!!");
        else {
            Uri uri = Uri.fromFile(file);
            Logger.debug("Instanll+uri.getPath()", uri.getPath());
            Intent intent = new Intent(Intent.ACTION_VIEW);
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // the context may be a service, so a new task is needed to start the installer
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
                    // getUriForFile maps the file through the provider registered under this
                    // authority string.
                    intent.setDataAndType(AppDownloadProvider.getUriForFile(context, "com.evmeto.tv.tvideo.AppDownloadProvider", file), "application/vnd.android.package-archive");
                } else {
                    intent.setDataAndType(uri, "application/vnd.android.package-archive");
                    // NEW_TASK is needed here as well, because startActivity is called from a
                    // service context.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // Devices without an activity that handles the APK MIME type only get a log entry.
                Logger.error("DouyuDownService", e.toString());
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registers with AppManager, then sets the static context and creates the handler before
        // any binder call can use them.
        AppManager.getInstance().addService(this);
        appContext = this;
        handler = new DownloadHandler(Looper.myLooper());
        this.self = this;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {


    }


}
