/*
 * Drives UserCenterActivity under Robolectric against the stub HTTP servers: QR login through the
 * bound QRLoginService, profile display and logout, the play history grouped by day, the feedback
 * page, and QR expiry or an unreachable server. The static helpers newProcess, until,
 * registerService, login and closeScreens are also used by TokenExpiryTest. Every screen opened is
 * recorded in opened and every service in services, so closeScreens can end them after each test.
 * Waits go through until, which alternates real sleeps with main-looper idling so network threads
 * and UI callbacks both make progress.
 */
package com.evmeto.tv.tvideo.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evmeto.tv.frame.net.RxSchedulers;
import com.evmeto.tv.frame.router.AppRouter;
import com.evmeto.tv.tvideo.R;
import com.evmeto.tv.tvideo.activity.UserCenterActivity;
import com.evmeto.tv.tvideo.activity.VodPlayerActivity;
import com.evmeto.tv.tvideo.database.VideoHistoryDbHelper;
import com.evmeto.tv.tvideo.manager.SystemTimeManager;
import com.evmeto.tv.tvideo.manager.UserManager;
import com.evmeto.tv.tvideo.manager.VideoHistoryManager;
import com.evmeto.tv.tvideo.net.APIHelper;
import com.evmeto.tv.tvideo.net.ApiFactory;
import com.evmeto.tv.tvideo.router.SecondHook;
import com.evmeto.tv.tvideo.service.QRLoginService;
import com.evmeto.tv.tvideo.view.LoginQrDialog;

import io.reactivex.functions.Consumer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import stubs.http.StubServers;

