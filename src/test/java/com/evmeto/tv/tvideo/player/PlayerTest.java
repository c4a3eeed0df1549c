/*
 * Drives the video player activity end to end under Robolectric against shared stub HTTP servers
 * and one danmaku socket server. Each test opens players through play(), which starts the activity
 * as the app does, hands its texture view a surface and waits for playback. Remote keys go through
 * the window's input pipeline with key(), and pass() moves the main looper while giving background
 * threads real time. Assertions read view text, toasts, saved preferences and what the stub
 * servers recorded (dots, follows, collects). Every controller play() opens is kept in a static
 * list so tearDown can close them all, including the several a single test may open.
 */
package com.evmeto.tv.tvideo.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evmeto.tv.tvideo.R;
import com.evmeto.tv.tvideo.activity.VodPlayerActivity;
import com.evmeto.tv.tvideo.application.StartUpTest;
import com.evmeto.tv.tvideo.manager.UserManager;
import com.evmeto.tv.tvideo.manager.VideoHistoryManager;
import com.evmeto.tv.tvideo.net.APIHelper;
import com.evmeto.tv.tvideo.service.QRLoginService;
import com.evmeto.tv.tvideo.utils.DeviceUtils;
import com.evmeto.tv.tvideo.view.LoginQrDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import master.flame.danmaku.ui.widget.DanmakuView;
import stubs.danmu.DanmuServer;
import stubs.http.StubServers;

