/*
 * Handles Android runtime permissions. Named permission sets are tied to request codes, and
 * requestPermissionGroup checks a set and asks the system for whatever is missing. The activity's
 * result callback can pass grantResults to verifyPermissions. After a denial,
 * isPermissionPermanentlyDenied tells whether the system will still prompt, and
 * showPermissionDialog offers the user a choice whose actions the caller supplies.
 */
package com.evmeto.tv.tvideo.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;

import com.evmeto.tv.tvideo.R;

/**
 * Android 6.0 运行时权限处理工具类
 */
public class PermissionUtils {

    private static final String TAG = PermissionUtils.class.getSimpleName();

    public static final String[] phoneStoragePermissions = new String[]{
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    public static final String[] cameraPermissions = new String[]{
            Manifest.permission.CAMERA
    };

    /**
     * Serves both request codes 13 and 19.
     */
    public static final String[] cameraAudioLocationPermissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };
    public static final String[] cameraAudioPermissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
    };

    public static final String[] locationPermissions = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    public static final String[] settingsPermissions = new String[]{
            Manifest.permission.WRITE_SETTINGS
    };

    /**
     * Holds the same two permissions as cameraAudioPermissions, under request code 18 instead of
     * 14.
     */
    public static final String[] mediaPermissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
    };


    public static final String[] audioPermissions = new String[]{
            Manifest.permission.RECORD_AUDIO
    };


    public static void showPermissionDialog(boolean forceOpenSettings, Activity activity, DialogInterface.OnClickListener negativeClickListener, DialogInterface.OnClickListener positiveClickListener) {
        // A finishing or absent activity cannot host a dialog, so nothing is shown.
        if (null == activity || activity.isFinishing()) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.Base_Theme_AppCompat_Light_Dialog_Alert);
        // forceOpenSettings picks the text for permissions that can no longer be requested, which
        // sends the user to app settings. Otherwise the text asks the user to allow them.
        if (forceOpenSettings) {
            builder.setNegativeButton("去开启", negativeClickListener);
            builder.setMessage("云帆无法获取启动应用需要的相关权限，请前往应用设置开启权限");
        } else {
            builder.setNegativeButton("去允许", negativeClickListener);
            builder.setMessage("为保证您正常、安全的使用云帆，需要获取相关权限，请允许");
        }
        builder.setPositiveButton("退出", positiveClickListener);
        // Not cancelable, so back or an outside tap cannot dismiss it, and the user must press one
        // of the two buttons.
        builder.setCancelable(false);
        AlertDialog permissionDialog = builder.create();
        permissionDialog.show();
    }

    public static boolean requestPermissionGroup(Activity activity, int requestCode) {
        boolean hasPermission = true;
        // A code with no mapped set gets null here, and the method then reports true without
        // requesting anything.
        String[] permissions = getPermissionsForRequest(requestCode);
        if (null != permissions && permissions.length != 0) {
            hasPermission = hasPermissions(activity, permissions);
            if (!hasPermission) {
                // The outcome arrives later in the activity's onRequestPermissionsResult with this
                // requestCode. A false return means only that a request was started.
                ActivityCompat.requestPermissions(activity, permissions, requestCode);
            }
        }
        return hasPermission;
    }

    public static boolean isPermissionPermanentlyDenied(Activity activity, String[] permissions) {
        boolean permanentlyDenied = false;
        // Before Android 6.0 permissions are granted at install, so nothing can be permanently
        // denied.
        if (null == permissions || permissions.length == 0 || Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            return permanentlyDenied;
        for (String permission : permissions) {
            if (android.support.v4.content.ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                // A denied permission for which the system no longer wants a rationale counts as
                // permanently denied. The platform also answers false for a permission never
                // requested, so the result is meaningful only after a denial.
                if (!activity.shouldShowRequestPermissionRationale(permission)) {
                    permanentlyDenied = true;
                    break;
                }
            }
        }
        return permanentlyDenied;
    }

    public static boolean hasPermissions(Context context, String[] permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String permission : permissions) {
                // Null entries are skipped, and a null context lets every entry pass, giving true.
                if (null != context && null != permission) {
                    if (android.support.v4.content.ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    public static boolean verifyPermissions(int[] grantResults) {
        // At least one result must be checked.
        if (grantResults.length < 1) {
            return false;
        }

        // Verify that each required permission has been granted, otherwise return false.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static String[] getPermissionsForRequest(int requestCode) {
        // Code 17 and any unlisted code fall through to null.
        switch (requestCode) {
            case 11:
                return phoneStoragePermissions;
            case 12:
                return cameraPermissions;
            case 13:
            case 19:
                return cameraAudioLocationPermissions;
            case 14:
                return cameraAudioPermissions;
            case 15:
                return locationPermissions;
            case 16:
                return settingsPermissions;
            case 18:
                return mediaPermissions;
            case 20:
                return audioPermissions;
        }
        return null;
    }


}
