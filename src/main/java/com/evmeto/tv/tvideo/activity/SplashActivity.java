/*
 * Splash screen that first secures the permission group under request code 11, then shows the
 * version and market name and opens MainActivity after 3 seconds. In parallel it downloads a start
 * configuration JSON on an io thread and passes its server list to DanmuManager. Permission
 * outcomes arrive through onRequestPermissionsResult, or through onResume via
 * needPermissionRecheck after a trip to the system settings page. Pausing removes the delayed jump
 * and sets paused, so a later onResume with storage permissions jumps home at once. Back cancels
 * the jump and quits the app.
 */
package com.evmeto.tv.tvideo.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.KeyEvent;
import android.widget.TextView;

import com.evmeto.tv.frame.log.Logger;
import com.evmeto.tv.tvideo.R;
import com.evmeto.tv.tvideo.application.TVApplication;
import com.evmeto.tv.tvideo.bean.StartConfigInfo;
import com.evmeto.tv.tvideo.manager.danmu.DanmuManager;
import com.evmeto.tv.tvideo.net.APIHelper;
import com.evmeto.tv.tvideo.utils.AnalyticsUtils;
import com.evmeto.tv.tvideo.utils.ChannelUtils;
import com.evmeto.tv.tvideo.utils.DeviceUtils;
import com.evmeto.tv.tvideo.utils.PermissionUtils;
import com.google.gson.JsonSyntaxException;
import com.trello.rxlifecycle2.components.RxActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;

