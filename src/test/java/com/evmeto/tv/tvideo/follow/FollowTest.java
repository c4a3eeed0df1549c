/*
 * Robolectric tests of the follow page, hosted in a bare FragmentActivity and run against the
 * shared HTTP stub servers. Each test starts from newProcess, which nulls the app's singletons and
 * wires the QR login service binding. pass advances the paused main looper in 100 ms steps while
 * giving background threads a little real time, and login signs a user in through UserManager
 * before the page is built. The tests cover the logged-out view, a QR-scan login that leads to the
 * followed uploader list, follow changes from the uploader page that land only after resume, and
 * feed paging with tab switching. UpOwnerTest reuses newProcess, pass and login.
 */
package com.evmeto.tv.tvideo.follow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evmeto.tv.tvideo.R;
import com.evmeto.tv.tvideo.activity.UpOwnerActivity;
import com.evmeto.tv.tvideo.application.TVApplication;
import com.evmeto.tv.tvideo.dot.DotManager;
import com.evmeto.tv.tvideo.fragment.FollowFragment;
import com.evmeto.tv.tvideo.manager.UserManager;
import com.evmeto.tv.tvideo.net.APIHelper;
import com.evmeto.tv.tvideo.service.QRLoginService;
import com.evmeto.tv.tvideo.utils.AppConfigPrefs;
import com.evmeto.tv.tvideo.view.LoginQrDialog;
import com.evmeto.xl.leanback.widget.EffectVerticalGridView;

import androidx.test.platform.app.InstrumentationRegistry;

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
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import stubs.http.StubServers;

