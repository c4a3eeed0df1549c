/*
 * Stores string settings in a SharedPreferences file through a lazily created singleton that holds
 * the application instance. getString and putString use the "AppConfig" file, and the File
 * variants take any file name and reopen it on every call.
 */
package com.evmeto.tv.tvideo.utils;

import android.content.SharedPreferences;

import com.evmeto.tv.tvideo.application.TVApplication;

public class AppConfigPrefs {
	private SharedPreferences preferences;
	private static AppConfigPrefs instance;
	private static TVApplication application;

	private static String configName = "AppConfig";

	public static AppConfigPrefs getInstance() {
		if (instance == null) instance = new AppConfigPrefs();
		// The application is fetched here, so getInstance must run before any read or write.
		if (application == null) application = TVApplication.getInstance();
		return instance;
	}

	public String getString(final String key) {
		return getStringFromFile(configName, key);
	}

	public boolean putString(final String key, final String value) {
		return putStringToFile(configName, key, value);
	}

	public boolean putStringToFile(final String file, final String key, final String value) {
		preferences = application.getSharedPreferences(file, 0);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(key, value);
		// commit writes synchronously and returns false if the write failed.
		return editor.commit();
	}

	public String getStringFromFile(final String file, final String key) {
		preferences = application.getSharedPreferences(file, 0);
		// A missing key yields an empty string.
		return preferences.getString(key, "");
	}


}
