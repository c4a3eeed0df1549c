/*
 * An OkHttp interceptor that watches responses to requests carrying a token query parameter and
 * recovers from token errors reported in the JSON body. After the request runs, intercept buffers
 * the body and asks isTokenExpired to classify its error field. It then returns the response
 * unchanged, refreshes the short token through updateToken and replays the request re-signed by
 * checkSumRequest, or hands off to the subclass's onLogin. Token state lives in the UserManager
 * singleton, which updateToken writes and the replay reads, and which is cleared whenever a fresh
 * login is needed.
 */
package com.evmeto.tv.tvideo.net.interceptor;

import android.text.TextUtils;

import com.evmeto.tv.frame.log.Logger;
import com.evmeto.tv.tvideo.application.TVApplication;
import com.evmeto.tv.tvideo.bean.ParameterBean;
import com.evmeto.tv.tvideo.bean.SsoTokenBean;
import com.evmeto.tv.tvideo.manager.UserManager;
import com.evmeto.tv.tvideo.net.APIHelper;
import com.evmeto.tv.tvideo.net.DYNetProvider;
import com.evmeto.tv.tvideo.utils.ServerTimeUtils;
import com.evmeto.tv.tvideo.utils.DeviceUtils;
import com.evmeto.tv.tvideo.utils.UrlBuilder;
import com.evmeto.tv.tvideo.utils.JsonHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses supply only onLogin; everything else, including the refresh call, is handled here.
 */
public abstract class TokenInterceptor implements Interceptor {

    public static final String TAG = TokenInterceptor.class.getSimpleName();