/** The player, its danmaku, related lists, follow and collect, and the history it writes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class PlayerTest {

    /**
     * Created on the first setUp only and kept for the whole class, so every later test talks to
     * the same danmaku server instance.
     */
    private static DanmuServer danmu;
    /**
     * Static so the helpers, which are static, can register controllers; tearDown empties it after
     * each test.
     */
    private static final List<ActivityController<VodPlayerActivity>> opened = new ArrayList<>();
    private StubServers http;

    @Before
    public void setUp() throws Exception {
        // The stub servers are shared across tests, so anything a test configures on them stays
        // for the next one unless it is reset.
        http = StubServers.shared(APIHelper.class);
        if (danmu == null) {
            danmu = new DanmuServer(0);
        }
        http.setDanmuServer(danmu);
        // each test starts as a new process: the app's singletons are reset
        StartUpTest.newProcess();
        // Leaving touch mode lets views take focus as they do with a remote, which the focus
        // assertions on the seek bar and play button depend on.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        // the system binds the QR login service as the manifest declares it
        Application app = RuntimeEnvironment.getApplication();
        // bindService for the QR login service gets the binder of a service set up here, since
        // nothing else would answer the bind; the login dialog needs it.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, QRLoginService.class),
                new ComponentName(app, QRLoginService.class), Robolectric.setupService(QRLoginService.class).onBind(null));
    }

    @After
    public void tearDown() {
        for (ActivityController<VodPlayerActivity> controller : opened) {
            // Players are wound down in lifecycle order so their playback and sockets stop before
            // the next test's new process.
            controller.pause().stop().destroy();
        }
        opened.clear();
    }

    /**
     * Each 100 ms step sleeps 50 ms of real time for network and player threads, then advances the
     * main looper 100 ms. pass(1000) runs 10 steps, about 500 ms real and 1000 ms looper time. A
     * value that is not a multiple of 100 rounds up: pass(150) runs 2 steps. Zero or less does
     * nothing.
     */
    static void pass(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 100) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    /** VodPlayerActivity.start as the lists call it; its TextureView gets a surface as a device's renderer gives it. */
    static VodPlayerActivity play(String vid) throws InterruptedException {
        // start() only fires an intent; the activity is then built from that intent so it sees the
        // same extras as a real launch.
        VodPlayerActivity.Companion.start(RuntimeEnvironment.getApplication(), vid);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<VodPlayerActivity> controller = Robolectric.buildActivity(VodPlayerActivity.class, intent);
        opened.add(controller);
        VodPlayerActivity player = controller.setup().get();
        // The 960×540 surface matches the screen qualifiers, and without it playback would not
        // begin.
        player.getVideoView().getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 960, 540);
        // Waits at most 50 × 100 ms of looper time and returns even if nothing plays, which the
        // error test relies on.
        for (int i = 0; i < 50 && !player.isPlaying(); i++) {
            pass(100);
        }
        return player;
    }

    /** A remote key through the window's input pipeline, which also moves the focus as a device does. */
    static void key(VodPlayerActivity player, int code, int action) {
        View root = player.getWindow().getDecorView();
        // Key events and focus moves need a focused window, so focus is given once if missing.
        if (!root.hasWindowFocus()) {
            root.getViewRootImpl().windowFocusChanged(true);
        }
        root.getViewRootImpl().dispatchInputEvent(new KeyEvent(action, code));
        // Runs the work the key posted, such as focus changes and seek updates, before the caller
        // asserts.
        ShadowLooper.idleMainLooper();
    }

    static String text(View root, int id) {
        // Throws ClassCastException if the id is not a TextView, and NullPointerException if it is
        // not found under root.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String button(VodPlayerActivity player, int id) {
        // Each settings button keeps its label in a child with the id playerSettingsTv, so the
        // label is read from inside the button.
        return text(player.findViewById(id), R.id.playerSettingsTv);
    }

    static void click(VodPlayerActivity player, int id) throws InterruptedException {
        player.findViewById(id).performClick();
        // One second lets the request the click sends come back and update the button.
        pass(1000);
    }

    static String toast() {
        // Assumes the latest toast has a TextView as its view; with no toast yet this throws
        // NullPointerException.
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    /**
     * Counts recorded dots sent to vodStream.do. Tests compare the count before and after an
     * action, since the stub servers keep dots from earlier tests.
     */
    private int playerDots() {
        int n = 0;
        for (java.util.Map<String, Object> dot : http.getDots()) {
            n += "vodStream.do".equals(dot.get("path")) ? 1 : 0;
        }
        return n;
    }

    static void login(String name, String password) throws InterruptedException {
        UserManager.getInstance().ssoLogin(name, password, new UserManager.AuthCallback() {
            public void onSuccess() {
            }

            public void onFailure(int code, String message) {
            }
        });
        // Polls the login state for up to 100 × 100 ms, because the callback above ignores the
        // result.
        for (int i = 0; i < 100 && !UserManager.getInstance().isLoggedIn(); i++) {
            pass(100);
        }
    }

    @Test
    public void playsTheBestStreamShowsItsInfoWritesHistoryAndDotsAndSeeksOnRelease() throws Exception {
        int dots = playerDots();
        VodPlayerActivity player = play("fDCerfMDd6");
        assertTrue(player.getCurrentUrl().contains("/media/fDCerfMDd6-super.mp4"));
        assertEquals("残局解析 1", text(player.getWindow().getDecorView(), R.id.playerTitleTv));
        assertEquals("原画", button(player, R.id.playerSettingsHDView));
        // the panel shown at the start hides itself after 5 s
        pass(6000);
        assertEquals(View.GONE, player.findViewById(R.id.settingsLayout).getVisibility());
        long before = player.getCurrentPosition();
        // After pass(6000) at least 6000 ms must have played, which checks the clock ran while the
        // panel was showing.
        assertTrue(before >= 6000);
        assertEquals("fDCerfMDd6", new VideoHistoryManager().loadHistory().get(0).getVid());
        assertTrue(playerDots() > dots);
        // the player's dots carry the network type
        String dot = "";
        for (java.util.Map<String, Object> each : http.getDots()) {
            // Keeps the json of the last vodStream.do dot, so the check covers the newest one.
            dot = "vodStream.do".equals(each.get("path")) ? each.get("json").toString() : dot;
        }
        assertTrue(dot, dot.contains("\"netType\":\"" + DeviceUtils.getNetworkType(player) + "\""));

        // The first right press only moves focus onto the seek bar and does not seek.
        key(player, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.ACTION_DOWN);
        key(player, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.ACTION_UP);
        assertTrue(player.findViewById(R.id.playerSeekBar).isFocused());
        for (int i = 0; i < 3; i++) {
            key(player, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.ACTION_DOWN);
        }
        // Three held presses at 10 s each move the shown time by 30 s, allowing 1 s of drift; with
        // before = 6400 ms the label should read 36 s, as "00:36".
        assertEquals(before / 1000 + 30, toSeconds(text(player.getWindow().getDecorView(), R.id.playerCurTimeTv)), 1);
        // While the key is held only the label moves; the player itself has not jumped yet.
        assertTrue(player.getCurrentPosition() < before + 2000);
        key(player, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.ACTION_UP);
        pass(500);
        // The seek is applied on release: 6400 + 30000 = 36400 ms, within 1.5 s.
        assertEquals(before + 30000, player.getCurrentPosition(), 1500);
    }

    /**
     * Expects "minutes:seconds", for example "01:36" → 1 × 60 + 36 = 96.
     */
    private static long toSeconds(String time) {
        String[] parts = time.split(":");
        return Long.parseLong(parts[0]) * 60 + Long.parseLong(parts[1]);
    }

    @Test
    public void aVideoTheServerDoesNotHaveShowsTheError() throws Exception {
        VodPlayerActivity player = play("noSuchVid0");
        assertEquals(View.VISIBLE, player.findViewById(R.id.errorView).getVisibility());
        assertEquals(View.GONE, player.findViewById(R.id.loadingView).getVisibility());
    }

    @Test
    public void theSavedResolutionPicksTheStreamAndTheHdButtonStepsDownKeepingThePosition() throws Exception {
        // commit() writes synchronously, so the activity reads resolution code 1 when it is
        // created.
        RuntimeEnvironment.getApplication().getSharedPreferences("playerSettingsPreference", 0).edit()
                .putInt("resolutionCode", 1).commit();
        VodPlayerActivity player = play("NPBdqcM8iu");
        assertTrue(player.getCurrentUrl().contains("-high.mp4"));
        assertEquals("超清", button(player, R.id.playerSettingsHDView));
        pass(3000);
        long position = player.getCurrentPosition();
        click(player, R.id.playerSettingsHDView);
        assertTrue(player.getCurrentUrl().contains("-normal.mp4"));
        // the other stream of the same video goes on where this one was
        assertTrue(player.getCurrentPosition() >= position);
        assertEquals("高清", button(player, R.id.playerSettingsHDView));
        // The lower resolution is saved as code 0, for the next player to start with.
        assertEquals(0, RuntimeEnvironment.getApplication().getSharedPreferences("playerSettingsPreference", 0)
                .getInt("resolutionCode", -1));
    }

    @Test
    public void danmakuAppearInTimeAndTheToggleIsSaved() throws Exception {
        VodPlayerActivity player = play("fDCerfMDd6");
        DanmakuView view = (DanmakuView) ((ViewGroup) player.findViewById(R.id.danmuLayout)).getChildAt(0);
        // the video's danmaku at 1171 ms and 9652 ms: the first is handed to the view in its second, the other not yet
        pass(3000);
        // The danmaku view logs each item it is handed under this tag, so the log shows which ones
        // reached it.
        String added = ShadowLog.getLogsForTag("DanmakuView").toString();
        assertTrue(added.contains(":这个好看"));
        assertFalse(added.contains(":高能预警"));
        // below the danmaku a sixth of the screen's width stays free
        assertEquals(540 - 30 - 960 / 6, view.getHeight());
        click(player, R.id.playerSettingsDanmuView);
        assertEquals(View.GONE, view.getVisibility());
        assertEquals("弹幕关", button(player, R.id.playerSettingsDanmuView));
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("playerSettingsPreference", 0)
                .getBoolean("isOpenDanmu", true));
    }

    @Test
    public void theEndPlaysTheFirstLookbackAndARecommendationPlaysInPlaceAfterAPause() throws Exception {
        VodPlayerActivity player = play("GrEgU6TDUH");
        View root = player.getWindow().getDecorView();
        ViewGroup lookback = player.findViewById(R.id.historyListView);
        assertEquals(View.VISIBLE, player.findViewById(R.id.playerHistoryLayout).getVisibility());
        String first = text(lookback.getChildAt(0), R.id.text);
        // The first lookback item is another video, so a title change after the end shows that it,
        // not the same video, started.
        assertFalse(first.equals(text(root, R.id.playerTitleTv)));
        // to the end, once the panel has hidden itself: the seek stops 5 s before it
        pass(5000);
        key(player, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.ACTION_DOWN);
        key(player, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.ACTION_UP);
        // Twenty held presses at 10 s each reach past the end. The seek is clamped 5 s short, so
        // playback runs out shortly after release.
        for (int i = 0; i < 20; i++) {
            key(player, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.ACTION_DOWN);
        }
        key(player, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.ACTION_UP);
        // Waits up to 10 s for the first lookback item's title to appear.
        for (int i = 0; i < 100 && !text(root, R.id.playerTitleTv).equals(first); i++) {
            pass(100);
        }
        assertEquals(first, text(root, R.id.playerTitleTv));
        // paused and played again with the remote: the next video still starts playing
        pass(1000);
        // Each center down/up toggles pause, and 500 ms lets the state settle before isPlaying is
        // checked.
        key(player, KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.ACTION_DOWN);
        key(player, KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.ACTION_UP);
        pass(500);
        assertFalse(player.isPlaying());
        key(player, KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.ACTION_DOWN);
        key(player, KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.ACTION_UP);
        pass(500);
        assertTrue(player.isPlaying());

        ViewGroup recommend = player.findViewById(R.id.recommendListView);
        String next = text(recommend.getChildAt(0), R.id.title);
        // The recommendation plays in this same activity, so the title on the same window changes.
        recommend.getChildAt(0).performClick();
        for (int i = 0; i < 50 && !text(root, R.id.playerTitleTv).equals(next); i++) {
            pass(100);
        }
        assertEquals(next, text(root, R.id.playerTitleTv));
        pass(1000);
        assertTrue(player.isPlaying());
    }

    @Test
    public void followAndCollectNeedALoginThenChangeTheServersStateButFollowingYourselfIsRefused() throws Exception {
        VodPlayerActivity player = play("fDCerfMDd6");
        click(player, R.id.playerSettingsFollowView);
        assertEquals("请先登录", toast());
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginQrDialog);
        // the dialog shows a QR code; the phone scans it and the player goes on logged in
        pass(1000);
        // A non-null scan means the dialog fetched a QR login the stub server could complete for
        // that account.
        assertTrue(http.scanLatest("tester") != null);
        // Polls up to 10 s for the login dialog to close once the scan succeeds.
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog().isShowing(); i++) {
            pass(100);
        }
        assertTrue(UserManager.getInstance().isLoggedIn());
        assertEquals("登录成功", toast());
        // the panel opened again shows its top bar, the focus on play
        key(player, KeyEvent.KEYCODE_MENU, KeyEvent.ACTION_DOWN);
        pass(1000);
        assertEquals(1f, player.findViewById(R.id.topLayout).getAlpha(), 0f);
        assertTrue(player.findViewById(R.id.playerSettingsPlayView).isFocused());
        click(player, R.id.playerSettingsFollowView);
        assertEquals("已关注", button(player, R.id.playerSettingsFollowView));
        assertEquals("关注成功", toast());
        // The stub server records follows per account, so the change is checked on the server's
        // side.
        assertTrue(http.getFollows("tester").contains("Zk8gV3iN"));
        click(player, R.id.playerSettingsStarView);
        assertEquals("已收藏", button(player, R.id.playerSettingsStarView));
        assertTrue(http.getCollects("tester").contains("100002"));
        // a new start finds both states again: follow through the follow-state request, the star through the danmaku socket
        player = play("fDCerfMDd6");
        pass(1000);
        assertEquals("已关注", button(player, R.id.playerSettingsFollowView));
        assertEquals("已收藏", button(player, R.id.playerSettingsStarView));
        // Clicking each again undoes it, and the server no longer lists either.
        click(player, R.id.playerSettingsFollowView);
        click(player, R.id.playerSettingsStarView);
        assertFalse(http.getFollows("tester").contains("Zk8gV3iN"));
        assertFalse(http.getCollects("tester").contains("100002"));

        // Logged out and in as another account whose own video comes next, so following is refused
        // and the label stays unchanged.
        UserManager.getInstance().clearUserInfo();
        login("guitar", "654321");
        player = play("y5bscabYJM");
        click(player, R.id.playerSettingsFollowView);
        assertEquals("不能关注自己哦", toast());
        assertEquals("关注", button(player, R.id.playerSettingsFollowView));
    }
}
