/*
 * Tests the splash screen, its permission request and the token and time housekeeping of a first
 * start, on a TV-sized Robolectric screen against shared StubServers. Before each test,
 * newProcess() clears the app's singletons and event bus so no test sees another test's state.
 * start() builds the splash and answers its permission request the way the system's permission
 * screen would. pass() lets virtual main-looper time and real time advance together so background
 * threads and the servers can respond. expectExit() and newProcess() are public so other test
 * classes can reuse them.
 */
package com.evmeto.tv.tvideo.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.widget.TextView;

import com.evmeto.tv.frame.router.AppRouter;
import com.evmeto.tv.tvideo.R;
import com.evmeto.tv.tvideo.activity.MainActivity;
import com.evmeto.tv.tvideo.activity.SplashActivity;
import com.evmeto.tv.tvideo.dot.DotManager;
import com.evmeto.tv.tvideo.manager.SystemTimeManager;
import com.evmeto.tv.tvideo.manager.TokenManager;
import com.evmeto.tv.tvideo.manager.UserManager;
import com.evmeto.tv.tvideo.net.APIHelper;
import com.evmeto.tv.tvideo.utils.AppConfigPrefs;
import com.evmeto.tv.tvideo.utils.PermissionUtils;
import com.evmeto.tv.tvideo.utils.SharedPreferencesUtils;

import io.reactivex.subjects.PublishSubject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.security.Permission;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import stubs.http.StubServers;

