/*
 * Stores and reads single values in the private "douyuTv" preferences file. The typed
 * SharedPreferences method is chosen by the simple class name of the value or of the default. The
 * supported types are String, Integer, Boolean, Float and Long.
 */
package com.evmeto.tv.tvideo.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class SharedPreferencesUtils {
    public static void putValue(Context context, String key, Object o) {
        // o must be non-null. A value of any other type leaves the editor empty, and the commit
        // writes nothing.
        String type = o.getClass().getSimpleName();
        SharedPreferences sharedPreferences = context.getSharedPreferences("douyuTv", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        if ("String".equals(type))
            editor.putString(key, (String) o);
        else if ("Integer".equals(type))
            editor.putInt(key, (Integer) o);
        else if ("Boolean".equals(type))
            editor.putBoolean(key, (Boolean) o);
        else if ("Float".equals(type))
            editor.putFloat(key, (Float) o);
        else if ("Long".equals(type))
            editor.putLong(key, (Long) o);

        // commit writes synchronously, and its success flag is not returned.
        editor.commit();
    }

    public static Object getValue(Context context, String key, Object defaultObject) {
        // The default decides the type that is read, so getValue(ctx, "k", 0) returns an Integer
        // the caller must cast. A default of an unsupported type returns null.
        String type = defaultObject.getClass().getSimpleName();
        Log.d("SharedPreferencesUtils", "type" + type);
        SharedPreferences sharedPreferences = context.getSharedPreferences("douyuTv", Context.MODE_PRIVATE);

        if ("String".equals(type)) {
            return sharedPreferences.getString(key, (String) defaultObject);
        } else if ("Integer".equals(type)) {
            return sharedPreferences.getInt(key, (Integer) defaultObject);
        } else if ("Boolean".equals(type)) {
            return sharedPreferences.getBoolean(key, (Boolean) defaultObject);
        } else if ("Float".equals(type)) {
            return sharedPreferences.getFloat(key, (Float) defaultObject);
        } else if ("Long".equals(type)) {
            return sharedPreferences.getLong(key, (Long) defaultObject);
        }

        return null;
    }

}
