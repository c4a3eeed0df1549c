/*
 * Checks the app's update, companion-app and promoted-app flows from offer to installer intent,
 * against shared stub servers whose version, force-update and companion switches each test sets.
 * setUp resets the app's static singletons by reflection, clears FileProvider's cache and binds
 * one download service instance for both actions the app binds with. Most tests start
 * MainActivity, wait with awaitDialog for the offered dialog, click it and let assertInstallerFor
 * check the started installer intent and the downloaded file. tearDown puts the stub switches
 * back, because the servers outlive each test.
 */
package com.evmeto.tv.tvideo.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.FileProvider;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.evmeto.lib.okserver.download.manager.DownloadManager;
import com.evmeto.tv.tvideo.R;
import com.evmeto.tv.tvideo.activity.MainActivity;
import com.evmeto.tv.tvideo.application.TVApplication;
import com.evmeto.tv.tvideo.framework.DownServiceInterface;
import com.evmeto.tv.tvideo.framework.service.DouyuDownService;
import com.evmeto.tv.tvideo.net.APIHelper;
import com.evmeto.tv.tvideo.utils.AppConfigPrefs;
import com.evmeto.tv.tvideo.view.AppDownloadDialog;
import com.evmeto.tv.tvideo.view.DialogQueue;
import com.evmeto.tv.tvideo.view.UpdateDialog;
import com.evmeto.tv.tvideo.bean.BoardBean;
import com.evmeto.tv.tvideo.fragment.BoardDialogFragment;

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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import stubs.http.StubServers;

