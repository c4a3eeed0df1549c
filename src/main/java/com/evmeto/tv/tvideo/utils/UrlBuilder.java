/*
 * Builds request URLs from key/value lists or maps. Every builder adds the fixed "aid" and
 * "client_sys" parameters directly to the caller's list or map. buildSignedUrl and
 * buildUrlWithMaps also add "time" and pass parallel key and value arrays, plus optional extra
 * arrays and APIHelper.serverType, to MakeUrlClient, which forms the final URL. buildUrl only
 * concatenates locally.
 */
package com.evmeto.tv.tvideo.utils;

import com.evmeto.lib.http.MakeUrlClient;
import com.evmeto.tv.frame.log.Logger;
import com.evmeto.tv.tvideo.application.TVApplication;
import com.evmeto.tv.tvideo.bean.ParameterBean;
import com.evmeto.tv.tvideo.manager.SystemTimeManager;
import com.evmeto.tv.tvideo.net.APIHelper;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UrlBuilder {


    /**
     * Joins the pairs as key=value separated by '&' after apiUrl, adding no '?', and leaves values
     * unencoded. For example, "base?" with [id=5] gives
     * "base?id=5&aid=androidxlv&client_sys=android".
     */
    public static String buildUrl(String apiUrl, List<ParameterBean> parameterBeens) {

        // A null list is replaced so the fixed parameters are still added; a non-null list gains
        // them in place, and reusing it repeats them.
        if (parameterBeens == null) {
            parameterBeens = new ArrayList<>();
        }
        parameterBeens.add(new ParameterBean("aid", "androidxlv"));
        parameterBeens.add(new ParameterBean("client_sys", "android"));

        StringBuffer buffer = new StringBuffer(apiUrl);
        for (int i = 0; i < parameterBeens.size(); i++) {
            buffer.append(parameterBeens.get(i).key).append("=").append(parameterBeens.get(i).value);
            if (i < parameterBeens.size() - 1) {
                buffer.append("&");
            }
        }
        Logger.debug("Sword", "getUrlString:" + buffer.toString());
        return buffer.toString();
    }

    public static String buildSignedUrl(String apiUrl, List<ParameterBean> parameterBeens, List<ParameterBean> parameterExtBeens, boolean isEncodeUrl) {

        if (parameterBeens == null) {
            parameterBeens = new ArrayList<>();
        }
        int type = APIHelper.serverType;
        parameterBeens.add(new ParameterBean("aid", "androidxlv"));
        parameterBeens.add(new ParameterBean("client_sys", "android"));
        // getServerTime() is divided by 1000, then integer division by 60 and multiplication by 60
        // round it down to a multiple of 60: 1000123456 gives 1000123, then 16668, then 1000080.
        parameterBeens.add(new ParameterBean("time", String.valueOf(SystemTimeManager.getServerTime() / 1000 / 60 * 60)));
        String[] params = new String[parameterBeens.size()];
        String[] values = new String[parameterBeens.size()];
        int index = 0;
        for (ParameterBean parameterBean : parameterBeens) {
            params[index] = parameterBean.key;
            // Main values are encoded with the one-argument URLEncoder.encode, which uses the
            // platform default charset; extra values below are passed raw.
            values[index] = URLEncoder.encode(parameterBean.value);
            index++;
        }

        String[] extparams = null;
        String[] extvalues = null;
        // The extra arrays stay null when no extras are given.
        if (parameterExtBeens != null && parameterExtBeens.size() > 0) {
            extparams = new String[parameterExtBeens.size()];
            extvalues = new String[parameterExtBeens.size()];
            index = 0;
            for (ParameterBean parameterBean : parameterExtBeens) {
                extparams[index] = parameterBean.key;
                extvalues[index] = parameterBean.value;
                index++;
            }
        }
        // Uses the client from TVApplication.getMakeUrlClient() and makeUrl, while
        // buildUrlWithMaps uses MakeUrlClient.getInstance() and newmakeUrl.
        String url2 = TVApplication.getMakeUrlClient().makeUrl(TVApplication.getInstance(), apiUrl, params, values,
                extparams, extvalues, type, 1);

        Logger.debug("ZC_EN", "url2:" + url2);
        return url2;
    }


    /**
     * Synchronized on the class, so calls to this method run one at a time. "time" is taken from
     * encryptValue as given, values are not encoded, and parameter order follows the map's
     * iteration order. Existing "aid", "client_sys" or "time" keys are overwritten, not
     * duplicated.
     */
    public static synchronized String buildUrlWithMaps(String apiUrl, Map<String, String> parameterBeens, Map<String, String> parameterExtBeens, String encryptValue) {

        if (parameterBeens == null) {
            parameterBeens = new HashMap<>();
        }
        parameterBeens.put("aid", "androidxlv");
        parameterBeens.put("client_sys", "android");
        parameterBeens.put("time", encryptValue);
        int type = APIHelper.serverType;
        String[] params = new String[parameterBeens.size()];
        String[] values = new String[parameterBeens.size()];
        int index = 0;
        // keySet and get read the same map, so params[i] and values[i] stay paired.
        for (String keyBean : parameterBeens.keySet()) {
            params[index] = keyBean;
            values[index] = parameterBeens.get(keyBean);
            index++;
        }

        String[] extparams = null;
        String[] extvalues = null;
        if (parameterExtBeens != null && parameterExtBeens.size() > 0) {
            extparams = new String[parameterExtBeens.size()];
            extvalues = new String[parameterExtBeens.size()];
            index = 0;
            for (String keyBean : parameterExtBeens.keySet()) {
                extparams[index] = keyBean;
                extvalues[index] = parameterExtBeens.get(keyBean);
                index++;
            }
        }


        String url2 = MakeUrlClient.getInstance().newmakeUrl(TVApplication.getInstance(), apiUrl, params, values,
                extparams, extvalues, type, 1);
        return url2;
    }
}