    /**
     * Re-signs a request whose URL has changed. getAuth is computed over the request exactly as
     * passed in plus the timestamp, so the caller must apply every URL change first, which here
     * means the refreshed token.
     */
    private Request checkSumRequest(Request mRequest) {
        HttpUrl httpUrl = mRequest.url();
        String auth = httpUrl.queryParameter("auth");
        long timeStamp = ServerTimeUtils.getServerTimeSeconds();
        String result = DYNetProvider.getAuth(mRequest, timeStamp);

        Request newRequest;

        // With no auth query parameter, time and auth go through the request builder's header().
        // Otherwise they are written into the URL with setEncodedQueryParameter(). Either way the timestamp comes from
        // ServerTimeUtils rather than the device clock.
        if (TextUtils.isEmpty(auth)) {

            Request.Builder newBuilder = mRequest.newBuilder();
            // header() replaces any existing header of the same name rather than adding a second
            // one.
            newBuilder.header("time", String.valueOf(timeStamp));
            newBuilder.header("auth", result);

            newRequest = newBuilder.build();
        } else {
            // setEncodedQueryParameter removes any existing time and auth values before adding the
            // new ones, and inserts them without further percent-encoding.
            newRequest = mRequest.newBuilder().url(
                    httpUrl.newBuilder().setEncodedQueryParameter("time", String.valueOf(timeStamp)).setEncodedQueryParameter("auth", result).build()).build();
        }
        return newRequest;
    }


    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        //判断token是否存在
        Response response = chain.proceed(request);
        try {
            // Only requests whose URL has a non-empty token parameter are examined; all others
            // pass straight through.
            if (!TextUtils.isEmpty(request.url().queryParameter("token"))) {
                ResponseBody responseBody = response.newBuilder().build().body();
                if (null != responseBody) {
                    MediaType mediaType = responseBody.contentType();
                    // string() reads the whole body and consumes its one-shot stream, so the next
                    // two lines rebuild the response with a fresh body of the same text and type
                    // for callers further up the chain.
                    String string = responseBody.string();
                    ResponseBody newResponseBody = ResponseBody.create(mediaType, string);
                    response = response.newBuilder().body(newResponseBody).build();
                    // State 0 leads to a refresh and replay, 1 goes straight to onLogin, and -1
                    // returns the buffered response as is.
                    int tokenExpire = isTokenExpired(string);
                    if (tokenExpire == 0) {
                        try {
                            if (!TextUtils.isEmpty(updateToken())) {
                                // The new token is read back from UserManager, where updateToken
                                // saved the SSO token bean, rather than taken from updateToken's
                                // return value.
                                HttpUrl url = chain.request().url().newBuilder()
                                        .setQueryParameter("token", UserManager.getInstance().getToken())
                                        .build();
                                Request requestNew = checkSumRequest(chain.request().newBuilder().url(url).build());
                                // The replayed response replaces the buffered one and its body is
                                // not inspected again, so a second token error reaches the caller
                                // without another refresh.
                                response = chain.proceed(requestNew);
                            } else {
                                //登录
                                onLogin();
                            }
                        } catch (IOException e) {
                            // If the refresh or the replay throws, the buffered first response is
                            // returned and onLogin is not called.
                            e.printStackTrace();
                        }
                    } else if (tokenExpire == 1) {
                        onLogin();
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return response;
    }


    //检测token是否过期
    /**
     * 返回 1 需重新登录，0 需刷新短效token，-1 其他情况
     */
    private static int isTokenExpired(String body) {
        int tokenState = -1;
        if (body == null) return tokenState;
        try {
            JSONObject jsonObject = new JSONObject(body);
            // optInt yields -9999 when error is missing or not numeric, which leaves the state at
            // -1.
            int error = jsonObject.optInt("error", -9999);
            switch (error) {
                case -9999:
                    break;
                // This case has no statements of its own and falls through to the 10001 case, so
                // it also clears user info and yields 1.
                case -1:

                case 10001:
                    // User info is cleared here, during classification, before intercept calls
                    // onLogin.
                    UserManager.getInstance().clearUserInfo();
                    tokenState = 1;
                    break;
                // These codes leave user info untouched, because updateToken then needs the stored
                // long token.
                case 901:
                case 902:
                case 903:
                case 110008:
                    tokenState = 0;
                    break;
                case 130014:
                case 120012:
                case 120013:
                    UserManager.getInstance().clearUserInfo();
                    tokenState = 1;
                    break;
            }
        } catch (JSONException e) {
            // A body that is not a JSON object lands here and yields -1, so it is never treated as
            // a token error.
            e.printStackTrace();
        }
        return tokenState;
    }

    /**
     * 更新短效
     */
    private static synchronized String updateToken() throws IOException {
        // The method runs under the class lock, so concurrent interceptors refresh one after
        // another, each still sending its own request. An empty long token makes refresh
        // impossible, so user info is cleared and the null result sends intercept to onLogin.
        String longToekn = UserManager.getInstance().getLongToken();
        if (TextUtils.isEmpty(longToekn)) {
            UserManager.getInstance().clearUserInfo();
            return null;
        }
        String shortToken = null;
        List<ParameterBean> parameter = new ArrayList<>();
        parameter.add(new ParameterBean("long_token", longToekn));
        parameter.add(new ParameterBean("biz_type", APIHelper.bizType));

        // The two values are signed into the URL by buildSignedUrl, passed as its second list with
        // the first left null, and are sent again below as the form body.
        String url = UrlBuilder.buildSignedUrl("app/getShortToken?", null, parameter, false);
        url = APIHelper.BASE_SSO_URL + "/" + url;

        // A new client with no interceptors, so the refresh call does not pass back through this
        // interceptor.
        OkHttpClient mOkHttpClient = new OkHttpClient();
        FormBody requestbody = new FormBody.Builder()
                .add("long_token", longToekn)
                .add("biz_type", APIHelper.bizType)
                .build();

        Request request = new Request.Builder()
                .addHeader("User-Agent", DYNetProvider.getDouyuUserAgnet())
                .addHeader("User-Device", DeviceUtils.getEncodedHeader(TVApplication.getInstance()))
                .post(requestbody)
                .url(url)
                .build();
        // execute() blocks the thread that is already inside intercept until the refresh
        // completes.
        final Response response = mOkHttpClient.newCall(request).execute();
        // When response.isSuccessful() is false, user info is left as is and null is returned.
        if (response.isSuccessful()) {
            String jsonResult = response.body().string();
            try {
                JSONObject jsonObject = new JSONObject(jsonResult);
                int error = jsonObject.optInt("error", -9999);
                switch (error) {
                    // Only error 0 with a parsable bean holding a non-empty short token gives a
                    // result. The bean is saved before that check, so it is stored even when user
                    // info is cleared right after.
                    case 0:
                        String jsonData = jsonObject.optString("data", "");
                        SsoTokenBean ssoTokenBean = JsonHelper.getInstance()
                                .fromJson(jsonData, SsoTokenBean.class);
                        if (null != ssoTokenBean) {
                            UserManager.getInstance().saveSsoToken(ssoTokenBean);
                            if (ssoTokenBean.getShortToken() != null && !TextUtils.isEmpty(ssoTokenBean.getShortToken().getShortToken())) {
                                shortToken = ssoTokenBean.getShortToken().getShortToken();
                            } else {
                                UserManager.getInstance().clearUserInfo();
                            }
                        } else {
                            Logger.error(TAG,"updateToken " + "SsoTokenBean: " + jsonData);
                            UserManager.getInstance().clearUserInfo();
                        }
                        break;
                    // These codes share the default outcome: user info is cleared and null is
                    // returned.
                    case 120012:
                    case 120013:
                        UserManager.getInstance().clearUserInfo();
                        break;
                    default:
                        UserManager.getInstance().clearUserInfo();
                        break;
                }
            } catch (JSONException e) {
                // Malformed JSON is handled like a rejected refresh.
                e.printStackTrace();
                UserManager.getInstance().clearUserInfo();
            }
        } else {
            response.close();
        }
        return shortToken;
    }

    /**
     * Called from intercept on the thread running the call, when the response demands a new login
     * or the refresh yields no token; user info may already have been cleared.
     */
    public abstract void onLogin();
}