/** The splash, its permission request and the session housekeeping of the first start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class StartUpTest {

    /**
     * Shared by all tests, so request counts are compared before and after an action rather than
     * as absolute values.
     */
    private StubServers http;

    @Before
    public void setUp() throws Exception {
        http = StubServers.shared(APIHelper.class);
        // Runs before every test so each test starts with fresh singletons and a fresh event bus.
        newProcess();
    }

    /** Runs the action, which must end the app's process (System.exit, stopped here). */
    public static void expectExit(Runnable action) {
        // Kept so the finally block can restore it whatever the action does.
        SecurityManager system = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // An empty checkPermission lets every other operation through; only exit is refused.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                // The exception propagates out of System.exit, so the app's code stops at that
                // call, and it reaches the catch block below.
                throw new SecurityException("exit");
            }
        });
        try {
            action.run();
            // fail throws an AssertionError, not a SecurityException, so it escapes the catch and
            // fails the test.
            fail("the app did not quit");
        } catch (SecurityException quit) {
            // The message tells this exit apart from any other SecurityException the action might
            // throw.
            assertEquals("exit", quit.getMessage());
        } finally {
            System.setSecurityManager(system);
        }
    }

    /** The app's singletons outlive a test (all tests share one process): each test starts as a new process. */
    public static void newProcess() throws ReflectiveOperationException {
        // Only fields typed as the class itself or as TVApplication are nulled; set(null, ...)
        // addresses static fields.
        for (Class<?> type : new Class<?>[]{UserManager.class, DotManager.class, AppConfigPrefs.class}) {
            for (Field field : type.getDeclaredFields()) {
                if (field.getType() == type || field.getType() == TVApplication.class) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
        // the event bus too: the screens of earlier tests never unsubscribe
        Field bus = AppRouter.class.getDeclaredField("bus");
        bus.setAccessible(true);
        // A fresh serialized subject drops every subscriber from earlier tests.
        bus.set(AppRouter.getInstance(), PublishSubject.create().toSerialized());
    }

    /** The launcher's splash, its permission request answered through the system's permission screen. */
    static ActivityController<SplashActivity> start(int answer) {
        // setup() runs create, start and resume, during which the splash requests its permissions.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();
        PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        // The splash must ask with request code 11 for exactly the phone and storage permissions,
        // in order.
        assertEquals(11, request.requestCode);
        assertEquals(Arrays.asList(PermissionUtils.phoneStoragePermissions), Arrays.asList(request.requestedPermissions));
        if (answer == PackageManager.PERMISSION_GRANTED) {
            // Only a grant is recorded with the app, so later permission checks agree with the
            // results delivered below.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        }
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, answer);
        // The request shows up as a started activity. Handing its intent back with the results
        // delivers them to the splash's permission-result callback.
        shadowOf(splash).receiveResult(shadowOf(splash).getNextStartedActivity(), Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        return controller;
    }

    /** Lets time pass on the main looper while the app's threads and the server work. */
    static void pass(long millis) throws InterruptedException {
        // Each round sleeps 50 ms of real time and advances the looper by 100 ms, so pass(1500)
        // runs 15 rounds: 1.5 s of looper time in about 0.75 s of wall time.
        for (long t = 0; t < millis; t += 100) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    private static String pref(String key) {
        return UserManager.getInstance().getPref(key);
    }

    /**
     * The callbacks are ignored; the loop polls for up to 100 rounds of 100 ms and ends as soon as
     * the user is logged in.
     */
    private static void login() throws InterruptedException {
        UserManager.getInstance().ssoLogin("tester", "123456", new UserManager.AuthCallback() {
            public void onSuccess() {
            }

            public void onFailure(int code, String message) {
            }
        });
        for (int i = 0; i < 100 && !UserManager.getInstance().isLoggedIn(); i++) {
            pass(100);
        }
    }

    @Test
    public void grantedStartSyncsTimeRefreshesDueTokenAndGoesHome() throws Exception {
        // Logging in with a one-hour lifetime makes the token due for refresh. The seven-day
        // lifetime then makes the refreshed expiry exceed now plus 3600 s, which is checked below.
        http.setTokenLifetime(3600);
        login();
        http.setTokenLifetime(7 * 24 * 3600);
        String token = pref("short_token");
        // Counted before the start, so exactly one more fetch of the start config is expected.
        int config = http.hits("/package/tv_start.json");
        SplashActivity splash = start(PackageManager.PERMISSION_GRANTED).get();
        pass(1500);
        assertEquals("1.0  vdymarket",
                ((TextView) splash.findViewById(R.id.textView_version)).getText().toString());
        assertEquals(config + 1, http.hits("/package/tv_start.json"));
        assertFalse(token.equals(pref("short_token")));
        assertTrue(Long.parseLong(UserManager.getInstance().getExpireIn()) > System.currentTimeMillis() / 1000 + 3600);
        // No screen follows after 1.5 s, but MainActivity does after 3.1 s, so the splash hands
        // over between those two times.
        assertNull(shadowOf(splash).getNextStartedActivity());
        pass(1600);
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shortTokenIsRefreshedOnlyWhenDue() throws Exception {
        login();
        long expire = Long.parseLong(UserManager.getInstance().getExpireIn());
        String token = pref("short_token");
        // At expire minus 172800 s the call returns false and the token stays the same; one second
        // later it returns true and a new token arrives. The boundary itself does not trigger a
        // refresh.
        assertFalse(new TokenManager().refreshTokenIfNeeded(String.valueOf(expire - 2 * 24 * 3600), null));
        pass(300);
        assertEquals(token, pref("short_token"));
        assertTrue(new TokenManager().refreshTokenIfNeeded(String.valueOf(expire - 2 * 24 * 3600 + 1), null));
        pass(300);
        assertFalse(token.equals(pref("short_token")));
    }

    @Test
    public void keptPasswordWithoutLongTokenLogsInAgainAtStart() throws Exception {
        // A kept name and password but no long token, so the start must log in again.
        SharedPreferencesUtils.putValue(RuntimeEnvironment.getApplication(), "nickname", "tester");
        SharedPreferencesUtils.putValue(RuntimeEnvironment.getApplication(), "pwd", "123456");
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // The servers print their requests to standard output; it is captured here and restored in
        // finally even if the start fails.
        System.setOut(new PrintStream(log, true));
        try {
            start(PackageManager.PERMISSION_GRANTED);
            pass(1000);
        } finally {
            System.setOut(out);
        }
        assertFalse(pref("long_token").isEmpty());
        // The nickname is replaced by the name in the server's login answer.
        assertEquals("测试用户", pref("nickname"));
        // the password goes in the form, not in the URL that the server logs
        String login = log.toString().split("POST /app/login", 2)[1].split("\n", 2)[0];
        assertFalse(login, login.contains("password"));
    }

    @Test
    public void timeSyncGoesOnWhenTheServerAnswersNoTime() throws Exception {
        // A one-element array lets the anonymous listener record the call.
        final boolean[] synced = {false};
        // Requests go to a path where the server answers without a time; syncServerTime must still
        // report synced.
        APIHelper.BASE_URL = http.baseUrl() + "/none";
        SystemTimeManager.syncServerTime(new SystemTimeManager.OnTimeSyncListener() {
            public void onSynced() {
                synced[0] = true;
            }
        });
        pass(1000);
        assertTrue(synced[0]);
    }

    @Test
    public void deniedShowsDialogAndSettingsLeadBackToStart() throws Exception {
        // After a denial the dialog offers a negative button that opens the settings and a
        // positive button that quits.
        ActivityController<SplashActivity> controller = start(PackageManager.PERMISSION_DENIED);
        SplashActivity splash = controller.get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("去开启", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        assertEquals("退出", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        pass(100);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                shadowOf(splash).getNextStartedActivity().getAction());
        // the user allows them in the settings and comes back: the start goes on as after a grant
        controller.pause().stop();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.phoneStoragePermissions);
        int time = http.hits("/api/v1/timestamp");
        // Resuming the splash must trigger one more time sync and then, after 3.1 s in total, the
        // move to MainActivity.
        controller.restart().resume();
        pass(1000);
        assertEquals(time + 1, http.hits("/api/v1/timestamp"));
        pass(2100);
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