import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class SplashActivity extends RxActivity {
    private static final String TAG = SplashActivity.class.getSimpleName();
    private TextView versionText;
    private String versionName;

    /**
     * Set in onPause and never cleared. It tells onResume that the delayed jump was removed, so
     * reaching home has to happen directly.
     */
    private boolean paused = false;

    private SplashHandler splashHandler;

    /**
     * Shown after a denial. If the group is permanently denied, the positive button opens this
     * app's system settings page and flags needPermissionRecheck so that onResume checks again.
     * Otherwise it requests the group again under code 11. The negative button, or a failure to
     * open settings, closes the splash and quits the app.
     */
    private void showPermissionDialog(String[] mPermissions) {
        final String[] permissions = mPermissions;
        final boolean denied = PermissionUtils.isPermissionPermanentlyDenied(this, permissions);
        PermissionUtils.showPermissionDialog(denied, this, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //如果选择的是"后续不再提示" 就通过App 信息对话框进行授权 否则就直接弹出系统授权申请
                if (denied) {
                    try {
                        needPermissionRecheck = true;
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", getPackageName(), null));
                        startActivity(intent);
                    } catch (Exception e) {
                        dialog.dismiss();
                        finish();
                        TVApplication.getInstance().onAppQuit();
                    }
                } else {
                    PermissionUtils.requestPermissionGroup(SplashActivity.this, 11);
                }
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
                TVApplication.getInstance().onAppQuit();
            }
        });
    }

    /**
     * Handles only message 1, the delayed go-home posted by showVersion; cancelPendingHome removes
     * it.
     */
    private class SplashHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    gotoHome();
                    break;
                default:
                    break;
            }
        }
    }

    private void initState() {
        versionName = DeviceUtils.getVersionName(this);
        splashHandler = new SplashHandler();
    }

    private void showVersion() {
        versionText = (TextView) findViewById(R.id.textView_version);
        String text = versionName + "  " + ChannelUtils.getMarketName();

        versionText.setText(text);
        // Message 1 triggers gotoHome after 3000 ms unless onPause or Back removes it first.
        splashHandler.sendEmptyMessageDelayed(1, 3000);
    }

    /**
     * Set just before the settings page opens, and consumed once by the next onResume.
     */
    private boolean needPermissionRecheck = false;

    private void gotoHomeIfPaused() {
        if (paused) {
            gotoHome();
        }
    }

    /**
     * The isFinishing check prevents a second MainActivity launch once Back or an earlier gotoHome
     * has already finished this activity.
     */
    private void gotoHome() {
        Logger.error(TAG, "[gotoHome]");
        if (!isFinishing()) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    private void cancelPendingHome() {
        if (splashHandler != null) {
            // Passing null removes every pending message and callback, including the delayed
            // message 1.
            splashHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * If the call reports the group as granted, the countdown starts immediately. Otherwise
     * nothing more happens here, and the flow continues from the permission result with code 11.
     */
    private void checkPermission() {
        //授权判断
        if (PermissionUtils.requestPermissionGroup(this, 11)) {
            Logger.error("TAG", "Splash check permission: success");
            showVersion();
        } else {
            Logger.error("TAG", "Splash check permission: failure");
            //需要依赖 onRequestPermissionsResult 后续操作
        }
    }

    /**
     * Runs the application's post-permission initialisation before starting the countdown. It is
     * reached from the permission result or from the settings recheck in onResume.
     */
    private void onPermissionGranted() {
        TVApplication.getInstance().initAfterPermission();
        showVersion();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setBackground exists from API 16; older releases fall back to setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            getWindow().getDecorView().setBackground(getResources().getDrawable(R.drawable.splash_bg));
        } else {
            getWindow().getDecorView().setBackgroundDrawable(getResources().getDrawable(R.drawable.splash_bg));
        }
        setContentView(R.layout.activity_splash);
        initState();
        checkPermission();
        // The config fetch starts whatever the permission outcome is, and runs concurrently with
        // the permission flow.
        fetchStartConfig();
    }

    private void fetchStartConfig() {
        final String url = APIHelper.HOST_URL_RESOURCE + "/package/tv_start.json";
        Logger.info(TAG, "getNewStartConfigInfo url:" + url);
        // The request executes synchronously inside subscribe. subscribeOn(io) keeps it off the
        // main thread, and observeOn(io) delivers onNext, and so handleConfig, on an io thread as
        // well.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) {
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                OkHttpClient client = builder.build();
                Request request = new Request.Builder().url(url).method("GET", (RequestBody) null).build();
                okhttp3.Call call = client.newCall(request);
                try {
                    Response response = call.execute();
                    // A non-2xx response is closed and becomes an error carrying the status code.
                    // A missing body also becomes an error. Only a successful body is read fully
                    // into a string and emitted.
                    if (response.isSuccessful()) {
                        ResponseBody body = response.body();
                        if (body != null) {
                            e.onNext(body.string());
                        } else {
                            e.onError(new Exception("responseBody is NULL !!!"));
                        }
                    } else {
                        response.close();
                        e.onError(new Exception("http error code : " + response.code()));
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    e.onError(ex);
                } finally {
                    e.onComplete();
                }

            }
        }).observeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String responseBody) {
                        handleConfig(responseBody);
                    }

                    // Errors are ignored, so a failed download leaves DanmuManager untouched by
                    // this code and the splash flow carries on.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Parses the body into StartConfigInfo with Gson and hands its server infos to DanmuManager.
     * Malformed JSON, or any other exception such as a null parse result, is printed and otherwise
     * ignored.
     */
    private void handleConfig(String body) {
        try {
            com.google.gson.Gson gson = new com.google.gson.Gson();
            StartConfigInfo configInfo = gson.fromJson(body, StartConfigInfo.class);
            DanmuManager.setAppaServers(configInfo.getAppaServerInfos());
            Logger.info(TAG, "accept :" + body);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back removes the pending jump before finishing, so message 1 cannot open
            // MainActivity afterwards. It then quits the whole app, and returning true consumes
            // the key.
            case KeyEvent.KEYCODE_BACK: {
                cancelPendingHome();
                if (!isFinishing()) {
                    finish();
                }
                TVApplication.getInstance().onAppQuit();
            }
            return true;
            default:
                return super.onKeyDown(keyCode, event);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Removing the countdown here stops MainActivity from opening while the splash is in the
        // background. Setting paused then lets onResume go straight home.
        cancelPendingHome();
        paused = true;
        AnalyticsUtils.onPageLeave(this, SplashActivity.class);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 11 is handled. A full grant runs onPermissionGranted; any denial shows the
        // explanatory dialog for the requested permissions.
        switch (requestCode) {
            case 11:
                //如果用户已经授权 就显示版本名 否则提示用户授权
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    onPermissionGranted();
                } else {
                    showPermissionDialog(permissions);
                }
                break;
            default:
                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs once after returning from the settings page. If the group is now reported as
        // granted, initialisation and the countdown run; otherwise nothing further happens here.
        if (needPermissionRecheck) {
            needPermissionRecheck = false;

            if (PermissionUtils.requestPermissionGroup(this, 11)) {
                onPermissionGranted();
            }
        } else {
            // On an ordinary resume with storage permissions, the jump happens only if onPause ran
            // earlier. On the first resume paused is still false, and the countdown handles the
            // jump instead.
            if (PermissionUtils.hasPermissions(this, PermissionUtils.phoneStoragePermissions)) {
                //App权限已足够, 可尝试进入主页面
                gotoHomeIfPaused();
            }
        }
        AnalyticsUtils.onPageResume(this, SplashActivity.class);
    }
}
