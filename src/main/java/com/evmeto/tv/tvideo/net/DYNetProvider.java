/*
 * Supplies the framework's NetProvider settings for the app's HTTP client: a single
 * TokenInterceptor, logging on, and a NetHandler that rewrites every outgoing request. The rewrite
 * adds client_sys=android to the URL and marks requests that lack an auth query parameter with an
 * internal encrypt_url header holding the path. It then attaches User-Device, aid and User-Agent
 * headers, adds time and auth headers to marked requests, and strips the marker. The auth value is
 * UrlBuilder.buildUrlWithMaps over the path, the query arguments other than client_sys, the form
 * or multipart fields and the server time; getAuth exposes the same computation for any request
 * and timestamp.
 */
package com.evmeto.tv.tvideo.net;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import com.evmeto.tv.frame.log.Logger;
import com.evmeto.tv.frame.net.Header;
import com.evmeto.tv.frame.net.NetError;
import com.evmeto.tv.frame.net.NetHandler;
import com.evmeto.tv.frame.net.NetProvider;
import com.evmeto.tv.tvideo.application.TVApplication;
import com.evmeto.tv.tvideo.net.interceptor.TokenInterceptor;
import com.evmeto.tv.tvideo.utils.DeviceUtils;
import com.evmeto.tv.tvideo.utils.ServerTimeUtils;
import com.evmeto.tv.tvideo.utils.UrlBuilder;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.CookieJar;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class DYNetProvider implements NetProvider {

    /**
     * Supplied by the caller and returned as the only entry of configInterceptors.
     */
    private final TokenInterceptor interceptor;

    public DYNetProvider(TokenInterceptor interceptor){
        this.interceptor=interceptor;
    }

    public static final String TAG = DYNetProvider.class.getSimpleName();

    @Override
    public Interceptor[] configInterceptors() {
        return new Interceptor[]{interceptor};
    }

    @Override
    public void configHttps(OkHttpClient.Builder builder) {

    }

    @Override
    public boolean configLogEnable() {
        return true;
    }

    @Override
    public long configConnectTimeoutMills() {
        return 0;
    }

    @Override
    public long configReadTimeoutMills() {
        return 0;
    }

    @Override
    public long configWriteTimeoutMills() {
        return 0;
    }

    @Override
    public CookieJar configCookie() {
        return null;
    }

    @Override
    public NetHandler configHandler() {
        // The handler rewrites each request in a fixed order: URL first, then the signing marker,
        // then headers, because both the marker and the signature read the rewritten URL.
        return new NetHandler() {
            @Override
            public Request onBeforeRequest(Request request, Interceptor.Chain chain) {
                    /*
                    add same param for each request
                    * */
                HttpUrl url = setUpHttpUrl(chain.request());

                Request request1 = request.newBuilder().url(url).build();
                List<Header> commonHeaders = generateCommonHeaders(getDouyuUserAgnet());
                // Adds the encrypt_url marker only when the final URL has no non-empty auth query
                // parameter; generateAuthHeaders signs only marked requests.
                Request newRequest = checkNeedAuth(request1, url);

                // A failure while signing is printed and swallowed: the request still goes out
                // with the common headers, and setUpHeaders drops the marker either way.
                try {
                    List<Header> authHeaders = generateAuthHeaders(newRequest);
                    commonHeaders.addAll(authHeaders);
                } catch (Exception throwable) {
                    throwable.printStackTrace();
                }

                Request newnewRequest = setUpHeaders(commonHeaders, newRequest);
                return newnewRequest;
            }

            @Override
            public Response onAfterRequest(Response response, Interceptor.Chain chain) {
                return null;

            }
        };
    }

    @Override
    public boolean handleError(NetError error) {
        return false;
    }

    @Override
    public boolean dispatchProgressEnable() {
        return false;
    }


    /**
     * Adds client_sys=android unless the query already has a non-empty client_sys. For example,
     * /list?page=2 becomes /list?page=2&client_sys=android, while ?client_sys=tv is left alone. An
     * empty value counts as missing, so ?client_sys= gets a second client_sys parameter.
     */
    private HttpUrl setUpHttpUrl(Request chainRequest) {
        HttpUrl originUrl = chainRequest.url();
        HttpUrl.Builder urlBuilder = HttpUrl.parse(originUrl.toString()).newBuilder();

        String s = originUrl.queryParameter("client_sys");
        if (TextUtils.isEmpty(s)) {
            urlBuilder.addQueryParameter("client_sys", "android");
        }

        return urlBuilder.build();
    }

    /**
     * Request.Builder.header replaces every existing value of that name, so these headers override
     * any same-named ones the caller set, and a later duplicate in the list wins over an earlier
     * one.
     */
    private Request setUpHeaders(List<Header> commonHeaders, Request request) {

        Request.Builder builder = request.newBuilder();
        for (Header header : commonHeaders) {
            builder.header(header.name, header.value);
        }

        // the marker header is only used internally to sign the request
        builder.removeHeader("encrypt_url");

        return builder.build();
    }

    /**
     * User-Agent is added only for a non-null argument; getDouyuUserAgnet builds its result by
     * concatenation, so on the handler path it is never null and the header is always set.
     */
    private List<Header> generateCommonHeaders(String userCustomDefineHeader) {
        List<Header> headers = new ArrayList<>();

        headers.add(new Header("User-Device", DeviceUtils.getEncodedHeader(TVApplication.getInstance())));

        headers.add(new Header("aid", "androidxlv"));

        if (userCustomDefineHeader != null) {
            headers.add(new Header("User-Agent", userCustomDefineHeader));
        }

        return headers;
    }

    /**
     * encodedPath always starts with '/', which substring(1) drops; for example, path /api/v1/list
     * yields the marker value api/v1/list? that is later signed as the path.
     */
    private Request checkNeedAuth(Request request, HttpUrl url) {
        Request.Builder builder = request.newBuilder();
        String auth = url.queryParameter("auth");
        if (TextUtils.isEmpty(auth)) {
            String encryptUrl = url.encodedPath().substring(1)+"?";
            builder.header("encrypt_url", encryptUrl);
        }

        return builder.build();
    }

    /**
     * Returns an empty list for unmarked requests. For marked ones it collects query parameters
     * except client_sys, matched ignoring case, into one map and form or multipart body fields
     * into another, then signs both with the path and one server timestamp.
     */
    private List<Header> generateAuthHeaders(Request request) {
        List<Header> headers = new ArrayList<>();
        String encryptUrl = request.header("encrypt_url");
        if (!TextUtils.isEmpty(encryptUrl)) {
            Map<String, String> getPutDeleteArgs = new HashMap<>();
            Map<String, String> postArgs = new HashMap<>();
            // Taken once, so the time header and the time folded into the signature are the same
            // value.
            String time = String.valueOf(ServerTimeUtils.getServerTimeSeconds());
            headers.add(new Header("time", time));
            HttpUrl url = request.url();
            if (url != null) {
                Set<String> keySet = url.queryParameterNames();
                for (String key : keySet) {
                    if (!"client_sys".equalsIgnoreCase(key)) {
                        // queryParameter returns the first value of a repeated key, so ?id=1&id=2
                        // contributes only id=1.
                        getPutDeleteArgs.put(key, url.queryParameter(key));
                    }
                }
            }
            RequestBody requestBody = request.body();
            if (null != requestBody) {
                if (requestBody instanceof FormBody) {
                    FormBody formBody = (FormBody) requestBody;
                    int size = formBody.size();
                    for (int i = 0; i < size; i++) {
                        // Names and values are taken in their encoded form, as they appear in the
                        // body, not decoded.
                        postArgs.put(formBody.encodedName(i), formBody.encodedValue(i));
                    }

                } else if (requestBody instanceof MultipartBody) {
                    MultipartBody multipartBody = (MultipartBody) requestBody;
                    List<MultipartBody.Part> parts = multipartBody.parts();
                    if (parts != null && parts.size() > 0) {
                        for (MultipartBody.Part part : parts) {
                            MediaType mediaType = part.body().contentType();
                            // Only parts with no content type, or with a subtype containing form,
                            // are read; a part typed image/png, for example, stays out of the
                            // signature.
                            if (isFormData(mediaType)) {
                                Headers partHeaders = part.headers();
                                String contentDisposition = partHeaders == null ? null : partHeaders.get
                                        ("Content-Disposition");
                                if (contentDisposition != null && contentDisposition.contains
                                        ("form-data; name=")) {
                                    String partName = getPartName(contentDisposition);
                                    String partValue = getPartValue(part);
                                    if (partName != null && partValue != null) {
                                        postArgs.put(partName, partValue);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            if (!TextUtils.isEmpty(encryptUrl)) {
                // The signature combines the marker path, both argument maps and the same time
                // string sent in the time header.
                String auth = UrlBuilder.buildUrlWithMaps(encryptUrl, getPutDeleteArgs, postArgs, time);
                headers.add(new Header("auth", auth));
            }
        }
        return headers;
    }

    /**
     * Takes the text after the first '=' and strips its first and last characters, the quotes; for
     * example, form-data; name="title" gives title. A piece shorter than three characters, or no
     * '=' at all, gives null.
     */
    public static String getPartName(String contentDisposition) {
        String partName = null;
        String[] strings = contentDisposition.split("=");
        String findPart = strings.length > 1 ? strings[1] : null;
        if (findPart != null && findPart.length() > 0) {
            int length = findPart.length() - 1;
            partName = length > 1 ? findPart.substring(1, length) : null;
        }
        return partName;
    }

    /**
     * Writes the whole part body into an in-memory buffer and decodes it as UTF-8; an IOException
     * yields null, which callers treat as a part to skip.
     */
    public static String getPartValue(MultipartBody.Part part) {
        String partValue = null;
        try {
            Buffer buffer = new Buffer();
            part.body().writeTo(buffer);
            partValue = buffer.readUtf8();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return partValue;
    }

    /**
     * && binds tighter than ||, so this is true when the subtype contains form or when the type is
     * null; for example, multipart/form-data and a null type pass, while text/plain does not.
     */
    public static boolean isFormData(MediaType mediaType) {
        return mediaType != null && mediaType.subtype() != null && mediaType.subtype().contains
                ("form") || mediaType == null;
    }

    /**
     * Recomputes the signature for any request without needing the marker: the path always comes
     * from the URL, even when an auth parameter is present. The timestamp is whatever the caller
     * passes, so matching a handler-signed request needs that request's server time in seconds.
     */
    public static String getAuth(Request request, long now) {
        Map<String, String> getpostArgs = new HashMap<>();
        Map<String, String> postArgs = new HashMap<>();

        HttpUrl url = request.url();
        if (url != null) {
            Set<String> keySet = url.queryParameterNames();
            for (String key : keySet) {
                if (!"client_sys".equalsIgnoreCase(key)) {
                    getpostArgs.put(key, url.queryParameter(key));
                }
            }
        }

        RequestBody requestBody = request.body();
        if (null != requestBody) {
            if (requestBody instanceof FormBody) {
                FormBody formBody = (FormBody) requestBody;
                int size = formBody.size();
                for (int i = 0; i < size; i++) {
                    postArgs.put(formBody.encodedName(i), formBody.encodedValue(i));
                }

            } else if (requestBody instanceof MultipartBody) {
                MultipartBody multipartBody = (MultipartBody) requestBody;
                List<MultipartBody.Part> parts = multipartBody.parts();
                if (parts != null && parts.size() > 0) {
                    for (MultipartBody.Part part : parts) {
                        MediaType mediaType = part.body().contentType();
                        if (isFormData(mediaType)) {
                            Headers headers = part.headers();
                            String contentDisposition = headers == null ? null : headers.get
                                    ("Content-Disposition");
                            if (contentDisposition != null && contentDisposition.contains
                                    ("form-data; name=")) {
                                String partName = getPartName(contentDisposition);
                                String partValue = getPartValue(part);
                                if (partName != null && partValue != null) {
                                    postArgs.put(partName, partValue);
                                }
                            }
                        }
                    }
                }
            }
        }

        String timestamp = String.valueOf(now);
        return UrlBuilder.buildUrlWithMaps(url.encodedPath().substring(1) + "?", getpostArgs, postArgs, timestamp);
    }

    /**
     * Returns the installed package's versionName, or an empty string if the lookup throws.
     */
    public static String getVersionName() {
        String versionName = "";
        try {
            PackageInfo pi = TVApplication.getInstance().getPackageManager().getPackageInfo(TVApplication.getInstance()
                    .getPackageName(), 0);
            versionName = pi.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * Builds the User-Agent from the version name and the URL-encoded OS release and device model;
     * for example, version 2.3.1, release 9 and model Box A1 give android_tvideo/2.3.1 (android 9;
     * ; Box+A1). A failed encoding leaves that piece empty.
     */
    public static String getDouyuUserAgnet() {

        String name = "";
        String dyService = "android_tvideo";
        try {
            name = URLEncoder.encode(Build.MODEL, "utf-8");
        } catch (Exception e) {
            Logger.debug(e.getMessage());
        }
        String android = "";
        try {
            android = URLEncoder.encode(Build.VERSION.RELEASE, "utf-8");
        } catch (Exception e) {
            Logger.debug(e.getMessage());
        }
        String agent = dyService + "/" + getVersionName() + " (" + "android" + " " + android + ";" + " ;" + " " + name + ")";
        return agent;
    }

}
