/*
 * A lazily created singleton around one shared static Gson that converts between JSON and objects.
 * Unlike GsonUtils, both directions swallow failures: fromJson logs them and returns null, and
 * toJson returns an empty string.
 */
package com.evmeto.tv.tvideo.utils;

import android.text.TextUtils;

import com.evmeto.tv.frame.log.Logger;
import com.google.gson.Gson;

/**
 * Json解析
 */
public class JsonHelper {
    /**
     * 单例
     */
    private static JsonHelper instance;
    /**
     * gson
     */
    private static Gson gson = new Gson();
    /**
     * private
     */
    private JsonHelper() {
    }

    /**
     * 获取单例
     *
     * @return instance
     */
    public static JsonHelper getInstance() {
        // The second check happens inside the class lock, so two threads racing here construct
        // only one instance.
        if (instance == null) {
            synchronized (JsonHelper.class) {
                if (instance == null) {
                    instance = new JsonHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 将json串转化为class实体类
     *
     * @param json      json
     * @param classType 实体类的类型
     * @param <T>       实体类
     * @return 实体类
     */
    public <T> T fromJson(String json, Class<T> classType) {
        // Null comes back for null or empty input, and for malformed JSON or a type mismatch,
        // which is only logged.
        T t = null;
        if (TextUtils.isEmpty(json)) {
            return t;
        }
        try {
            t = gson.fromJson(json, classType);
        } catch (Exception e) {
            Logger.debug("sword", "json exception is " + e.toString());
        }
        return t;
    }

    /**
     * 将实体类T转化为json
     *
     * @param t   实体类t
     * @param <T> 实体类
     * @return json
     */
    public <T> String toJson(T t) {
        // A null object gives "", and so does any serialization exception, which is discarded
        // without logging.
        String jsonRet = "";
        try {
            if (t == null) {
                return jsonRet;
            }
            jsonRet = gson.toJson(t);
        } catch (Exception e) {
        }
        return jsonRet;
    }

}
