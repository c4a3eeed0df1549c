/*
 * Collects analytics dots in memory and posts them in batches of at most two through the dot
 * service. addDot builds a Dot from a code string plus provider data and queues it; a full batch
 * or a quit flag triggers flushBatch, which moves up to two queued dots into sendBatch. While a
 * request is in flight the sending flag stops new flushes, and the callback re-queues the batch on
 * failure or, on success, may send the next batch. The quit dot takes a separate route: recordQuit
 * hands it to the provider for storage and a later attach reloads and sends it.
 */
package com.evmeto.tv.tvideo.dot;

import android.text.TextUtils;

import com.evmeto.tv.frame.FrameConfig;
import com.evmeto.tv.frame.log.Logger;
import com.evmeto.tv.tvideo.model.DotPostModel;
import com.evmeto.tv.tvideo.net.ApiFactory;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 打点管理器，通过服务API进行打点服务
 */
public class DotManager {

    public final static String TAG = DotManager.class.getSimpleName();

    private static DotManager instance;
    private final int batchSize = 2;
    private Map<String, String> cache = new HashMap<String, String>();
    /**
     * Queue of dots waiting to be posted; batches are taken from its head and failed batches are
     * appended back at its tail.
     */
    private List<Dot> pending = new ArrayList<>();
    private String sessionId;
    /**
     * True from sendBatch until a callback decides to stop; while set, addDot only queues.
     */
    private boolean sending;
    private boolean flushPending;
    private DotProvider infoProvider;

    private DotManager() {
        newSessionId();
    }

    public static synchronized DotManager getInstance() {
        if (instance == null) {
            instance = new DotManager();
        }
        return instance;
    }

    public static <T> String toJson(Map<String, T> maps) {
        Gson gson = new Gson();
        return gson.toJson(maps);
    }

    /**
     * Treats the arguments as alternating key/value pairs: ("a","1","b","2") gives
     * {"a":"1","b":"2"}. A trailing key without a value is dropped, a repeated key keeps its last
     * value, and no arguments gives "" rather than "{}".
     */
    public static String toJsonPairs(String... items) {
        if (items == null || items.length == 0) return "";

        Map<String, String> maps = new HashMap<>();
        String key = "";
        for (int i = 1; i <= items.length; i++) {
            if (i % 2 == 1) {
                key = items[i - 1];
            } else {
                maps.put(key, items[i - 1]);
            }
        }
        return toJson(maps);
    }

    /**
     * Silently drops codes that Dot.parse rejects and everything recorded before attach sets a
     * provider. The dot's own room id comes from the code string and drives ext through resolveId.
     */
    private void addDot(String code, String roomId, String oct, final boolean isQuit) {
        Dot dot = Dot.parse(code);
        if (dot == null) return;

        if (infoProvider == null) {
            return;
        }

        if (TextUtils.isEmpty(roomId)) {
            // Empty roomId falls back to the build flavor, then to "0"; it is stored through
            // setChannel.
            roomId = infoProvider.getBuildFlavor();
        }

        dot
                .setTime(String.valueOf(System.currentTimeMillis()))
                .setExt(resolveId(dot.getRoomId()))
                .setSessionId(sessionId)
                .setChannel(TextUtils.isEmpty(roomId) ? "0" : roomId)
                .setOct(TextUtils.isEmpty(oct) ? "" : oct)
                .setNetType(infoProvider.getChannelCode())
                .setDeviceId(infoProvider.getDotDeviceId())
                .setUserId(infoProvider.getDotUserId())
                .setAppVersion(infoProvider.getAppVersionName());

        Logger.info("dy_dot", "dot [tag] = " + code + ", [roomid] = " + roomId + ", [ext] = " + oct +
                " ,[ dot_pro ] = " + dot.getSite());

        pending.add(dot);

        // With batchSize 2 the second queued dot triggers a send; isQuit forces a send of what is
        // queued, but only when no request is in flight.
        if (!sending && (isQuit || pending.size() >= batchSize)) {
            flushBatch();
        }
    }

    /**
     * Returns the cached value when the key is present, otherwise the current time in milliseconds
     * as a string, which is not stored.
     */
    private String resolveId(String dotPro) {
        if (cache.containsKey(dotPro)) {
            return cache.get(dotPro);
        }

        String timeMillis = String.valueOf(System.currentTimeMillis());
        return timeMillis;
    }

