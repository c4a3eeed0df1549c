/*
 * Measures watch time for one playback and reports it through its own PlayerDotManager. onStart
 * sends a start report and arms a one-shot Timer 45000 ms (90000L / 2) ahead; each tick reports
 * the interval minus buffering time and re-arms for the next 45000 ms. Pause cancels the timer and
 * resume pushes the due time back by the paused length, while buffer start and end calls build a
 * count and total that are subtracted and reset at each report. Stop, an error or closing the
 * current URL report the partial interval; most methods synchronize on the tracker, as the timer
 * task does.
 */
package com.evmeto.tv.tvideo.dot;

import android.text.TextUtils;

import com.evmeto.tv.tvideo.application.TVApplication;
import com.evmeto.tv.tvideo.utils.DeviceUtils;
import com.evmeto.tv.tvideo.utils.SignUtils;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class WatchTimeTracker implements PlayerEventListener {

    private Timer timer;
    /**
     * Due time of the next tick; the previous tick time equals this minus 45000 ms, which
     * reportWatchTime relies on.
     */
    private Date nextReportTime;
    private long watchTime;
    private long pausedAt;
    private long bufferStartAt;

    private boolean started;
    private boolean paused;
    private boolean buffering;

    private int bufferCount;
    /**
     * Milliseconds of buffering since the last report; reset only by reportBuffer, and only when
     * bufferCount is positive.
     */
    private int bufferDuration;

    private String roomId;
    private String url;

    private PlayerDotManager dotManager;

    public WatchTimeTracker(String ext) {
        dotManager = PlayerDotManager.create(TVApplication.getInstance());
        dotManager.setExt(ext);
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void scheduleTimer() {
        cancelTimer();
        timer = new Timer();
        timer.schedule(new WatchTimeTask(), nextReportTime);
    }

    /**
     * 上报播放时长
     */
    private void reportWatchTime() {
        if (nextReportTime == null) return;
        long nextReportTimel = 90000L / 2;//上报间隔（毫秒）
        // If nextReportTime was set to T+45000 at time T and playback stops at T+20000, last =
        // 45000 + (T+20000) - (T+45000) = 20000.
        long last = (nextReportTimel + System.currentTimeMillis()) - nextReportTime.getTime();  //上次上报距离这次的时间
        if (last <= 0) { //进行一次防护处理
            last = 0;
        }
        watchTime += last;

        watchTime -= bufferDuration;

        // Captured before reportBuffer, which zeroes bufferDuration.
        String duration = null;
        if (bufferDuration > 0) {
            duration = String.valueOf(bufferDuration);
        }

        reportBuffer();

        if (!TextUtils.isEmpty(duration)) {
            dotManager.reportSwitch(DotManager.toJsonPairs(
                    "caton_buffer_time", duration,
                    "last_time", String.valueOf(last),
                    "watch_time", String.valueOf(watchTime)));
        } else {
            dotManager.reportSwitch(DotManager.toJsonPairs(
                    "last_time", String.valueOf(last),
                    "watch_time", String.valueOf(watchTime)));
        }

        watchTime = 0;
    }

    private void reportBuffer() {
        if (bufferCount > 0) {
            dotManager.reportPlaying(DotManager.toJsonPairs(
                    "caton_buffer_time", String.valueOf(bufferDuration),
                    "ec", String.valueOf(bufferCount)));

            bufferCount = 0;
            bufferDuration = 0;
        }
    }

    @Override
    public synchronized void onPause() {
        if (started) {
            paused = true;
            cancelTimer();
            pausedAt = System.currentTimeMillis();

            dotManager.reportEnd();
        }
    }

    @Override
    public synchronized void onStart(String roomId) {
        this.roomId = roomId;
        dotManager.setPointId(roomId);
        // A repeated onStart while playing and not paused only updates the room id.
        if (!started) {
            nextReportTime = new Date(System.currentTimeMillis() + 90000L / 2);
            String encodedDeviceId = DeviceUtils.getEncodedHeader(TVApplication.getInstance());
            // The pid signs the current time, the encoded device header and the room id, so each
            // playback started after a stop gets a new pid.
            String pid = SignUtils.sign(System.currentTimeMillis() + encodedDeviceId + this.roomId);
            dotManager.setPid(pid);
            started = true;
            dotManager.reportStart();
            scheduleTimer();
        } else if (paused) {
            // 之前暂停过
            nextReportTime = new Date(nextReportTime.getTime() + System.currentTimeMillis() - pausedAt);
            scheduleTimer();
        }
        paused = false;
    }

    @Override
    public void onError(String roomId, int errorCode) {
        // Needs a non-empty roomId; the error report also replaces pointId, and onStop then
        // reports the partial interval.
        if (dotManager != null && !TextUtils.isEmpty(roomId)) {
            dotManager.reportError(roomId, String.valueOf(errorCode));
            onStop();
        }
    }

    @Override
    public synchronized void onStop() {
        if (started) {
            started = false;
            cancelTimer();
            if (paused) {//如果之前是暂停的，应该累加上暂停的时长
                nextReportTime = new Date(nextReportTime.getTime() + System.currentTimeMillis() - pausedAt);
                paused = false;
            }
            reportWatchTime();
        }
    }

    @Override
    public synchronized void onSourceClosed(String url) {
        // Calls for any URL other than the one last given to setUrl are ignored, so closing an old
        // source does not end the current session.
        if (started && TextUtils.equals(url, this.url)) {
            if (buffering) {//如果之前是缓冲的，应该累加上缓冲的时长
                buffering = false;
                if (bufferStartAt != 0) {
                    bufferDuration += System.currentTimeMillis() - bufferStartAt;
                }
            }

            onStop();
        }
    }

    @Override
    public synchronized void onBufferStart() {
        buffering = true;
        // Every call counts as one stall, so ec in reportBuffer is the number of buffer starts
        // since the last report.
        bufferCount++;
        bufferStartAt = System.currentTimeMillis();
    }

    @Override
    public void setUrl(String url) {
        this.url = url;
        dotManager.setSurl(url);
    }

    @Override
    public synchronized void onBufferEnd() {
        //缓冲结束时，私有参数累加上本次的卡顿时长
        buffering = false;
        // A zero bufferStartAt means no buffer has started yet, so nothing is added.
        if (bufferStartAt != 0) {
            bufferDuration += System.currentTimeMillis() - bufferStartAt;
        }
    }

    private class WatchTimeTask extends TimerTask {

        /**
         * Initialized when scheduleTimer constructs the task, after it has assigned the new Timer,
         * so owner is the timer that runs this task.
         */
        private final Timer owner = timer;

        @Override
        public void run() {
            synchronized (WatchTimeTracker.this) {
                // A task whose timer was cancelled or replaced while it waited for the lock does
                // nothing, so a stale tick cannot report after pause or stop.
                if (timer != owner) return;
                runTick();
            }
        }

        private void runTick() {
            long record = 90000L / 2;

            // A full interval minus buffering counts as watched: 45000 ms with 3000 ms buffered
            // adds 42000.
            watchTime += record - bufferDuration;

            String encoded = bufferDuration > 0 ? DotManager.toJsonPairs(
                    "caton_buffer_time", String.valueOf(bufferDuration)) : "";
            dotManager.reportBuffering(encoded);
            reportBuffer();

            nextReportTime = new Date(System.currentTimeMillis() + record);
            // Rescheduling from inside the task cancels the current Timer and starts a new one;
            // the running task still completes.
            scheduleTimer();
        }
    }
}
