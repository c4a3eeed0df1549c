/*
 * Shows a custom toast, inflated from R.layout.view_toast, at the bottom centre of the screen. The
 * last toast is kept in a static field, so a new toast or cancel() dismisses it first. Only one
 * toast is shown at a time.
 */
package com.evmeto.tv.tvideo.utils;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.TextView;
import android.widget.Toast;

import com.evmeto.tv.tvideo.R;
import com.evmeto.tv.tvideo.application.TVApplication;

public class ToastUtils {

    private static Toast toast = null;

    public static void cancel() {
        if (toast != null) {
            toast.cancel();
        }
    }

    @SuppressLint("InflateParams")
    public static void show(final String str) {
        showWithDuration(str, 0);
    }

    public static void showWithDuration(final String str, int type) {
        int duration = 0;
        // Uses the application context, so callers need no Activity. A new view is inflated for
        // each toast.
        TextView msg = (TextView) LayoutInflater.from(TVApplication.getInstance().getApplicationContext()).inflate(R.layout.view_toast, null);

        if (toast != null) {
            toast.cancel();
        }
        msg.setText(str);
        toast = new Toast(TVApplication.getInstance().getApplicationContext());
        // Sits 70 pixels above the bottom edge.
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 70);
        // type 1 means long, and 0 or any other value gives the short duration.
        switch (type) {
            case 0: // Toast.LENGTH_SHORT
                duration = Toast.LENGTH_SHORT;
                break;

            case 1: // Toast.LENGTH_LONG
                duration = Toast.LENGTH_LONG;
                break;

            default:
                duration = Toast.LENGTH_SHORT;
                break;
        }
        toast.setDuration(duration);
        toast.setView(msg);
        toast.show();
    }

}
