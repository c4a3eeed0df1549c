/*
 * Keeps the short-lived session token fresh using the stored long token. refreshTokenIfNeeded
 * compares the stored expiry with a given server time and, when under two days remain, calls
 * refreshShortToken. That method posts a signed request to the SSO service and either saves the
 * returned token through UserManager or clears the stored user. The outcome reaches the caller
 * only through the TokenListener; the boolean result only says whether a refresh was still
 * considered needed.
 */
package com.evmeto.tv.tvideo.manager;

import android.text.TextUtils;

import com.evmeto.tv.frame.log.Logger;
import com.evmeto.tv.frame.net.ApiCallback;
import com.evmeto.tv.frame.net.NetError;
import com.evmeto.tv.frame.net.RxSchedulers;
import com.evmeto.tv.frame.net.model.WrapperModel;
import com.evmeto.tv.tvideo.bean.ParameterBean;
import com.evmeto.tv.tvideo.bean.SsoTokenBean;
import com.evmeto.tv.tvideo.net.APIHelper;
import com.evmeto.tv.tvideo.net.ApiFactory;
import com.evmeto.tv.tvideo.utils.JsonHelper;
import com.evmeto.tv.tvideo.utils.NumberUtils;
import com.evmeto.tv.tvideo.utils.UrlBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TokenManager {
    public static final String TAG = TokenManager.class.getSimpleName();

    public boolean refreshTokenIfNeeded(String serverTimeStr, final TokenListener listener) {
        // Starts true, so a missing long token or a zero parsed time returns true even though no
        // request was sent.
        boolean needRefresh = true;
        long serverTime = NumberUtils.parseCeilLong(serverTimeStr);
        long expireTime = NumberUtils.parseCeilLong(UserManager.getInstance().getExpireIn());
        String long_token = UserManager.getInstance().getLongToken();
        if (!TextUtils.isEmpty(long_token) && serverTime != 0 && expireTime != 0) {
            Logger.debug(TAG, "token 过期时间 : " + expireTime);
            Logger.debug(TAG, "服务器当前时间 : " + serverTime);
            // The gap is compared against 172,800, two days in seconds. For example, expiry
            // 1,000,200,000 and server time 1,000,000,000 leave 200,000, so no refresh happens and
            // false is returned; a gap of 100,000 would start a refresh and return true.
            if (expireTime - serverTime < 2 * 24 * 60 * 60) {
                refreshShortToken(long_token, listener);
            } else {
                needRefresh = false;
            }
        }
        return needRefresh;
    }

    public void refreshShortToken(String token, final TokenListener listener) {
        // An empty token cannot be exchanged, so the user is cleared and the error reported
        // without any network call.
        if (TextUtils.isEmpty(token)) {
            UserManager.getInstance().clearUserInfo();
            if (listener != null) {
                listener.onError("本地信息不存在,请重新登录");
            }
        } else {
            List<ParameterBean> params = new ArrayList<>();
            params.add(new ParameterBean("long_token", token));
            params.add(new ParameterBean("biz_type", APIHelper.bizType));
            String catalogUrl = UrlBuilder.buildSignedUrl("app/getShortToken?", null, params, false);
            String reqURL = APIHelper.BASE_SSO_URL + "/" + catalogUrl;
            Logger.verbose(TAG, "getShortToken reqURL:" + reqURL);

            Map<String, String> headers = new HashMap<>();
            // The long token and biz type are sent both as signed query parameters and as headers.
            headers.put("long_token", token);
            headers.put("biz_type", APIHelper.bizType);
            ApiFactory.getCustomService().postTaskRx(reqURL, headers).compose(RxSchedulers.io()).compose(RxSchedulers.mainThread()).
                    subscribe(new ApiCallback<WrapperModel>() {
                        @Override
                        protected void onFail(NetError e) {
                            Logger.debug(TAG, "getNewToken onFail :" + e.getCode() + "," + e.getMessage());
                            // On failure the stored user is cleared and the listener is told.
                            UserManager.getInstance().clearUserInfo();
                            if (listener != null) {
                                listener.onError(e.getMessage());
                            }
                        }

                        @Override
                        public void onSuccess(WrapperModel model) {
                            Logger.debug(TAG, " getNewToken OnResponse");
                            // The data payload is turned into a string with toString and parsed
                            // into SsoTokenBean before UserManager stores it.
                            SsoTokenBean bean = JsonHelper.getInstance().fromJson(model.getData().toString(), SsoTokenBean.class);
                            UserManager.getInstance().saveSsoToken(bean);
                            if (listener != null) {
                                listener.onSuccess();
                            }
                        }
                    });


        }
    }

    public interface TokenListener {
        void onSuccess();

        void onError(String msg);
    }
}
