/*
 * Main screen activity. On creation it registers itself with AppManager, then creates and starts a
 * DownloadController and an UpdateChecker, and onDestroy releases both. It also drops key-down
 * events that arrive in rapid bursts, and reports resume and stop to AnalyticsUtils. A global
 * focus listener that logs the old and new focused views is held as a field.
 */
package com.evmeto.tv.tvideo.activity;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import com.evmeto.tv.tvideo.R;
import com.evmeto.tv.tvideo.framework.AppManager;
import com.evmeto.tv.tvideo.framework.download.DownloadController;
import com.evmeto.tv.tvideo.framework.download.UpdateChecker;
import com.evmeto.tv.tvideo.utils.AnalyticsUtils;
import com.evmeto.tv.frame.log.Logger;

public class MainActivity extends com.trello.rxlifecycle2.components.support.RxFragmentActivity {

    private DownloadController navigationHelper;

    private UpdateChecker focusHelper;

    /**
     * Both are read and written only by dispatchKeyEvent. lastKeyTime holds the elapsed-realtime
     * stamp of the previous key-down. keyRepeatTime sums the short gaps of the current burst.
     */
    private long lastKeyTime;
    private long keyRepeatTime;

    /**
     * Logs the class name and hex view id of the view losing focus and the view gaining it, or
     * NULL for a missing side.
     */
    private final ViewTreeObserver.OnGlobalFocusChangeListener focusChangeListener = new ViewTreeObserver.OnGlobalFocusChangeListener() {
        @Override
        public void onGlobalFocusChanged(View oldFocus, View newFocus) {
            if (oldFocus != null) {
                Logger.info("MainActivity", "oldView: " + oldFocus.getClass().getSimpleName() + " --- " + Integer.toHexString(oldFocus.getId()));
            } else {
                Logger.info("MainActivity", "oldView: NULL");
            }
            if (newFocus != null) {
                Logger.verbose("MainActivity", "newFocus: " + newFocus.getClass().getSimpleName() + " --- " + Integer.toHexString(newFocus.getId()));
            } else {
                Logger.verbose("MainActivity", "newFocus: NULL");
            }
        }
    };

    private void initFocusHelper() {
        focusHelper = new UpdateChecker(this);
        focusHelper.startCheckService();
        focusHelper.checkForUpdate();
    }

    private void initNavigationHelper() {
        navigationHelper = new DownloadController(this);
        navigationHelper.startDownloadService();
        navigationHelper.promptDownload();
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only key-down events are throttled; every other action goes straight to super.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            // 按键间隔过短时丢弃事件
            long curTime = SystemClock.elapsedRealtime();
            long sinceLastTime = curTime - lastKeyTime;
            lastKeyTime = curTime;
            // A key-down within 80 ms of the previous one is dropped while the burst total is at
            // most 80. Example: the first press passes. Gaps of 30, 40 and 20 ms raise the total
            // to 30, 70 and 90, and all three presses are dropped. The next fast press sees 90 >
            // 80, passes and resets the total to 0.
            if (keyRepeatTime <= 80 && sinceLastTime <= 80) {
                keyRepeatTime += sinceLastTime;
                return true;
            }
            keyRepeatTime = 0;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        AppManager.getInstance().addActivity(this);
        // Both helpers are created here and released in onDestroy. The null checks there guard
        // against fields that were never assigned.
        initNavigationHelper();
        initFocusHelper();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (navigationHelper != null) {
            navigationHelper.release();
        }
        if (focusHelper != null) {
            focusHelper.release();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsUtils.onResume(this);
    }

    /**
     * Analytics pause is reported from onStop rather than onPause, so the paused span starts only
     * once the activity is no longer visible.
     */
    @Override
    protected void onStop() {
        super.onStop();
        AnalyticsUtils.onPause(this);
    }
}
