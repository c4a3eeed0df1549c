/*
 * Property delegate that keeps one typed value in a SharedPreferences file named by each subclass
 * through getPrefsName. Every read goes straight to the preferences and falls back to the default
 * when the key is absent. Every write commits synchronously and then calls the optional onChange
 * with the old and new values. Only Int, Long, Float, Boolean and String are handled; anything
 * else throws IllegalArgumentException.
 */
package com.evmeto.tv.tvideo.extension

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import com.evmeto.tv.tvideo.application.TVApplication
import kotlin.reflect.KProperty

abstract class PreferenceDelegate<T>(private val key: String, private val defaultValue: T, private val onChange: ((T, T) -> Unit)? = null) {
    /**
     * Opened lazily, so getPrefsName runs on first access rather than during the base constructor,
     * when subclass state is not yet initialised.
     */
    private val prefs: SharedPreferences by lazy {
        TVApplication.getInstance().getSharedPreferences(getPrefsName(), Context.MODE_PRIVATE)
    }

    abstract fun getPrefsName(): String

    @SuppressLint("CommitPrefEdits")
    private fun savePref(name: String, value: T): Boolean {
        val editor = prefs.edit()

        // The branch follows the runtime type of the value being written, so a null value falls
        // through to the exception.
        when (value) {
            is Int -> editor.putInt(name, value as Int)
            is Long -> editor.putLong(name, value as Long)
            is Float -> editor.putFloat(name, value as Float)
            is Boolean -> editor.putBoolean(name, value as Boolean)
            is String -> editor.putString(name, value as String)
            else -> throw IllegalArgumentException("SharedPreferences can`t be save this type")
        }
        // commit writes synchronously and returns whether the write succeeded.
        return editor.commit()
    }

    private fun loadPref(name: String, default: T): T {
        // The branch follows the runtime type of the default, so the default's type fixes which
        // getter is used for this key.
        val result: Any? = when (default) {
            is Int -> prefs.getInt(name, default as Int)
            is Long -> prefs.getLong(name, default as Long)
            is Float -> prefs.getFloat(name, default as Float)
            is Boolean -> prefs.getBoolean(name, default as Boolean)
            is String -> prefs.getString(name, default as String)
            else -> throw IllegalArgumentException("SharedPreferences can`t be get this type")
        }
        return result as T
    }

    @Suppress("UNCHECKED_CAST")
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return loadPref(key, defaultValue)
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        // Read before saving so onChange receives the value being replaced; onChange is called
        // even when the new value equals the old one.
        val oldValue = loadPref(key, defaultValue)
        savePref(key, value)
        onChange?.invoke(oldValue, value)
    }
}
