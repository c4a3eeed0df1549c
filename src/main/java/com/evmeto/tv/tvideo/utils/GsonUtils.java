/*
 * Thin wrappers over Gson that build a new Gson per call, so calls share no state and parse errors
 * reach the caller.
 */
package com.evmeto.tv.tvideo.utils;

import com.google.gson.Gson;

public class GsonUtils {
    public static <T> T fromJson(String json, Class<T> t) {
        Gson gson = new Gson();
        return gson.fromJson(json, t);
    }

    public static String toJson(Object o) {
        Gson gson = new Gson();
        return gson.toJson(o);
    }
}
