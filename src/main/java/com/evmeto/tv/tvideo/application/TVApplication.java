/*
 * Process-wide Android Application that sets up crash reporting, analytics, networking and dot
 * reporting in onCreate. Storage-dependent setup sits in initAfterPermission, which onCreate runs
 * only when the phone and storage permissions are already held. As its own activity lifecycle
 * callback, it keeps a weak reference to the latest activity seen and counts started activities to
 * detect foreground and background transitions. The token interceptor's onLogin hook uses that top
 * activity to show a QR login dialog. As a DotProvider, it serialises dots to JSON and encodes
 * them, stores one end-quit dot, and supplies device, user, version and host fields.
 */
package com.evmeto.tv.tvideo.application;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.multidex.MultiDex;
import android.text.TextUtils;
import android.util.Log;

import com.evmeto.lib.common.AppGlobals;
import com.evmeto.lib.http.MakeUrlClient;
import com.evmeto.tv.frame.log.Logger;
import com.evmeto.tv.frame.net.RxSchedulers;
import com.evmeto.tv.frame.router.AppRouter;
import com.evmeto.tv.tvideo.activity.SplashActivity;
import com.evmeto.tv.tvideo.dot.Dot;
import com.evmeto.tv.tvideo.dot.DotManager;
import com.evmeto.tv.tvideo.dot.DotProvider;
import com.evmeto.tv.tvideo.dot.PlayerDot;
import com.evmeto.tv.tvideo.event.LoginRequiredEvent;
import com.evmeto.tv.tvideo.event.LoginSuccessEvent;
import com.evmeto.tv.tvideo.framework.AppManager;
import com.evmeto.tv.tvideo.manager.SystemTimeManager;
import com.evmeto.tv.tvideo.manager.TokenManager;
import com.evmeto.tv.tvideo.manager.UserManager;
import com.evmeto.tv.tvideo.net.APIHelper;
import com.evmeto.tv.tvideo.net.DYNetProvider;
import com.evmeto.tv.tvideo.net.interceptor.TokenInterceptor;
import com.evmeto.tv.tvideo.utils.AnalyticsUtils;
import com.evmeto.tv.tvideo.utils.AppConfigPrefs;
import com.evmeto.tv.tvideo.utils.ChannelUtils;
import com.evmeto.tv.tvideo.utils.DeviceUtils;
import com.evmeto.tv.tvideo.utils.GsonUtils;
import com.evmeto.tv.tvideo.utils.PermissionUtils;
import com.evmeto.tv.tvideo.utils.ScreenInfo;
import com.evmeto.tv.tvideo.utils.SharedPreferencesUtils;
import com.evmeto.tv.tvideo.utils.StorageUtils;
import com.evmeto.tv.tvideo.utils.ToastUtils;
import com.evmeto.tv.tvideo.utils.UrlBuilder;
import com.evmeto.tv.tvideo.utils.crash.CrashHandler;
import com.evmeto.tv.tvideo.utils.log.LogUtils;
import com.evmeto.tv.tvideo.view.LoginQrDialog;
import com.evmeto.xl.leanback.Config;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.UUID;

public class TVApplication extends Application implements Application.ActivityLifecycleCallbacks, DotProvider {


    private static final String TAG = TVApplication.class.getSimpleName();

    /**
     * Assigned in onCreate, so getInstance returns null before that.
     */
    private static TVApplication instance = null;

    public boolean permissionGranted = false;

    public boolean networkReady = false;

    /**
     * Weak so that a finished activity can still be garbage-collected. updateTopActivity replaces
     * it, and get() returns null once the activity is collected.
     */
    private WeakReference<Activity> topActivity;

    /**
     * The most recent dialog, kept so that a new one is not stacked over one that is still
     * showing.
     */
    private LoginQrDialog loginDialog;

    /**
     * 当前处于Foreground状态的activity的数量
     */
    private int foregroundCount;
    /**
     * Set when the started count rises from zero. onActivityStopped calls onEnterBackground only
     * while it is true, and onAppQuit clears it.
     */
    private boolean resumedFromBackground;

    public static TVApplication getInstance() {
        return instance;
    }

    /**
     * An activity embedded in a parent activity is stored as that parent, otherwise as itself. A
     * null activity leaves the previous reference unchanged.
     */
    private void updateTopActivity(Activity activity) {
        if (activity != null) {
            if (activity.getParent() != null) {
                this.topActivity = new WeakReference<>(activity.getParent());
            } else {
                this.topActivity = new WeakReference<>(activity);
            }
        }
    }