/** The follow page, logged out and after the QR login. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class FollowTest {

    /**
     * Shared stub servers; the tests read their hit counts and per-user follow lists to compare
     * with what the page shows.
     */
    private StubServers http;

    @Before
    public void setUp() throws Exception {
        http = StubServers.shared(APIHelper.class);
        // Runs before every test, so a login or cached dot state from an earlier test cannot leak
        // into this one.
        newProcess();
    }

    /** The app's singletons outlive a test: each test starts as a new process. */
    static void newProcess() throws IllegalAccessException {
        // a TV has no touch screen: the keys move a focus
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        // the system binds the app's service as it is declared in the manifest
        Application app = RuntimeEnvironment.getApplication();
        // Makes bindService for a QRLoginService intent resolve to the binder of a service built
        // by Robolectric, so the login dialog gets a connected service instead of an unresolved
        // bind.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, QRLoginService.class),
                new ComponentName(app, QRLoginService.class), Robolectric.setupService(QRLoginService.class).onBind(null));
        // Clears the singleton state of these three classes: each static field typed as the class
        // itself or as TVApplication is set to null, so the next getInstance builds a new object.
        for (Class<?> type : new Class<?>[]{UserManager.class, DotManager.class, AppConfigPrefs.class}) {
            for (Field field : type.getDeclaredFields()) {
                // The check is on the exact declared type, so a field typed as a supertype or
                // interface of the class is left untouched.
                if (field.getType() == type || field.getType() == TVApplication.class) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
    }

    /**
     * Each 100 ms step sleeps 20 ms of real time so HTTP threads can answer, then runs 100 ms of
     * the main looper's clock; millis is rounded up to whole steps, so pass(250) runs three steps
     * and pass(0) none.
     */
    static void pass(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 100) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Picks one of two passwords by user name; both callbacks are empty, so a failed login is not
     * reported here and shows up only as a later assertion failure, after the 500 ms given to the
     * response.
     */
    static void login(String username) throws InterruptedException {
        UserManager.getInstance().ssoLogin(username, "tester".equals(username) ? "123456" : "654321",
                new UserManager.AuthCallback() {
                    public void onSuccess() {
                    }

                    public void onFailure(int code, String message) {
                    }
                });
        pass(500);
    }

    /**
     * The activity is set up through resume before the fragment is added; commitNow attaches it
     * synchronously, so its views exist when the 1000 ms for its first requests start.
     */
    private static ActivityController<FragmentActivity> show(FollowFragment fragment) throws InterruptedException {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        pass(1000);
        return host;
    }

    @Test
    public void loginFromThePageListsTheFollowedUploaders() throws Exception {
        FollowFragment fragment = FollowFragment.newInstance();
        FragmentActivity activity = show(fragment).get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fragment_follow_no_login).getVisibility());

        // Clicking the page's login button must open the QR dialog, whose code the stub server
        // then treats as scanned by the named user.
        activity.findViewById(R.id.tv_login_in).performClick();
        pass(1000);
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginQrDialog);
        http.scanLatest("tester");
        // Polls up to 50 times at 200 ms, about 10 s, for the logged-in list to appear, then waits
        // 500 ms more so the uploader and video lists can fill.
        for (int i = 0; i < 50 && activity.findViewById(R.id.fragment_follow).getVisibility() != View.VISIBLE; i++) {
            pass(200);
        }
        pass(500);

        assertEquals(View.VISIBLE, activity.findViewById(R.id.fragment_follow).getVisibility());
        RecyclerView ups = (RecyclerView) activity.findViewById(R.id.rv_follow_list);
        // One row per uploader the server says this user follows.
        assertEquals(http.getFollows("tester").size(), ups.getAdapter().getItemCount());
        RecyclerView videos = (RecyclerView) activity.findViewById(R.id.rv_video_update);
        assertTrue(videos.getAdapter().getItemCount() > 0);

        // The first card maps to the first id of the server's follow list, so the list order must
        // be kept; the click starts UpOwnerActivity with that id under "up_id".
        ups.getLayoutManager().findViewByPosition(0).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(UpOwnerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(http.getFollows("tester").get(0), started.getStringExtra("up_id"));
    }

    /** A follow change on the uploader page reaches the follow page through the bus, held while it is paused. */
    @Test
    public void followChangeOnTheUploaderPageRefreshesThePage() throws Exception {
        login("guitar");
        ActivityController<FragmentActivity> host = show(FollowFragment.newInstance());
        FragmentActivity activity = host.get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fragment_follow_login_no_follow).getVisibility());

        // The host is paused before the uploader page opens, so the follow event arrives while the
        // follow page is not in the foreground.
        host.pause();
        Activity upPage = Robolectric.buildActivity(UpOwnerActivity.class, new Intent().putExtra("up_id", "Pw2eR5tM"))
                .setup().get();
        pass(1500);
        upPage.findViewById(R.id.up_owner_follow).performClick();
        pass(1000);
        // Still the no-follow view: the change is held while the page is paused, not applied at
        // once.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fragment_follow_login_no_follow).getVisibility());
        // Resuming delivers the held change: the list view shows with exactly the one uploader
        // just followed.
        host.resume();
        pass(1000);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fragment_follow).getVisibility());
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rv_follow_list)).getAdapter().getItemCount());

        // A second click unfollows; with the host now resumed the page falls back to its no-follow
        // view without another resume.
        upPage.findViewById(R.id.up_owner_follow).performClick();
        pass(1000);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fragment_follow_login_no_follow).getVisibility());
    }

    /** The feed pages near its end; the tabs switch on focus and restart the list at its top. */
    @Test
    public void feedPagesAndTheReplayTabRestartsIt() throws Exception {
        login("tester");
        FragmentActivity activity = show(FollowFragment.newInstance()).get();
        EffectVerticalGridView videos = (EffectVerticalGridView) activity.findViewById(R.id.rv_video_update);
        // The first feed page holds 9 videos; selecting the last one, position 8, must trigger the
        // next page and bring the count to 18.
        assertEquals(9, videos.getAdapter().getItemCount());
        videos.setSelectedPosition(8);
        pass(1000);
        assertEquals(18, videos.getAdapter().getItemCount());

        // back in the first row, where the tabs show again, the other tab takes the focus
        videos.setSelectedPosition(2);
        pass(1000);
        // Hits are counted before the focus move, so the assertion below shows that focusing the
        // tab alone, with no click, asked for the replay list.
        int records = http.hits("/videonc/Myfollow/getSubRecordVodList");
        activity.findViewById(R.id.tv_today_update_live_review).requestFocus();
        pass(1000);
        assertTrue(http.hits("/videonc/Myfollow/getSubRecordVodList") > records);
        // The list restarts with at most one page, 9 items, and its selection at the top.
        assertTrue(videos.getAdapter().getItemCount() > 0 && videos.getAdapter().getItemCount() <= 9);
        assertEquals(0, videos.getSelectedPosition());
    }
}
