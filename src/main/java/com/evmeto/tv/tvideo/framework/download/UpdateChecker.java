/*
 * Decides, at most once per calendar day, whether to load information about the app named by
 * targetPackage, and can hand a download path to the download service. checkForUpdate stops early
 * on the application's network flag or when the package is already installed. It then asks
 * isCheckedToday, which both reads and updates the stored date, so only the first call on a given
 * day reaches the presenter. The constructor starts the download service, and startCheckService
 * and release bind and unbind it.
 */
package com.evmeto.tv.tvideo.framework.download;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.v4.app.FragmentActivity;

import com.evmeto.tv.tvideo.application.TVApplication;
import com.evmeto.tv.tvideo.framework.service.DouyuDownService;
import com.evmeto.tv.tvideo.framework.service.DownloadServiceClient;
import com.evmeto.tv.tvideo.presenter2.DouyuXLPresenter;
import com.evmeto.tv.tvideo.utils.AppConfigPrefs;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class UpdateChecker {

    public FragmentActivity activity;
    private DownloadServiceClient serviceClient;
    private int requestCode = 0x006e;
    //检测更新对象
    private UpdateChecker listener;
    //目标应用的包名
    private String targetPackage = "com.evmeto.xl.douyutv";

    public UpdateChecker(FragmentActivity activity) {
        this.activity = activity;
        // listener is simply this object; it is what checkForUpdate passes to the presenter's load
        // call.
        listener = this;
        serviceClient = new DownloadServiceClient(this.activity);
        Intent downloadService = new Intent(this.activity, DouyuDownService.class);
        downloadService.setAction("com.evmeto.hd.air.checkService.start");
        this.activity.startService(downloadService);
    }


    /**
     * Preference key under which the last check date is kept as yyyy-MM-dd text.
     */
    private final String lastCheckKey = "lastCheckAppDate";

    /**
     * 判断今天是否已经检查过，未检查过则记录今天的日期
     *
     * @return boolean
     */
    private boolean isCheckedToday() {
        boolean checked = false;

        String lastDate = AppConfigPrefs.getInstance().getString(lastCheckKey);

        // Dates are compared as formatted text in the default time zone, so a new day begins at
        // local midnight.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();//获取当前时间
        String currentDate = sdf.format(date);

        // A missing or empty value counts as never checked: today's date is stored and false
        // returned. A different stored date is also overwritten with false returned, and only an
        // equal date gives true. Because the date is written before any loading happens, a load
        // that later fails is not retried until the next day.
        if (lastDate == null || lastDate.equals("")) {
            AppConfigPrefs.getInstance().putString(lastCheckKey, currentDate);
        } else {
            if (lastDate.equals(currentDate)) {
                checked = true;
            } else {
                AppConfigPrefs.getInstance().putString(lastCheckKey, currentDate);
            }
        }

        return checked;
    }

    /**
     * 检查是否已经安装
     *
     * @return true：已经安装 false:未安装
     */
    private boolean isInstalled() {

        boolean installed = false;

        PackageManager pm = activity.getPackageManager();

        // Flags 0 lists installed packages without extra details; the name match below ignores
        // case.
        List<PackageInfo> packageInfos = pm.getInstalledPackages(0);

        for (int i = 0; i < packageInfos.size(); i++) {

            String name = packageInfos.get(i).packageName;

            if (name.equalsIgnoreCase(targetPackage)) {
                installed = true;
                break;
            }
        }

        return installed;
    }

    /**
     * 目标播放器未安装且今天未检查过时加载其信息
     */
    public void checkForUpdate() {
        boolean networkPrepared = TVApplication.getInstance().networkReady;
        if (networkPrepared) {
            return;
        }
        boolean installed = isInstalled();
        if (installed) {
            return;
        }
        // This check runs last because it records today's date as a side effect. Running it before
        // the install check would mark the day as checked even when the app is already installed.
        boolean checkedToday = isCheckedToday();
        if (!checkedToday) {
            DouyuXLPresenter douyuXLPresenter = new DouyuXLPresenter(activity);
            douyuXLPresenter.loadDouyuXl(listener);
        }
    }

    public void startDownload(String path) {
        // Uses the same fixed request code and app name as DownloadController; only the path comes
        // from the caller.
        serviceClient.download(path, 0x0430, "星云");
    }

    public void startCheckService() {
        // Uses the check-service action from the constructor; pair it with release.
        serviceClient.bind("com.evmeto.hd.air.checkService.start");
    }


    public void release() {
        serviceClient.unbind();
    }


}