/** The update, the companion app and the promoted app, each downloaded and handed to the installer. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class UpdateTest {

    private StubServers http;
    /**
     * One instance per test; its binder answers both bind actions and the direct call in the
     * failed-download test.
     */
    private DouyuDownService service;

    @Before
    public void setUp() throws Exception {
        http = StubServers.shared(APIHelper.class);
        // singletons outlive a test: each test starts as a new process
        reset(AppConfigPrefs.class, "instance", null);
        reset(AppConfigPrefs.class, "application", null);
        reset(DialogQueue.class, "instance", null);
        reset(DialogQueue.class, "showing", false);
        reset(DownloadManager.class, "instance", null);
        // FileProvider keeps a static cache of path roots per authority, so it is cleared for the
        // provider URIs in each test to be built from this test's storage directories.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // the system binds the service that DownloadController and UpdateChecker ask for
        service = Robolectric.buildService(DouyuDownService.class).create().get();
        // Intents carry the app's package so they match the ones the app builds for its bind
        // calls.
        for (String action : new String[]{"com.evmeto.hd.air.downService.start", "com.evmeto.hd.air.checkService.start"}) {
            shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                    new Intent(action).setPackage(RuntimeEnvironment.getApplication().getPackageName()),
                    new ComponentName(RuntimeEnvironment.getApplication(), DouyuDownService.class), service.onBind(null));
        }
    }

    @After
    public void tearDown() {
        // Restores version 1.0 code 1, which sameVersionOffersNothing treats as the installed
        // version, so no later test sees an offer it did not ask for.
        http.setLatestVersion("1.0", 1);
        http.setForceUpdate(false);
        http.setCompanionOpen(false);
    }

    private static void reset(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /**
     * Same stepping as the player test: per 100 ms step, 50 ms real sleep then 100 ms of main
     * looper time; non-multiples of 100 round up.
     */
    private static void pass(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 100) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Waits up to 5 s for a showing dialog of the given type. On timeout the assertion fails; if
     * another type's dialog is showing, the cast throws instead.
     */
    private static <T extends Dialog> T awaitDialog(Class<T> type) throws InterruptedException {
        for (int i = 0; i < 50 && !(type.isInstance(ShadowDialog.getLatestDialog())
                && ShadowDialog.getLatestDialog().isShowing()); i++) {
            pass(100);
        }
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        return type.cast(ShadowDialog.getLatestDialog());
    }

    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    /** Waits for the installer the app starts and checks it names the downloaded file through the provider. */
    private static void assertInstallerFor(String fileName) throws InterruptedException {
        Intent installer = null;
        // Polls up to 5 s, because the installer starts only after the download finishes on
        // another thread.
        for (int i = 0; i < 50 && installer == null; i++) {
            pass(100);
            installer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull(installer);
        File file = new File(DownloadManager.getInstance().getTargetFolder(), fileName);
        // The file must exist with content in the download manager's folder, not just be named in
        // the intent.
        assertTrue(file.length() > 0);
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        assertEquals("application/vnd.android.package-archive", installer.getType());
        assertEquals("content", installer.getData().getScheme());
        assertEquals("com.evmeto.tv.tvideo.AppDownloadProvider", installer.getData().getAuthority());
        // The URI path is "/external" plus the file's path under external storage: with storage
        // /sdcard and file /sdcard/dl/a.apk it is /external/dl/a.apk.
        assertEquals("/external" + file.getAbsolutePath().substring(
                android.os.Environment.getExternalStorageDirectory().getAbsolutePath().length()), installer.getData().getPath());
        assertTrue((installer.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    private static ActivityController<MainActivity> startMain() {
        // setup() runs create through resume, which is where the app starts its checks.
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    @Test
    public void newerVersionIsOfferedDownloadedAndInstalled() throws Exception {
        http.setLatestVersion("2.0", 2);
        startMain();
        UpdateDialog dialog = awaitDialog(UpdateDialog.class);
        assertEquals("2.0", ((TextView) dialog.findViewById(R.id.tv_version)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.cancel_btn).getVisibility());
        dialog.findViewById(R.id.update_btn).performClick();
        // The dialog is expected to close right after the click, and the download then goes on
        // without it.
        pass(100);
        assertFalse(dialog.isShowing());
        assertInstallerFor("tvideo-2.0.apk");
        assertEquals("星光更新包下载完成!!!", toast());
    }

    @Test
    public void forcedUpdateHasNoCancelAndBackDoesNotCloseIt() throws Exception {
        http.setLatestVersion("2.0", 2);
        http.setForceUpdate(true);
        startMain();
        UpdateDialog dialog = awaitDialog(UpdateDialog.class);
        assertEquals(View.GONE, dialog.findViewById(R.id.cancel_btn).getVisibility());
        // Both down and up are sent, so a dialog that closes on either event would fail the test.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        pass(100);
        assertTrue(dialog.isShowing());
    }

    @Test
    public void sameVersionOffersNothing() throws Exception {
        startMain();
        pass(1500);
        // Waits 1.5 s for the version check to answer, then expects no update dialog was shown.
        assertFalse(ShadowDialog.getLatestDialog() instanceof UpdateDialog);
    }

    @Test
    public void failedDownloadToastsAndAllowsAnotherTry() throws Exception {
        // Set to true first so the test shows the failure turns it back off, letting the next try
        // ask again.
        TVApplication.getInstance().permissionGranted = true;
        ((DownServiceInterface) service.onBind(null)).startDownload(http.baseUrl() + "/apk/none.apk", 0x0430, "");
        pass(1000);
        assertEquals("星光更新包下载失败!!!", toast());
        assertFalse(TVApplication.getInstance().permissionGranted);
    }

    @Test
    public void companionAppIsOfferedAndInstalled() throws Exception {
        http.setCompanionOpen(true);
        startMain();
        AppDownloadDialog dialog = awaitDialog(AppDownloadDialog.class);
        dialog.findViewById(R.id.install).performClick();
        assertFalse(dialog.isShowing());
        assertInstallerFor("xl-player.apk");
    }

    @Test
    public void companionAppIsOfferedOnceADay() throws Exception {
        http.setCompanionOpen(true);
        startMain();
        AppDownloadDialog dialog = awaitDialog(AppDownloadDialog.class);
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Back closes the offer on the down event alone.
        assertFalse(dialog.isShowing());
        // Counts requests for the companion config after the first start; a second start the same
        // day must not fetch it again.
        int hits = http.hits("/package/tv_start.json");
        startMain();
        pass(1000);
        assertEquals(hits, http.hits("/package/tv_start.json"));
    }

    /** Clicks the home's type-2 ad (the promoted app), as the user does. */
    private static MainActivity clickHomeAd() throws InterruptedException {
        MainActivity main = startMain().get();
        View ad = null;
        // Polls up to 5 s until the ad view exists and is shown. If it never does, the click below
        // throws NullPointerException.
        for (int i = 0; i < 50 && (ad == null || !ad.isShown()); i++) {
            pass(100);
            ad = main.findViewById(R.id.board_view);
        }
        ad.performClick();
        // 300 ms lets the click open the board dialog or, if the app is installed, launch it.
        pass(300);
        return main;
    }

    @Test
    public void promotedAppFromHomeAdIsDownloadedAndInstalled() throws Exception {
        clickHomeAd();
        Dialog board = ShadowDialog.getLatestDialog();
        assertEquals("星云播放器", ((TextView) board.findViewById(R.id.name)).getText().toString());
        board.findViewById(R.id.confirm).performClick();
        assertInstallerFor("nebula-player.apk");
        assertEquals("星云播放器 开始下载中，请耐心等待~", toast());
    }

    @Test
    public void installedPromotedAppIsLaunched() throws Exception {
        String app = "com.example.nebula.player";
        ComponentName launcher = new ComponentName(app, app + ".Main");
        PackageInfo info = new PackageInfo();
        info.packageName = app;
        // The package, its launcher activity and a MAIN/LAUNCHER filter are registered so the app
        // finds an entry point for the promoted package.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(launcher, filter);
        clickHomeAd();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(launcher, started.getComponent());
        // With the app installed it is launched and no download dialog is left showing.
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void promotedAppDownloadIsRetriedThreeTimes() throws Exception {
        int hits = http.hits("/apk/gone.apk");
        MainActivity main = startMain().get();
        // The board dialog is shown directly with a download URL the stub server does not serve,
        // so every attempt fails.
        BoardDialogFragment.newInstance(board("/apk/gone.apk"))
                .showDialog(main, main.getSupportFragmentManager(), "BoardDialogFragment");
        pass(300);
        DialogFragment board = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("BoardDialogFragment");
        board.getDialog().findViewById(R.id.confirm).performClick();
        pass(3000);
        // Four requests: the first try and three retries.
        assertEquals(hits + 4, http.hits("/apk/gone.apk"));
    }

    private BoardBean board(String path) {
        BoardBean board = new BoardBean();
        board.setTitle("星云播放器");
        board.setAppName("com.example.nebula.player");
        // The jump URL points at the stub server so downloads are counted there.
        board.setJump(http.baseUrl() + path);
        return board;
    }
}
