/*
 * Drives QR-code login, the user-info fetch, the level-icon fetch and logout for
 * UserLoginFragment. requestQrCode posts a signed request to the SSO service, hands the code's URL
 * and key to the SessionCallback, and starts a countdown for the code's lifetime. When the
 * countdown ends, the view stops the QR login and a new code is requested. Failed code requests
 * are retried through a shared counter, and one CountDownTimer field is shared by all methods.
 * cancelTimer runs on destroy and whenever the user-info request answers. Logout clears local user
 * data whatever the server answers.
 */
package com.evmeto.tv.tvideo.presenter2;

import android.os.CountDownTimer;

import com.evmeto.tv.frame.log.Logger;
import com.evmeto.tv.frame.mvp.BasePresenter;
import com.evmeto.tv.frame.router.AppRouter;
import com.evmeto.tv.frame.net.ApiCallback;
import com.evmeto.tv.frame.net.NetError;
import com.evmeto.tv.frame.net.RxSchedulers;
import com.evmeto.tv.frame.net.model.WrapperModel;
import com.evmeto.tv.tvideo.application.TVApplication;
import com.evmeto.tv.tvideo.bean.LevelIconBean;
import com.evmeto.tv.tvideo.bean.ParameterBean;
import com.evmeto.tv.tvideo.bean.QrCodeBean;
import com.evmeto.tv.tvideo.bean.UserBean;
import com.evmeto.tv.tvideo.router.ThirdHook;
import com.evmeto.tv.tvideo.fragment.UserLoginFragment;
import com.evmeto.tv.tvideo.manager.UserManager;
import com.evmeto.tv.tvideo.manager.UserManager.AuthCallback;
import com.evmeto.tv.tvideo.manager.UserManager.SessionCallback;
import com.evmeto.tv.tvideo.manager.UserManager.TokenCallback;
import com.evmeto.tv.tvideo.model.UserLevelIconModle;
import com.evmeto.tv.tvideo.net.APIHelper;
import com.evmeto.tv.tvideo.net.ApiFactory;
import com.evmeto.tv.tvideo.utils.DeviceUtils;
import com.evmeto.tv.tvideo.utils.JsonHelper;
import com.evmeto.tv.tvideo.utils.UrlBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginPresenter extends BasePresenter<UserLoginFragment> {
    public static final String TAG = LoginPresenter.class.getSimpleName();
    /**
     * Holds at most one countdown at a time, and is null when none is running.
     */
    private CountDownTimer countDownTimer;

    /**
     * exprie is in seconds, so 120 gives a 120,000 ms countdown whose 1 s ticks do nothing.
     */
    private void startExpireTimer(final int exprie, final SessionCallback callback) {
        // Cancelling first keeps an earlier countdown from also firing and requesting a second
        // code.
        cancelTimer();
        countDownTimer = new CountDownTimer(1000 * exprie, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                if (getView() != null) {
                    getView().stopQrLogin();
                }
                Logger.debug("LoginDialog", "dealExprie getQrCodeInfo");
                // Requests a fresh code with the same callback; on success, that request starts
                // the next countdown.
                requestQrCode(callback);
                // Drops the reference to the finished timer.
                cancelTimer();
            }
        };
        countDownTimer.start();
    }

    /**
     * Counts consecutive failed QR-code requests. It is reset on a good code and after the retry
     * limit.
     */
    private int retryCount;

    private void retryQrCode(final SessionCallback callback) {
        // Trace: the first and second failures raise the count to 1 and 2 and request again. The
        // third consecutive failure resets it to 0, stops the countdown and calls the callback's
        // onSuccess instead of retrying.
        if (retryCount == 2) {
            retryCount = 0;
            cancelTimer();
            callback.onSuccess();
        } else {
            retryCount++;
            cancelTimer();
            requestQrCode(callback);
        }
    }

    @Override
    public void onDestroy() {
        // Stops the countdown so it cannot request a new code after the view is gone.
        cancelTimer();
        super.onDestroy();
    }

    /**
     * 获取等级图标
     */
    public void loadLevelIcon(int level, final TokenCallback callback) {
        // Only a response whose body and level icon are both present reaches the callback.
        // Failures are just logged, so the callback may never be called.
        ApiFactory.getVideoService().getLevelIcon(level, 2).enqueue(new Callback<UserLevelIconModle>() {
            @Override
            public void onFailure(Call<UserLevelIconModle> call, Throwable t) {
                Logger.debug(TAG, t.getMessage());
            }

            @Override
            public void onResponse(Call<UserLevelIconModle> call, Response<UserLevelIconModle> response) {
                Logger.info(TAG, response.body());
                UserLevelIconModle modle = response.body();
                if (modle != null) {
                    LevelIconBean bean = modle.getLevelIcon();
                    if (bean != null) {
                        UserManager.getInstance().saveLevelIcon(bean);
                        // The icon URL is the prefix and the icon value joined with nothing added
                        // between them.
                        String levelIcon = bean.getUrlPre() + bean.getIcon();
                        if (callback != null) {
                            callback.onToken(levelIcon);

                        }
                    }
                }

            }
        });
    }

    public void requestQrCode(final SessionCallback callback) {
        List<ParameterBean> extraList = new ArrayList<>();
        // biz_type goes both into the signed query and into a header.
        extraList.add(new ParameterBean("biz_type", APIHelper.bizType));
        String catalogUrl = UrlBuilder.buildSignedUrl("scan/code?", null, extraList, false);
        String url = APIHelper.BASE_SSO_URL + "/" + catalogUrl;
        Logger.debug(TAG, url);

        Map<String, String> headers = new HashMap<>();
        headers.put("biz_type", APIHelper.bizType);
        ApiFactory.getCustomService().postTaskRx(url, headers).compose(RxSchedulers.io())
                .compose(RxSchedulers.mainThread())
                .compose(getView().<WrapperModel>bindToLifecycle())
                .subscribe(new ApiCallback<WrapperModel>() {
                    @Override
                    protected void onFail(NetError e) {
                        Logger.info(TAG, e.getCode());
                        if (callback != null) {
                            retryQrCode(callback);
                        }
                    }

                    @Override
                    public void onSuccess(WrapperModel model) {
                        // A missing body or data counts as a failure and goes through the same
                        // retry path.
                        if (model == null || model.getData() == null) {
                            if (callback != null) {
                                retryQrCode(callback);
                            }
                            return;
                        }
                        Logger.debug(TAG, model.getData().toString());
                        if (model.getError() == 0) {
                            // A good code ends the failure streak, so later failures get the full
                            // retry allowance again.
                            retryCount = 0;
                            QrCodeBean bean = JsonHelper.getInstance().fromJson(model.getData().toString(), QrCodeBean.class);
                            if (bean != null) {
                                String qrCode = bean.getUrl();
                                String key = bean.getCode();
                                int exprie = bean.getExprie();//二维码过期时间
                                if (callback != null) {
                                    callback.onSuccessCredentials(qrCode, key);
                                    // The countdown starts only after the callback has the new
                                    // code, and only when a callback was given.
                                    startExpireTimer(exprie, callback);
                                }
                            }
                        } else if (callback != null) {
                            retryQrCode(callback);
                        }
                    }
                });
    }

    public void requestUserInfo(final AuthCallback callback) {

        List<ParameterBean> params = new ArrayList<>();
        // The current token is sent both as a signed query parameter and as a header.
        String token = UserManager.getInstance().getToken();
        params.add(new ParameterBean("token", token));
        String catalogUrl = UrlBuilder.buildSignedUrl("my_info?", null, params, false);
        String url = APIHelper.BASE_URL + "/" + catalogUrl;

        Map<String, String> headers = new HashMap<>();
        headers.put("token", token);

        ApiFactory.getCustomService().postTaskRx(url, headers).compose(RxSchedulers.io())
                .compose(RxSchedulers.mainThread())
                .compose(this.getView().<WrapperModel>bindToLifecycle())
                .subscribe(new ApiCallback<WrapperModel>() {
                    @Override
                    protected void onFail(NetError e) {
                        // Either answer ends the QR countdown, so no new code is requested once
                        // login resolves.
                        cancelTimer();
                        Logger.debug(TAG, "onFail : " + e.getCode());
                        if (callback != null) {
                            // A network failure reports failure without clearing the stored user,
                            // unlike a non-zero error code below.
                            callback.onFailure(0, "登录失败");
                        }
                    }

                    @Override
                    public void onSuccess(WrapperModel model) {
                        Logger.debug(TAG, "onNext : " + model.getData());
                        cancelTimer();
                        if (model.getError() == 0) {
                            // Parsed from the data payload's string form, then saved before the
                            // callback runs.
                            UserBean userBean = JsonHelper.getInstance().fromJson(model.getData().toString(), UserBean.class);
                            UserManager.getInstance().saveUser(userBean);
                            userBean.getUserlevel().getLv();
                            if (callback != null) {
                                callback.onSuccess();
                            }
                        } else {
                            UserManager.getInstance().clearUserInfo();
                            if (callback != null) {
                                callback.onFailure(0, "登录失败");
                            }
                        }
                    }
                });
    }


    public void logout() {
        // Read once and used in the signed URL, the headers and the form parameters.
        final String longToken = UserManager.getInstance().getLongToken();
        List<ParameterBean> params = new ArrayList<>();
        params.add(new ParameterBean("long_token", longToken));
        params.add(new ParameterBean("biz_type", APIHelper.bizType));
        String catalogUrl = UrlBuilder.buildSignedUrl("app/logout?", null, params, false);
        String url = APIHelper.BASE_SSO_URL + "/" + catalogUrl;
        Map<String, String> headers = new HashMap<>();
        // Of these requests, only logout adds the encoded device header.
        headers.put("User-Device", DeviceUtils.getEncodedHeader(TVApplication.getInstance()));
        headers.put("long_token",longToken);
        headers.put("biz_type",APIHelper.bizType);
        Map<String, String> param = new HashMap<>();
        param.put("long_token", longToken);
        param.put("biz_type", APIHelper.bizType);
        ApiFactory.getCustomService().postTaskRx(url, headers, param).compose(RxSchedulers.io())
                .compose(RxSchedulers.mainThread())
                .compose(this.getView().<WrapperModel>bindToLifecycle())
                .subscribe(new ApiCallback<WrapperModel>() {
                    @Override
                    protected void onFail(NetError e) {
                        Logger.debug(TAG, "onFail : " + e.getMessage());
                        // Local user data is cleared and the view rechecks login state even when
                        // the server call fails, so the device ends up logged out either way.
                        UserManager.getInstance().clearUserInfo();
                        if (getView() != null) {
                            getView().checkLoginState();
                        }
                        // The same ThirdHook event is posted to AppRouter on both the failure and
                        // success paths.
                        AppRouter.getInstance().post(new ThirdHook());
                    }

                    @Override
                    public void onSuccess(WrapperModel model) {
                        Logger.debug(TAG, "onNext : " + model.getData().toString());
                        UserManager.getInstance().clearUserInfo();
                        if (getView() != null) {
                            getView().checkLoginState();
                        }
                        AppRouter.getInstance().post(new ThirdHook());
                    }
                });
    }

    /**
     * Repeat calls are no-ops, because the field is nulled after the first cancel.
     */
    public void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
