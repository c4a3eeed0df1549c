/*
 * Gives a best estimate of server time in milliseconds. syncServerTime fetches the server
 * timestamp, and if the device clock differs from it by more than five minutes, it sets the shared
 * static offset. From then on, getServerTime adds that offset to the time since boot instead of
 * reading the wall clock. Until such a sync succeeds, or when the clock is close enough,
 * getServerTime returns the device clock. The listener is notified after every response or
 * failure, whether or not the offset changed.
 */
package com.evmeto.tv.tvideo.manager;

import android.os.SystemClock;

import com.evmeto.tv.frame.log.Logger;
import com.evmeto.tv.tvideo.net.APIHelper;
import com.evmeto.tv.tvideo.net.ApiFactory;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SystemTimeManager {
    /**
     * Any negative value means no offset. Once set, it is only overwritten by a later drifted
     * sync, so a later sync inside the five-minute window keeps the earlier value.
     */
    private static long timeOffset = -1L;//服务器时间与开机时长的差值，毫秒

    public static long getServerTime() {
        long timeMillis;
        if (timeOffset < 0) {
            timeMillis = System.currentTimeMillis();
        } else {
            // Boot-relative, so later changes to the device clock do not affect the result. For
            // example, offset 1,699,999,940,000 plus elapsed 70,000 gives 1,700,000,010,000.
            timeMillis = timeOffset + SystemClock.elapsedRealtime();
        }
        Logger.verbose("SystemTimeManager", "TD:" + timeOffset + " timeMillis:" + timeMillis);
        return timeMillis;
    }

    public static void syncServerTime(final OnTimeSyncListener listener) {
        String reqURL = APIHelper.BASE_URL + "/timestamp";
        Logger.verbose("APIBusiness", "getServerTimer reqURL:" + reqURL);

        ApiFactory.getCustomService().getDataJson(reqURL).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                Logger.verbose("SystemTimeManager", "body:" + response.body());
                // A null body or a non-zero error leaves the offset unchanged; the listener is
                // told all the same, as after a failure below.
                JSONObject object = response.body();
                if (object != null && object.optInt("error") == 0) {

                    // 更新时间
                    long serverTime = object.optLong("data") * 1000;
                    long sysTime = System.currentTimeMillis();
                    if (isDrifted(sysTime, serverTime)) {      // 设备时间不准时，才记录时间偏移
                        timeOffset = serverTime - SystemClock.elapsedRealtime();
                    }

                    Logger.verbose("SystemTimeManager", "serverTime:" + serverTime + " sysTime:" + sysTime + " TD:" + timeOffset);
                }
                if (listener != null) {
                    listener.onSynced();
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                Logger.verbose("SystemTimeManager", "Throwable:" + t.getMessage());
                if (listener != null) {
                    listener.onSynced();
                }
            }
        });
    }

    /**
     * 是否时间相差5分钟以上
     */

    private static boolean isDrifted(Long sysTime, Long serverTime) {
        // The threshold is 300,000 ms, and a difference of exactly five minutes does not count as
        // drift.
        return Math.abs(sysTime - serverTime) > 1000 * 5 * 60;
    }

    public interface OnTimeSyncListener {
        void onSynced();
    }
}
