/*
 * Reports device facts: screen resolution and diagonal, app version, network type and a persistent
 * device ID. The ID lives in three places: the static cachedDeviceId, the "device_info_uuid" entry
 * of the "device_info" preferences, and deviceid.txt at the external storage root. getDeviceId
 * reads them in that order. A file value that differs from the preference is copied into it, and a
 * random UUID is generated only when all three are empty. getEncodedHeader joins the ID with the
 * version name and Base64-encodes it.
 */
package com.evmeto.tv.tvideo.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.evmeto.tv.frame.log.Logger;
import com.evmeto.tv.tvideo.application.TVApplication;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.UUID;

public class DeviceUtils {
	private static String[] specialDeviceModels = {"Coolpad5216S"};
	/**
	 * Empty until the first getDeviceId call; once filled, storage is not read again in this
	 * process, and only refreshDeviceId replaces it.
	 */
	private static String cachedDeviceId = "";

	/**
	 * @return 屏幕分辨率，格式为 高*宽
	 */
	public static String getResolutionString() {
		Context appContext = TVApplication.getInstance();
		int width = getRealWidth(appContext);
		int height = getRealHeight(appContext);
		// Height comes first, so a 1920x1080 panel gives "1080*1920".
		return height + "*" + width;
	}

	public static String getVersionName(Context context) {
		// Stays empty if the package lookup throws.
		String versionName = "";
		try {
			// 获取packagemanager的实例
			PackageManager packageManager = context.getPackageManager();
			// getPackageName()是你当前类的包名，0代表是获取版本信息
			PackageInfo packInfo = packageManager.getPackageInfo(
					context.getPackageName(), 0);
			versionName = packInfo.versionName;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return versionName;

	}

	public static int getVersionCode(Context context, String packageName) {
		Logger.debug("cici3", "packageName: " + packageName);
		// -999 is returned when the lookup throws, for example for a package that is not
		// installed.
		int version = -999;
		try {
			// 获取packagemanager的实例
			PackageManager packageManager = context.getPackageManager();
			PackageInfo packInfo = packageManager.getPackageInfo(packageName, 0);
			version = packInfo.versionCode;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return version;
	}

	private static String readDeviceId(Context context) {
		// Empty if never saved; this preference value is the result whenever the file path yields
		// nothing.
		String spDeviceId = context.getSharedPreferences("device_info", Context.MODE_PRIVATE).getString("device_info_uuid", "");

		Logger.debug("vic-devid", "spDeviceId = " + spDeviceId);
		try {
			if (StorageUtils.isExternalStorageMounted()) {
				StringBuffer sb = new StringBuffer();
				// Unlike the preference, this copy sits outside the app's private data, at the
				// external storage root.
				File file = new File(Environment.getExternalStorageDirectory().getCanonicalPath() + "/deviceid.txt");
				Logger.debug("SDC", "sdcard exist read from");

				if (file != null && file.exists()) {
					FileInputStream fis = null;

					fis = new FileInputStream(file);
					BufferedReader br = new BufferedReader(new InputStreamReader(fis));
					String line = null;
					// Lines are joined with no separator, so line breaks in the file do not reach
					// the ID.
					while ((line = br.readLine()) != null) {
						sb = sb.append(line);
					}
					fis.close();
					String sdcDeviceId = sb.toString();
					Logger.debug("vic-devid", "sdcard devid = " + sdcDeviceId);
					// Runs before the empty check, so an empty file still lets a stored preference
					// value be written back out to the file.
					syncDeviceId(context, sdcDeviceId, spDeviceId);
					if (!TextUtils.isEmpty(sdcDeviceId)) {
						return sdcDeviceId;
					}
				} else {
					// No file yet: a non-empty preference value is written out to create it.
					syncDeviceId(context, "", spDeviceId);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Reached when storage is unmounted, the file value is empty, or any read step throws.
		return spDeviceId;
	}

	/**
	 * Reconciles the two stores, with the file winning. If the file is empty and the preference is
	 * set, the preference is copied out. If the file is set and the preference is empty or
	 * different, the file value is copied in. Both empty or both equal does nothing. saveDeviceId
	 * writes both stores in every case.
	 */
	private static void syncDeviceId(Context context, String sdcDeviceId,
									 String spDeviceId) {
		if (TextUtils.isEmpty(sdcDeviceId) && TextUtils.isEmpty(spDeviceId)) {
			Logger.debug("vic-devid", "both null");
		} else if (TextUtils.isEmpty(sdcDeviceId)
				&& !TextUtils.isEmpty(spDeviceId)) {
			Logger.debug("vic-devid", "sdcDeviceId = nil && spDeviceId = " + spDeviceId);
			saveDeviceId(context, spDeviceId);
		} else if (!TextUtils.isEmpty(sdcDeviceId)
				&& TextUtils.isEmpty(spDeviceId)) {
			Logger.debug("vic-devid", "spDeviceId = nil && sdcDeviceId = " + sdcDeviceId);
			saveDeviceId(context, sdcDeviceId);
		} else if (!TextUtils.isEmpty(sdcDeviceId)
				&& !TextUtils.isEmpty(spDeviceId) && !sdcDeviceId.equals(spDeviceId)) {
			Logger.debug("vic-devid", "spDeviceId = " + spDeviceId + " && sdcDeviceId = " + sdcDeviceId);
			saveDeviceId(context, sdcDeviceId);
		}
	}

	/**
	 * Accepts five groups of word characters (letters, digits, underscore) sized 8-4-4-4-12 and
	 * joined by hyphens, such as a UUID.randomUUID() string; hex digits are not required.
	 */
	private static boolean isValidUuid(String deviceId) {
		if (!TextUtils.isEmpty(deviceId)) {

			if (deviceId.matches("(\\w{8}(-\\w{4}){3}-\\w{12}?)")) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Computes sqrt((w/xdpi)^2 + (h/ydpi)^2) from getMetrics, which may exclude system bars. For
	 * example, 1920x1080 at 160 dpi on both axes gives sqrt(12^2 + 6.75^2) ≈ 13.77 inches.
	 */
	public static double getScreenDiagonalInches(Context context) {
		WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Display display = windowManager.getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		double x = Math.pow(outMetrics.widthPixels / outMetrics.xdpi, 2);
		double y = Math.pow(outMetrics.heightPixels / outMetrics.ydpi, 2);
		double screenInches = Math.sqrt(x + y);
		return screenInches;
	}

	/**
	 * Empty IDs are ignored. The preference is written asynchronously with apply(), then
	 * deviceid.txt is overwritten when storage is mounted; a file failure is only printed and
	 * leaves the preference updated.
	 */
	public static void saveDeviceId(Context context, String deviceId) {
		if (!TextUtils.isEmpty(deviceId)) {
			FileOutputStream fos = null;
			try {
				Logger.debug("vic-devid", "DeviceId = " + deviceId);
				context.getSharedPreferences("device_info", Context.MODE_PRIVATE)
						.edit().putString("device_info_uuid", deviceId).apply();

				if (StorageUtils.isExternalStorageMounted()) {
					File file = Environment.getExternalStorageDirectory();
					fos = new FileOutputStream(file.getCanonicalPath()
							+ "/deviceid.txt");
					fos.write(deviceId.getBytes());
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (fos != null) {
					try {
						fos.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}
	}

	/**
	 * Looks in the cache first, then readDeviceId (file, then preference), and finally generates a
	 * new random UUID saved to both stores, so the result is never empty.
	 */
	public static String getDeviceId(Context context) {
		if (TextUtils.isEmpty(cachedDeviceId)) {
			cachedDeviceId = readDeviceId(context);
		}

		// Still empty only when both stores were empty or unreadable.
		if (TextUtils.isEmpty(cachedDeviceId)) {
			cachedDeviceId = UUID.randomUUID().toString();

			Logger.debug("vic-devid", "UUID.randomUUID() = " + cachedDeviceId);
			saveDeviceId(context, cachedDeviceId);
		}

		return cachedDeviceId;
	}

	/**
	 * getDeviceId runs first, so an empty cache is filled, or generated, before the format check;
	 * an ID that fails isValidUuid is replaced by a fresh UUID and saved.
	 */
	public static void refreshDeviceId(Context context) {
		if (!isValidUuid(getDeviceId(context))) {
			DeviceUtils.cachedDeviceId = UUID.randomUUID().toString();
			saveDeviceId(context, cachedDeviceId);
		}
	}

	/**
	 * SDK 14–16 call getRawWidth by reflection, 17 and above use getRealMetrics, and older levels
	 * use resource metrics. The first two include areas taken by system decorations. The result is
	 * 0 if the chosen call throws.
	 */
	public static int getRealWidth(Context mContext) {

		int width = 0;
		WindowManager windowManager = (WindowManager) mContext
				.getSystemService(Context.WINDOW_SERVICE);
		if (Build.VERSION.SDK_INT >= 14 && Build.VERSION.SDK_INT < 17) {
			try {
				width = (Integer) Display.class.getMethod("getRawWidth").invoke(
						windowManager.getDefaultDisplay());
			} catch (Exception ignored) {
			}
		} else if (Build.VERSION.SDK_INT >= 17) {
			try {
				DisplayMetrics dm = new DisplayMetrics();
				windowManager.getDefaultDisplay().getRealMetrics(dm);
				width = dm.widthPixels;
			} catch (Exception ignored) {
			}
		} else {
			width = mContext.getResources().getDisplayMetrics().widthPixels;
		}

		return width;
	}

	/**
	 * Mirrors getRealWidth for the height, with the same SDK split and 0 on failure.
	 */
	@SuppressLint("NewApi")
	public static int getRealHeight(Context mContext) {
		int height = 0;
		WindowManager windowManager = (WindowManager) mContext
				.getSystemService(Context.WINDOW_SERVICE);
		if (Build.VERSION.SDK_INT >= 14 && Build.VERSION.SDK_INT < 17) {
			try {
				height = (Integer) Display.class.getMethod("getRawHeight")
						.invoke(windowManager.getDefaultDisplay());
			} catch (Exception ignored) {
			}

		} else if (Build.VERSION.SDK_INT >= 17) {
			try {
				DisplayMetrics dm = new DisplayMetrics();
				windowManager.getDefaultDisplay().getRealMetrics(dm);

				height = dm.heightPixels;
			} catch (Exception ignored) {
			}
		} else {
			height = mContext.getResources().getDisplayMetrics().heightPixels;
		}
		return height;
	}

	/**
	 * 获取网络状态，wifi,2g,3g.
	 *
	 * @param context 上下文
	 * @return 网络状态 0:no network 1:wifi 2:2G 3:3G 4:4G
	 */
	public static String getNetworkType(Context context) {
		// "0" is kept for no active network, for types other than Wi-Fi or mobile, and for
		// unlisted mobile subtypes.
		String netType = "0";
		ConnectivityManager connMgr = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
		if (networkInfo == null) {
			return netType;
		}
		int nType = networkInfo.getType();
		if (nType == ConnectivityManager.TYPE_WIFI) {

			netType = "1";
		} else if (nType == ConnectivityManager.TYPE_MOBILE) {
			// LTE maps to "4", UMTS/HSDPA/EVDO to "3", and GPRS/CDMA/EDGE to "2"; other subtypes,
			// such as HSPA, stay "0".
			int nSubType = networkInfo.getSubtype();
			if (nSubType == TelephonyManager.NETWORK_TYPE_LTE) {
				netType = "4";
			} else if (nSubType == TelephonyManager.NETWORK_TYPE_UMTS
					|| nSubType == TelephonyManager.NETWORK_TYPE_HSDPA
					|| nSubType == TelephonyManager.NETWORK_TYPE_EVDO_A
					|| nSubType == TelephonyManager.NETWORK_TYPE_EVDO_0
					|| nSubType == TelephonyManager.NETWORK_TYPE_EVDO_B) {
				netType = "3";
			} else if (nSubType == TelephonyManager.NETWORK_TYPE_GPRS
					|| nSubType == TelephonyManager.NETWORK_TYPE_CDMA
					|| nSubType == TelephonyManager.NETWORK_TYPE_EDGE) {
				netType = "2";
			}

		}
		return netType;
	}

	/**
	 * True when there is an active network that is connected, whatever its type.
	 */
	public static boolean isNetworkConnected(Context context) {
		ConnectivityManager connMgr = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
		return networkInfo != null && networkInfo.isConnected();
	}

	public static String getEncodedHeader(Context context) {
		// The payload is "<deviceId>|v<versionName>", for example "abc|v1.2.0". getDeviceId may
		// generate and persist a new ID as a side effect.
		String DVData = getDeviceId(context) + "|v" + getVersionName(context);
		Logger.debug("HEADER", "DVData is " + DVData);
		// NO_WRAP keeps the Base64 output on one line with no newline characters.
		String base64DVData = new String(Base64.encode(DVData.getBytes(),
				Base64.NO_WRAP));
		Logger.debug("HEADER", "Base64 DVData is " + base64DVData);
		return base64DVData;
	}

}