    public static MakeUrlClient getMakeUrlClient() {
        return MakeUrlClient.getInstance();
    }

    /**
     * The top activity is checked twice. The first check, on the calling thread, skips the splash
     * screen and any finishing or destroyed activity. The second check, inside the posted
     * runnable, runs because the activity can finish between the post and the run.
     */
    private void showLoginDialog() {
        if (topActivity != null) {
            Activity currentActivity = topActivity.get();
            if (currentActivity != null && !(currentActivity instanceof SplashActivity)
                    && !currentActivity.isFinishing() && !currentActivity.isDestroyed()) {
                // The dialog is built and shown on the main thread, so the work is posted to the
                // main looper.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (topActivity != null) {
                            Activity currentActivity = topActivity.get();
                            if (currentActivity != null && !currentActivity.isFinishing() && !currentActivity.isDestroyed()) {
                                // Only one dialog is shown at a time: a new one is created when
                                // none exists or the previous one is no longer showing.
                                if (loginDialog == null || !loginDialog.isShowing()) {
                                    loginDialog = new LoginQrDialog(currentActivity);
                                    loginDialog.show();
                                    loginDialog.requestQrCode(new LoginQrDialog.LoginListener() {
                                        @Override
                                        public void onLoginSuccess() {
                                            // On success, the app posts LoginSuccessEvent through
                                            // AppRouter so that subscribers can react, then closes
                                            // the dialog.
                                            ToastUtils.show("登录成功");
                                            AppRouter.getInstance().post(new LoginSuccessEvent());
                                            loginDialog.dismiss();
                                        }

                                        @Override
                                        public void onLoginFailed() {
                                            // Failure clears the stored user info before
                                            // dismissing, which leaves the app logged out.
                                            UserManager.getInstance().clearUserInfo();
                                            ToastUtils.show("登录失败，请重新登录");
                                            loginDialog.dismiss();
                                        }

                                    });
                                }
                            }
                        }
                    }
                });
            }
        }
    }

    private void initStatistics() {
        // Registers with Umeng, using ChannelUtils' market name as the channel and the box device
        // type.
        UMConfigure.init(getApplicationContext(), "YOUR_UMENG_APP_KEY", ChannelUtils.getMarketName(), UMConfigure.DEVICE_TYPE_BOX, null);
        MobclickAgent.setScenarioType(getApplicationContext(), MobclickAgent.EScenarioType.E_UM_NORMAL);
        // Logging follows Config.DEBUG, which onCreate sets to false just before calling this
        // method.
        UMConfigure.setLogEnabled(Config.DEBUG);
        AnalyticsUtils.initAnalytics(Config.DEBUG);
    }

    /**
     * Silently re-authenticates with the stored nickname and password when a session exists but no
     * long token is stored. For example, a logged-in user with pwd saved and an empty long token
     * triggers ssoLogin, while an empty pwd skips it.
     */
    private void checkSsoLogin() {
        String nNickName = UserManager.getInstance().getPref("nickname");
        String pwd = UserManager.getInstance().getPref("pwd");
        String longToken = UserManager.getInstance().getLongToken();

        //登录了，但是没有长Token
        if (UserManager.getInstance().isLoggedIn() && !TextUtils.isEmpty(pwd) && TextUtils.isEmpty(longToken)) {
            UserManager.getInstance().ssoLogin(nNickName, pwd, new UserManager.AuthCallback() {
                @Override
                public void onSuccess() {
                    LogUtils.info("checkAndSsoLogin", "onLoginSuccess");
                }

                @Override
                public void onFailure(int error, String msg) {
                    LogUtils.info("checkAndSsoLogin", "onLoginFail error:" + error + " msg:" + msg);
                    // A failed SSO means the stored credentials no longer work, so user info is
                    // cleared and the user is asked to log in again.
                    UserManager.getInstance().clearUserInfo();
                    ToastUtils.show("登录信息失效，请重新登录");
                }

            });
        }
    }

    private void initDownloader() {
        // A one-item Observable on a new thread moves the download setup off the main thread. The
        // emitted empty string only triggers accept.
        Observable.just("").subscribeOn(io.reactivex.schedulers.Schedulers.newThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String result) {
                try {
                    // Needs the storage download directory, which is why this setup runs only from
                    // initAfterPermission. Any exception here is only logged, so startup
                    // continues.
                    com.evmeto.lib.okserver.download.manager.DownloadManager.getInstance().setTargetFolder(StorageUtils.getDownloadDirectory().getAbsolutePath());
                    com.evmeto.lib.okserver.download.manager.DownloadManager.getInstance().getThreadPool().setCorePoolSize(1);
                } catch (Exception e) {
                    Logger.debug(TAG, e.toString());
                }

            }
        });
    }

    @Override
    public String encodePlayerDots(List<PlayerDot> dots) {
        String code = "";
        String dotStr = GsonUtils.toJson(dots);
        if (!"[]".equals(dotStr)) {
            Logger.debug("dy_video_dot", dotStr);

            String privateKey = "YOUR_AUTHCODE_KEY";
            code = getMakeUrlClient().authcodeEncode(getInstance(), dotStr, privateKey);
        }
        return code;
    }

    @Override
    public String encodeDots(List<Dot> dots) {
        String dotStr = GsonUtils.toJson(dots);

        String code = "[]".equals(dotStr) ? "" : getMakeUrlClient().authcodeEncode(TVApplication.getInstance(), dotStr, "YOUR_AUTHCODE_KEY");
        return code;
    }

    @Override
    public void saveEndQuitDot(Dot dot) {
        if (dot != null) {
            String dotStr = GsonUtils.toJson(dot);
            AppConfigPrefs.getInstance().putString("endquitdot", dotStr);
        }
    }

    @Override
    public Dot loadEndQuitDot() {
        String dotStr = AppConfigPrefs.getInstance().getString("endquitdot");
        Dot dot = null;
        if (!TextUtils.isEmpty(dotStr)) {
            try {
                dot = GsonUtils.fromJson(dotStr, Dot.class);
            } catch (Exception e) {
            }
        }
        return dot;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    /**
     * Server time captured near the end of onCreate, and 0 until then.
     */
    public long getStartTime() {
        return startTime;
    }

    public int getVersionCode() {
        return DeviceUtils.getVersionCode(this, getPackageName());
    }

    private long startTime;

    public void onAppQuit() {
        // Session length is the current server time minus startTime. For example, a start of
        // 1,000,000 and a quit of 1,600,000 record dur "600000" in getServerTime's units.
        long durTime = SystemTimeManager.getServerTime() - TVApplication.getInstance().getStartTime();
        String data = DotManager.toJsonPairs("dur", String.valueOf(durTime));
        Logger.debug(TAG, data);
        // The quit dot is recorded before activities close and downloads stop. killProcess runs
        // last because nothing after it executes.
        DotManager.getInstance().recordQuit(data);

        AppManager.getInstance().finishAll();
        com.evmeto.lib.okserver.download.manager.DownloadManager.getInstance().stopAllTask();
        SharedPreferencesUtils.putValue(TVApplication.getInstance(), "cate_id", "");
        resumedFromBackground = false;
        killProcess();
    }

    /**
     * killBackgroundProcesses is best effort. System.exit(0) is reached on both the normal and the
     * exception path, so the call ends the process.
     */
    public void killProcess() {
        try {
            Log.d(TAG, "PackageName : " + getPackageName());
            ActivityManager am = (ActivityManager) getSystemService(
                    Context.ACTIVITY_SERVICE);
            if (am != null) {
                am.killBackgroundProcesses(getPackageName());
            }
            System.exit(0);
        } catch (Exception ignored) {
            System.exit(0);
        }
    }

    /**
     * Called from onActivityStarted when the started count goes from 0 to 1, including on first
     * launch.
     */
    public void onEnterForeground() {

    }

    /**
     * Called from onActivityStopped when the count drops back to 0.
     */
    public void onEnterBackground() {

    }

    @Override
    public String getAppVersionName() {
        String current = "v" + DeviceUtils.getVersionName(getInstance());
        return current;
    }

    @Override
    public String getDotDeviceId() {
        String deviceId = DeviceUtils.getDeviceId(this);
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = UUID.randomUUID().toString();
            DeviceUtils.saveDeviceId(this, deviceId);
        }
        return deviceId;
    }

    @Override
    public String getDotUserId() {
        // A user who is not logged in reports uid "0".
        return UserManager.getInstance().isLoggedIn() ? UserManager.getInstance().getUid() : "0";
    }

    @Override
    public String getChannelCode() {
        return DeviceUtils.getNetworkType(this);
    }

    @Override
    public String getBuildFlavor() {
        return "0";
    }

    @Override
    public String getHostUrl() {
        // HOST_DOT plus the "fish2?" path built by UrlBuilder with no parameters.
        return APIHelper.HOST_DOT + UrlBuilder.buildUrl("fish2?", null);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        updateTopActivity(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {
        updateTopActivity(activity);
        Logger.info(TAG, "onActivityPaused#activity: " + activity.getComponentName());
    }

    @Override
    public void onActivityResumed(Activity activity) {
        updateTopActivity(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        updateTopActivity(activity);
        Logger.info(TAG, "onActivityStarted#activity: " + activity.getComponentName());

        Logger.debug(TAG, "onActivityStarted#mForegroundActivities: " + foregroundCount);
        if (foregroundCount == 0) {
            resumedFromBackground = true;
            onEnterForeground();
        }

        foregroundCount++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The decrement comes before the check, so the last stop sees 0. resumedFromBackground is
        // true after any first start until onAppQuit clears it.
        foregroundCount--;
        Logger.debug(TAG, "onActivityStopped#mForegroundActivities: " + foregroundCount);
        if (foregroundCount == 0 && resumedFromBackground) {
            onEnterBackground();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.setEnabled(false);
        registerActivityLifecycleCallbacks(this);
        instance = this;
        AppGlobals.application = this;
        AppGlobals.debugMode = false;
        AppGlobals.channel = String.valueOf(System.currentTimeMillis());
        AppGlobals.level = 1;
        CrashHandler.getInstance().init(getApplicationContext());
        com.evmeto.tv.frame.log.Logger.debug(TAG, "Application onCreate start: " + System.currentTimeMillis());
        //初始化网络请求
        RxSchedulers.registerProvider(new DYNetProvider(new TokenInterceptor() {
            @Override
            public void onLogin() {
                AppRouter.getInstance().post(new LoginRequiredEvent());
                showLoginDialog();
            }
        }));
        // Storage-dependent setup runs here only if the permissions are already granted; otherwise
        // onCreate does not call it.
        if (PermissionUtils.hasPermissions(this, PermissionUtils.phoneStoragePermissions)) {
            initAfterPermission();
        }
        Logger.debug(TAG, "Application onCreate end: " + System.currentTimeMillis());

        // Config.DEBUG is forced to false before Bugly and initStatistics read it.
        Config.DEBUG = false;
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", Config.DEBUG);
        initStatistics();

        // Baseline for the session duration computed in onAppQuit.
        startTime = SystemTimeManager.getServerTime();
        String marketName = ChannelUtils.getMarketName();
        // Startup dot pairs: the market name, or "507" when it is null, then brand, model, SDK
        // level, resolution and screen diagonal.
        String pairs = DotManager.toJsonPairs("chan_code", marketName == null ? "507" : marketName,
                "br", Build.BRAND, "mod", Build.MODEL, "osv", String.valueOf(Build.VERSION.SDK_INT),
                "res", DeviceUtils.getResolutionString(), "size", String.valueOf(DeviceUtils.getScreenDiagonalInches(this)));
        Logger.debug("TVApplication", pairs);
        DotManager.getInstance().recordDotExt("startup_loading|com_module", pairs);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();

    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);

    }

    /**
     * Refreshes the device id, then, when online, syncs server time. Once the sync finishes, it
     * refreshes the token keyed by server time in whole seconds, so 5,000 ms gives k "5" through
     * integer division.
     */
    public void initAfterPermission() {
        Logger.info(TAG, "initAppNeedPermission: SUCCESS");

        DeviceUtils.refreshDeviceId(this);
        if (DeviceUtils.isNetworkConnected(this)) {
            SystemTimeManager.syncServerTime(new SystemTimeManager.OnTimeSyncListener() {

                @Override
                public void onSynced() {
                    String k = String.valueOf(SystemTimeManager.getServerTime() / 1000);
                    TokenManager tm = new TokenManager();
                    tm.refreshTokenIfNeeded(k, null);
                }

            });
        }
        LogUtils.init(this);
        APIHelper.getSingleton();
        // Passes this application, which implements DotProvider, to DotManager.
        DotManager.getInstance().attach(this, false);

        // SSO login can send a request here because the network provider was registered earlier in
        // onCreate.
        checkSsoLogin();
        ScreenInfo.init(this);
        // Download setup comes last and runs off the main thread.
        initDownloader();
    }
}
