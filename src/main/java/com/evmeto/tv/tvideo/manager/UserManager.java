/*
 * Keeps the signed-in user's session and profile in shared preferences and runs the login requests
 * that fill them. ssoLogin posts the credentials to the SSO endpoint and stores the returned token
 * pieces through saveSsoToken. It then chains into fetchUserInfo, which rebuilds a token from
 * those stored pieces, fetches the profile and saves it with saveUser, so the caller's
 * AuthCallback hears success only after both requests succeed. Readers such as getToken, getUid
 * and isLoggedIn go back to the stored preferences on every call, and clearUserInfo blanks them
 * when the profile fetch is rejected.
 */
package com.evmeto.tv.tvideo.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.evmeto.tv.frame.log.Logger;
import com.evmeto.tv.frame.net.ApiCallback;
import com.evmeto.tv.frame.net.NetError;
import com.evmeto.tv.frame.net.RxSchedulers;
import com.evmeto.tv.frame.net.model.WrapperModel;
import com.evmeto.tv.tvideo.application.TVApplication;
import com.evmeto.tv.tvideo.bean.LevelIconBean;
import com.evmeto.tv.tvideo.bean.ParameterBean;
import com.evmeto.tv.tvideo.bean.ShortToken;
import com.evmeto.tv.tvideo.bean.SsoTokenBean;
import com.evmeto.tv.tvideo.bean.UserBean;
import com.evmeto.tv.tvideo.net.APIHelper;
import com.evmeto.tv.tvideo.net.ApiFactory;
import com.evmeto.tv.tvideo.utils.JsonHelper;
import com.evmeto.tv.tvideo.utils.SharedPreferencesUtils;
import com.evmeto.tv.tvideo.utils.UrlBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserManager {

    public static final String logTag = UserManager.class.getSimpleName();
    /**
     * Lazily created by getInstance with the application context, so the singleton never holds on
     * to an Activity.
     */
    private static UserManager instance;
    private Context context;

    private UserManager(Context context) {
        this.context = context;
    }

    /**
     * Synchronized so two threads racing on first use cannot create two instances.
     */
    public static synchronized UserManager getInstance() {
        if (instance == null) {
            instance = new UserManager(TVApplication.getInstance());
        }
        return instance;
    }

    /**
     * Passes "" as the default, so an absent key reads as an empty string; every getter below
     * builds on this.
     */
    public String getPref(String str) {
        return (String) SharedPreferencesUtils.getValue(context, str, "");
    }

    /**
     * Writes only the icon URL prefix and icon name; commit writes synchronously on the calling
     * thread and its boolean result is ignored.
     */
    public void saveLevelIcon(LevelIconBean levelIconBean) {
        SharedPreferences.Editor el = context.getSharedPreferences("douyuTv", Context.MODE_PRIVATE).edit();
        el.putString("urlPre", levelIconBean.getUrlPre()).putString("icon", levelIconBean.getIcon());
        el.commit();
    }

    /**
     * Returns before writing anything when the bean or its short token is null, so a partial
     * response never replaces the stored session with half of one. The pieces written here are the
     * ones getToken joins, so this must run before fetchUserInfo.
     */
    public void saveSsoToken(SsoTokenBean ssoTokenBean) {
        if (ssoTokenBean == null) {
            return;
        }
        ShortToken shortToken = ssoTokenBean.getShortToken();
        if (shortToken == null) {
            return;
        }
        SharedPreferences.Editor el = context.getSharedPreferences("douyuTv", Context.MODE_PRIVATE).edit();
        el.putString("long_token", ssoTokenBean.getLongToken())
                .putString("uid", shortToken.getUid())
                .putString("short_token", shortToken.getShortToken())
                .putString("biz_type", shortToken.getBizType())
                .putString("long_token_id", shortToken.getLongTokenId())
                .putString("client_type", shortToken.getClientType())
                .putString("expire_in", shortToken.getExpireIn())
        ;
        el.commit();
    }

    /**
     * Requires a non-null user whose avatar and user level are also non-null, since all three are
     * dereferenced while building the edit. The uid written here overwrites the one stored by
     * saveSsoToken, and the level goes in as an int under lever, which clearUserInfo resets to 0.
     */
    public void saveUser(UserBean user) {
        SharedPreferences.Editor el = context.getSharedPreferences("douyuTv", Context.MODE_PRIVATE).edit();
        el.putString("username", user.getUsername())
                .putString("mobile_phone", user.getMobile_phone())
                .putString("email", user.getEmail())
                .putString("follow", user.getFollow())
                .putString("image_pic", user.getAvatar().getBig())
                .putString("nickname", user.getNickname())
                .putString("uid", user.getUid())
                .putString("gold1", user.getYu_wuan())
                .putString("gold", user.getYu_ci())
                .putInt("lever", user.getUserlevel().getLv());
        el.commit();
    }

    /**
     * Sends the current token both in the signed query string and in the POST form. An error field
     * of 0 means success: the data is parsed into a UserBean, saved, and onSuccess fires. Any
     * other error value clears all stored user info, while a network failure leaves it untouched;
     * both report code 0.
     */
    public void fetchUserInfo(final AuthCallback callback) {
        List<ParameterBean> parameterBeanList = new ArrayList<>();
        // getToken returns an empty string when no uid is stored, so calling this before a login
        // sends an empty token.
        String token = UserManager.getInstance().getToken();
        parameterBeanList.add(new ParameterBean("token", token));
        String str = UrlBuilder.buildSignedUrl("my_info?", null, parameterBeanList, false);
        String url = APIHelper.BASE_URL + "/" + str;
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        ApiFactory.getCustomService().postTaskRx(url, params).compose(RxSchedulers.getScheduler())
                .compose(RxSchedulers.getApiTransformer())
                .subscribe(new ApiCallback() {
                    @Override
                    protected void onFail(NetError netError) {
                        Logger.debug(logTag, "onFail : " + netError.getMessage());
                        callback.onFailure(0, "登录失败");
                    }

                    public void handleResult(WrapperModel wrapperModel) {
                        Logger.debug(logTag, "onNext : " + wrapperModel.getData().toString());
                        if (wrapperModel.getError() == 0) {
                            UserBean userBean = JsonHelper.getInstance().fromJson(wrapperModel.getData().toString(), UserBean.class);
                            UserManager.getInstance().saveUser(userBean);
                            callback.onSuccess();
                        } else {
                            UserManager.getInstance().clearUserInfo();
                            callback.onFailure(0, "登录失败");
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResult((WrapperModel) o);
                    }
                });
    }

    /**
     * The signed URL and the form both carry nickname and biz_type. A zero error saves the SSO
     * token and then calls fetchUserInfo with the same callback, so the caller's onSuccess also
     * waits for the profile. A non-zero error is passed through with the server's code and the
     * data string as the message.
     */
    public void ssoLogin(final String nickName, final String passWord, final AuthCallback callback) {
        List<ParameterBean> parameterBeanList = new ArrayList<>();
        parameterBeanList.add(new ParameterBean("nickname", nickName));
        // The password goes in the form below only, never in the URL.
        parameterBeanList.add(new ParameterBean("biz_type", APIHelper.bizType));
        String str = UrlBuilder.buildSignedUrl("app/login?", null, parameterBeanList, false);
        String url = APIHelper.BASE_SSO_URL + "/" + str;
        Map<String, String> params = new HashMap<>();
        params.put("nickname", nickName);
        params.put("password", passWord);
        params.put("biz_type", APIHelper.bizType);
        ApiFactory.getCustomService().postTaskRx(url, params).compose(RxSchedulers.getScheduler()).compose(RxSchedulers.getApiTransformer())
                .subscribe(new ApiCallback() {

                    @Override
                    protected void onFail(NetError netError) {
                        callback.onFailure(0, "登录失败!!!");
                    }

                    public void handleResult(WrapperModel wrapperModel) {
                        Logger.debug("ssoLogin", "t:" + wrapperModel.getError());
                        if (wrapperModel == null) {
                            callback.onFailure(0, "登录失败!!!");
                        }
                        if (wrapperModel.getError() == 0) {
                            // A null parse result is reported as a failure with code 0, and
                            // nothing is saved.
                            SsoTokenBean ssoTokenBean = JsonHelper.getInstance().fromJson(wrapperModel.getData().toString(), SsoTokenBean.class);
                            if (ssoTokenBean != null) {
                                UserManager.this.saveSsoToken(ssoTokenBean);
                                UserManager.this.fetchUserInfo(callback);
                            } else {
                                callback.onFailure(0, "登录失败!!!");
                            }
                        } else {
                            callback.onFailure(wrapperModel.getError(), wrapperModel.getData().toString());
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResult((WrapperModel) o);
                    }
                });
    }

    /**
     * Logged-in status rests only on a non-empty stored nickname, which saveUser sets and
     * clearUserInfo empties; a saved SSO token alone does not count.
     */
    public boolean isLoggedIn() {
        return (TextUtils.isEmpty(getPref("nickname"))) ? false : true;
    }

    public String getUid() {
        return (String) SharedPreferencesUtils.getValue(context, "uid", "");
    }

    /**
     * Joins five stored pieces with underscores in a fixed order: uid 42, biz_type b, short_token
     * s, client_type c and long_token_id 7 give "42_b_s_c_7". With no uid stored the result is "",
     * even if the other pieces exist, and an empty piece leaves two adjacent underscores.
     */
    public String getToken() {
        String str = "";
        if (!TextUtils.isEmpty(getPref("uid"))) {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(getPref("uid") + "_").append(getPref("biz_type") + "_")
                    .append(getPref("short_token") + "_").append(getPref("client_type") + "_")
                    .append(getPref("long_token_id"));
            str = stringBuffer.toString();
        }
        return str;
    }

    public String getLongToken() {
        return getPref("long_token");
    }

    public String getExpireIn() {
        return getPref("expire_in");
    }

    /**
     * Overwrites keys with empty values instead of removing them, with follow reset to "0" and
     * lever to 0. Readers therefore get these values rather than missing keys. It also blanks
     * several keys that this class never writes.
     */
    public void clearUserInfo() {
        Logger.debug(logTag, "CleanUserInfo");
        SharedPreferences.Editor editor = context.getSharedPreferences("douyuTv", Context.MODE_PRIVATE).edit();
        editor.putString("token", "").putString("token_exp", "")
                .putString("username", "").putString("mobile_phone", "")
                .putString("email", "").putString("follow", "0")
                .putString("image_pic", "")
                .putString("nickname", "").putString("password", "")
                .putString("pwd", "").putString("uid", "")
                .putString("long_token", "").putString("short_token", "")
                .putString("biz_type", "").putString("long_token_id", "")
                .putString("client_type", "").putString("expire_in", "")
                .putString("gold1", "").putString("gold", "")
                .putInt("lever", 0);
        editor.commit();
    }

    public interface TokenCallback {
        void onToken(String str);
    }

    public interface SessionCallback {

        void onSuccessCredentials(String uid, String token);

        void onSuccess();
    }

    /**
     * The failure code is 0 for network failures, parse failures and profile-fetch errors, and the
     * server's error value for a rejected SSO login.
     */
    public interface AuthCallback {
        void onSuccess();

        void onFailure(int code, String message);
    }
}
