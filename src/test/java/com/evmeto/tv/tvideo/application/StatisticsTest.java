package com.evmeto.tv.tvideo.application;

import static com.evmeto.tv.tvideo.application.StartUpTest.expectExit;
import static com.evmeto.tv.tvideo.application.StartUpTest.newProcess;
import static com.evmeto.tv.tvideo.application.StartUpTest.pass;
import static com.evmeto.tv.tvideo.application.StartUpTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.pm.PackageManager;
import android.view.KeyEvent;

import com.evmeto.tv.tvideo.activity.SplashActivity;
import com.evmeto.tv.tvideo.dot.DotManager;
import com.evmeto.tv.tvideo.net.APIHelper;
import com.evmeto.tv.tvideo.utils.DeviceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;
import java.util.Map;

import stubs.http.StubServers;

/** The app's dots reach the dot server through TVApplication's DotProvider. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class StatisticsTest {

    private StubServers http;

    @Before
    public void setUp() throws Exception {
        http = StubServers.shared(APIHelper.class);
        newProcess();
    }

    /** The labels of the dots that arrived after the first n. */
    private List<String> labelsAfter(int n) {
        List<String> labels = new java.util.ArrayList<>();
        for (Map<String, Object> dot : http.getDots().subList(n, http.getDots().size())) {
            labels.add((String) dot.get("label"));
        }
        return labels;
    }

    /** Lets time pass until the dot server has count dots (a few seconds at most). */
    private void awaitDots(int count) throws InterruptedException {
        for (int i = 0; i < 250 && http.getDots().size() < count; i++) {
            pass(100);
        }
    }

    @Test
    public void dotsGoInPairsAndTheQuitDotWithTheNextStart() throws Exception {
        // the first start: the dots go out once the permissions are granted (its startup dot came too early)
        SplashActivity splash = start(PackageManager.PERMISSION_GRANTED).get();
        pass(300);
        int n = http.getDots().size();
        DotManager.getInstance().recordDot("click_page_cate|page_home");
        pass(300);
        assertEquals(n, http.getDots().size());
        DotManager.getInstance().recordDot("click_page_follow|page_home");
        awaitDots(n + 2);
        assertEquals("[click_page_cate|page_home, click_page_follow|page_home]", labelsAfter(n).toString());
        // each field carries its own value: the device id, the app's version, the network type
        String json = http.getDots().get(n).get("json").toString();
        assertTrue(json, json.contains("\"deviceId\":\"" + DeviceUtils.getDeviceId(splash) + "\"")
                && json.contains("\"appVersion\":\"v1.0\"")
                && json.contains("\"netType\":\"" + DeviceUtils.getNetworkType(splash) + "\""));

        // Back on the splash quits the app: its quit dot is kept and goes out alone at the next start
        expectExit(new Runnable() {
            @Override
            public void run() {
                splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            }
        });
        // the next start: a new process, the permissions granted by now
        n = http.getDots().size();
        newProcess();
        TVApplication.getInstance().onCreate();
        awaitDots(n + 1);
        assertEquals("[endup_quit|com_module]", labelsAfter(n).toString());
        assertTrue(http.getDots().get(n).get("json").toString().contains("dur"));
        // and the start's own dot waits for the next one
        DotManager.getInstance().recordDot("click_page_cate|page_home");
        awaitDots(n + 3);
        assertEquals("[endup_quit|com_module, startup_loading|com_module, click_page_cate|page_home]",
                labelsAfter(n).toString());
    }

    @Test
    public void failedDotsAreSentAgainWithTheNextOnes() throws Exception {
        start(PackageManager.PERMISSION_GRANTED);
        pass(300);
        int n = http.getDots().size();
        http.setDotsFailing(true);
        int tries = http.hits("/deliver/fish2");
        DotManager.getInstance().recordDot("click_recom_top|page_home");
        DotManager.getInstance().recordDot("click_recom_video|page_home");
        for (int i = 0; i < 100 && http.hits("/deliver/fish2") == tries; i++) {
            pass(100);
        }
        pass(500);
        http.setDotsFailing(false);
        assertEquals(n, http.getDots().size());
        DotManager.getInstance().recordDot("click_page_cate|page_home");
        pass(300);
        DotManager.getInstance().recordDot("click_page_follow|page_home");
        awaitDots(n + 4);
        assertEquals("[click_recom_top|page_home, click_recom_video|page_home, click_page_cate|page_home, "
                + "click_page_follow|page_home]", labelsAfter(n).toString());
    }
}