    /**
     * Copies at most batchSize dots from the head of pending, removes them and sends them;
     * removeAll matches by equals, which Dot inherits from Object, so only those exact instances
     * are removed.
     */
    private void flushBatch() {
        if (pending.isEmpty()) return;

        final List<Dot> batch = new ArrayList<>();
        for (int i = 0; i < pending.size(); i++) {
            if (batch.size() >= batchSize) break;
            batch.add(pending.get(i));
        }
        if (batch.size() == 0) return;

        pending.removeAll(batch);
        sendBatch(batch);
    }

    /**
     * The provider is stored first so the reloaded quit dot can be encoded and posted at once; if
     * other dots are already queued, the first two queued go instead. FrameConfig.quitting is set
     * whether or not a provider was given.
     */
    public void attach(DotProvider model, boolean isQuit) {
        this.infoProvider = model;
        if (infoProvider != null) {
            Dot dot = infoProvider.loadEndQuitDot();
            if (dot != null) {
                Logger.info("dy_dot", "dot endup_quit [oct] = " + dot.getOct());
                pending.add(dot);
                flushBatch();
            }
        }
        FrameConfig.quitting = isQuit;
    }

    public void recordDot(String dotCode) {
        addDot(dotCode, null, null, false);
    }

    public void recordDotExt(String dotCode, String ext) {
        addDot(dotCode, null, ext, false);
    }

    /**
     * Marks sending before the asynchronous post so addDot calls made meanwhile only queue; the
     * callback clears it or, when more dots wait, keeps it set and sends the next batch.
     */
    public void sendBatch(final List<Dot> batch) {
        sending = true;
        String url = infoProvider.getHostUrl();
        Logger.info(TAG, url);

        String postData = infoProvider.encodeDots(batch);

        ApiFactory.getDotService().postDot("2.0", postData).enqueue(new Callback<DotPostModel>() {
            @Override
            public void onFailure(Call<DotPostModel> call, Throwable t) {
                // A failed request puts the batch back at the tail, after anything queued
                // meanwhile, and waits for the next addDot to trigger a send.
                pending.addAll(batch);
                sending = false;
            }

            @Override
            public void onResponse(Call<DotPostModel> call, Response<DotPostModel> response) {
                if (!response.isSuccessful()) {
                    pending.addAll(batch);
                    sending = false;
                    return;
                }
                // After success, an empty queue ends sending; a single waiting dot stays queued
                // for the next addDot unless flushPending is set; a full batch is sent at once
                // while sending stays true.
                if (pending.isEmpty()) {
                    flushPending = false;
                    sending = false;
                } else if (pending.size() < batchSize && !flushPending) {
                    sending = false;
                } else {
                    flushBatch();
                }
            }
        });
    }

    /**
     * A random number from 1000 to 9999 (Math.random()*9000 lies in [0,9000)) followed by the
     * current epoch seconds, joined as strings; the constructor calls it once for the singleton.
     */
    public void newSessionId() {
        sessionId = String.valueOf((int) (Math.random() * 9000 + 1000)) +
                System.currentTimeMillis() / 1000;
    }

    /**
     * Builds the quit dot (site "host_site", channel "0", oct "0" when empty) and stores it
     * through the provider instead of sending it; attach sends it later.
     */
    public void recordQuit(String ext) {
        Dot dot = Dot.parse("endup_quit|com_module");
        if (dot == null) return;

        if (infoProvider == null) return;

        dot
                .setTime(String.valueOf(System.currentTimeMillis()))
                .setExt(resolveId(dot.getRoomId()))
                .setSessionId(sessionId)
                .setChannel("0")
                .setOct(TextUtils.isEmpty(ext) ? "0" : ext)
                .setNetType(infoProvider.getChannelCode())
                .setDeviceId(infoProvider.getDotDeviceId())
                .setUserId(infoProvider.getDotUserId())
                .setAppVersion(infoProvider.getAppVersionName());

        // Nothing is queued here, so the quit dot lasts only as long as the provider keeps it,
        // until the next attach.
        infoProvider.saveEndQuitDot(dot);
    }

}