/** The user center: QR login, profile and logout, history, feedback, token upkeep. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class UserCenterTest {

    private StubServers http;

    @Before
    public void setUp() throws Exception {
        http = newProcess();
    }

    /** A new process: the app's singletons, and the network client with this application's token interceptor. */
    static StubServers newProcess() throws Exception {
        // Hit counts on the returned servers can include earlier tests' calls, which is why the
        // tests read a baseline before acting.
        StubServers http = StubServers.shared(APIHelper.class);
        for (Class<?> type : new Class<?>[]{UserManager.class, VideoHistoryDbHelper.class, ApiFactory.class}) {
            for (Field field : type.getDeclaredFields()) {
                // Nulling the static instance fields makes the next getInstance build a fresh
                // object; static final fields are skipped because reflection cannot overwrite
                // them.
                if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
        // RxSchedulers itself is kept and only its cached client and retrofit map are dropped, so
        // the next API call builds them again.
        Field client = RxSchedulers.class.getDeclaredField("client");
        client.setAccessible(true);
        client.set(RxSchedulers.getInstance(), null);
        Field retrofits = RxSchedulers.class.getDeclaredField("retrofits");
        retrofits.setAccessible(true);
        ((Map<?, ?>) retrofits.get(RxSchedulers.getInstance())).clear();
        return http;
    }

    /**
     * Polls up to 400 times. Each round sleeps 50 ms of real time, letting network threads answer,
     * then runs 100 ms of main-looper tasks to deliver their results. That gives at most about 20
     * s of wall time and 40 s of looper time.
     */
    static void until(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 400 && !done.call(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        // Re-checks once more so a condition that never became true fails the test here.
        assertTrue(done.call());
    }

    /**
     * Static because closeScreens is static and is also called from TokenExpiryTest's tearDown.
     */
    private static final List<ActivityController<UserCenterActivity>> opened = new ArrayList<>();

    private static final List<ServiceController<QRLoginService>> services = new ArrayList<>();

    @After
    public void tearDown() throws Exception {
        closeScreens();
    }

    /**
     * Services are destroyed first so their polling stops. Ten rounds of 50 ms sleep and idling,
     * about 0.5 s, then let pending answers land on live screens. Only after that is each activity
     * paused, stopped and destroyed.
     */
    static void closeScreens() throws Exception {
        // the system destroys a service once nothing is bound to it: its polling stops
        for (ServiceController<QRLoginService> service : services) {
            service.destroy();
        }
        services.clear();
        // answers already on their way reach the screens before they close
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        for (ActivityController<UserCenterActivity> controller : opened) {
            controller.pause().stop().destroy();
        }
        opened.clear();
    }

    /** The system binds the app's service as it is declared in the manifest. */
    static void registerService() {
        Application app = RuntimeEnvironment.getApplication();
        // The service is only created; its binder from onBind is registered below so any
        // bindService with this intent receives it.
        ServiceController<QRLoginService> service = Robolectric.buildService(QRLoginService.class).create();
        services.add(service);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, QRLoginService.class),
                new ComponentName(app, QRLoginService.class), service.get().onBind(null));
    }

    /**
     * page becomes the focus_position extra; in these tests 0 shows the QR login and profile, 1
     * the history grid and 2 the feedback page.
     */
    private static UserCenterActivity open(int page) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        registerService();
        ActivityController<UserCenterActivity> controller = Robolectric.buildActivity(UserCenterActivity.class,
                new Intent(app, UserCenterActivity.class).putExtra("focus_position", page)).setup();
        opened.add(controller);
        // Runs tasks that setup posted to the main looper before the test reads views.
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    private static boolean shown(View view) {
        return view != null && view.isShown();
    }

    /**
     * The callbacks do nothing; success is detected by polling isLoggedIn, which fails the test
     * after until's limit.
     */
    public static void login() throws Exception {
        UserManager.getInstance().ssoLogin("tester", "123456", new UserManager.AuthCallback() {
            public void onSuccess() {
            }

            public void onFailure(int code, String message) {
            }
        });
        until(new Callable<Boolean>() {
            public Boolean call() {
                return UserManager.getInstance().isLoggedIn();
            }
        });
    }

    @Test
    public void scanLogsInShowsProfileAndLogoutClearsIt() throws Exception {
        final int logouts = http.hits("/app/logout");
        // Holds the SecondHook event posted through AppRouter; the test only checks that one
        // arrived after login.
        final Object[] event = {null};
        AppRouter.getInstance().toObservable(SecondHook.class).subscribe(new Consumer<SecondHook>() {
            public void accept(SecondHook hook) {
                event[0] = hook;
            }
        });
        final UserCenterActivity activity = open(0);
        final ImageView qr = activity.findViewById(R.id.id_bqriv);
        until(new Callable<Boolean>() {
            public Boolean call() {
                // Waits for both a QR bitmap on screen and at least one scan-auth poll, so the
                // screen's polling has started before the code is scanned.
                return qr.getDrawable() instanceof BitmapDrawable && http.hits("/lapi/passport/scan/auth") > 0;
            }
        });
        assertNotNull(http.scanLatest());
        final TextView name = activity.findViewById(R.id.tv_user_name);
        until(new Callable<Boolean>() {
            public Boolean call() {
                // The profile counts as loaded only when the user name is visible with the
                // expected text and the level icon has been requested.
                return shown(name) && "测试用户".contentEquals(name.getText()) && http.hits("/live/src/getLevelIcon") > 0;
            }
        });
        assertTrue(UserManager.getInstance().isLoggedIn());
        assertNotNull(event[0]);

        activity.findViewById(R.id.btn_user_login_out).performClick();
        // The logout button opens a confirmation dialog; tv_sure confirms it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_sure).performClick();
        until(new Callable<Boolean>() {
            public Boolean call() {
                // After logout the QR image must be visible again and the user name hidden.
                return !UserManager.getInstance().isLoggedIn() && shown(qr) && !shown(name);
            }
        });
        assertEquals(logouts + 1, http.hits("/app/logout"));
    }

    @Test
    public void historyListsPlayedVideosByDayReplaysAndClears() throws Exception {
        VideoHistoryManager manager = new VideoHistoryManager();
        Field offset = SystemTimeManager.class.getDeclaredField("timeOffset");
        offset.setAccessible(true);
        long day = 24 * 3600 * 1000L;
        String[] vids = {"old", "yday", "today"};
        for (int i = 0; i < vids.length; i++) {
            // Each offset is the wall clock moved back (2 - i) days, minus elapsedRealtime. So
            // "old" is saved 2 days ago, "yday" 1 day ago and "today" now.
            offset.set(null, System.currentTimeMillis() - (2 - i) * day - android.os.SystemClock.elapsedRealtime());
            Map<String, String> params = new HashMap<>();
            params.put("video_title", "title " + vids[i]);
            manager.saveHistory(RuntimeEnvironment.getApplication(), vids[i], params);
        }
        offset.set(null, -1L);

        UserCenterActivity activity = open(1);
        final RecyclerView grid = activity.findViewById(R.id.id_history_tgrv);
        until(new Callable<Boolean>() {
            public Boolean call() {
                // Six rows: one day header plus one video for each of the three days.
                return grid.getAdapter() != null && grid.getAdapter().getItemCount() == 6;
            }
        });
        // The grid is measured and laid out at 960 by 4000 so all six rows are bound;
        // findViewHolderForAdapterPosition gives null for rows that are not laid out.
        grid.measure(View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 960, 4000);
        // Newest first, headers at even positions (read from id_tv_history_data) and titles at odd
        // ones (read from title).
        String[] expected = {"今天", "title today", "昨天", "title yday", "2天前", "title old"};
        for (int i = 0; i < expected.length; i++) {
            TextView text = grid.findViewHolderForAdapterPosition(i).itemView.findViewById(i % 2 == 0 ? R.id.id_tv_history_data : R.id.title);
            assertEquals(expected[i], text.getText().toString());
        }

        // Position 3 is the "title yday" row, so the player must start with vid "yday".
        grid.findViewHolderForAdapterPosition(3).itemView.performClick();
        Intent played = shadowOf(activity).getNextStartedActivity();
        assertEquals(VodPlayerActivity.class.getName(), played.getComponent().getClassName());
        assertEquals("yday", played.getStringExtra("PlayerActivity_VID"));

        // Confirming the delete on the first header must empty the whole history, both on screen
        // and in storage.
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.id_tv_history_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertTrue(shown(activity.findViewById(R.id.id_rl_no_history)));
        assertEquals(0, manager.loadHistory().size());
    }

    @Test
    public void feedbackPageShows() throws Exception {
        UserCenterActivity activity = open(2);
        // Lets main-looper tasks posted with up to 500 ms delay run before the page is checked.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertTrue(shown(activity.findViewById(R.id.id_feed_back)));
    }

    @Test
    public void expiredCodeIsReplacedAndUnreachableServerShowsFailureImage() throws Exception {
        // A 10-second code lifetime, matched by the 10 seconds of looper time advanced below.
        http.setQrExpire(10);
        final int codes = http.hits("/scan/code");
        open(0);
        until(new Callable<Boolean>() {
            public Boolean call() {
                // Opening the screen must request exactly one code.
                return http.hits("/scan/code") == codes + 1;
            }
        });
        // the code's lifetime passes on the screen's clock
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        until(new Callable<Boolean>() {
            public Boolean call() {
                // Once the lifetime has passed, exactly one replacement code is requested.
                return http.hits("/scan/code") == codes + 2;
            }
        });
        // A longer lifetime keeps the replacement code valid while the scan login finishes.
        http.setQrExpire(120);
        assertNotNull(http.scanLatest());
        until(new Callable<Boolean>() {
            public Boolean call() {
                return UserManager.getInstance().isLoggedIn();
            }
        });
        // Logs out locally so the next screen starts without a session.
        UserManager.getInstance().clearUserInfo();

        String sso = APIHelper.BASE_SSO_URL;
        // Nothing is expected to listen on loopback port 1, so the code request fails.
        APIHelper.BASE_SSO_URL = "http://127.0.0.1:1";
        try {
            final UserCenterActivity offline = open(0);
            final ImageView qr = offline.findViewById(R.id.id_bqriv);
            until(new Callable<Boolean>() {
                public Boolean call() {
                    // Drawables are compared by constant state because getDrawable returns a new
                    // Drawable object on each call.
                    return qr.getDrawable() != null
                            && qr.getDrawable().getConstantState() == offline.getResources().getDrawable(R.drawable.ic_code_loadfail).getConstantState();
                }
            });
        } finally {
            // Restored in finally so later tests use the stub server even when the wait above
            // fails.
            APIHelper.BASE_SSO_URL = sso;
        }
    }
}
