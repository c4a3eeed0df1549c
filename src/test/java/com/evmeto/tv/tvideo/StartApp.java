package com.evmeto.tv.tvideo;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.SurfaceTexture;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.evmeto.tv.tvideo.activity.VideoActivity;
import com.evmeto.tv.tvideo.application.StartUpTest;
import com.evmeto.tv.tvideo.application.TVApplication;
import com.evmeto.tv.tvideo.net.APIHelper;
import com.evmeto.tv.tvideo.framework.service.DouyuDownService;
import com.evmeto.tv.tvideo.service.QRLoginService;
import com.evmeto.tv.tvideo.utils.PermissionUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowResources;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import stubs.danmu.DanmuServer;
import stubs.http.StubServers;
import tv.danmaku.ijk.media.widget.VideoView2;

/**
 * The start command (README): the host's part. It brings up the stand-in servers, points the app's hosts at them,
 * launches the manifest's launcher activity on a TV-sized screen, answers each permission request as the system's
 * permission screen would (the activity pauses; the answers of -Dpermissions in turn, e.g. deny,grant, the last one
 * repeating; grant by default; a second denial counts as "don't ask again"; "held": a later start, the permissions
 * granted at an earlier one), then feeds the steps of -Dkeys (key names
 * such as DPAD_DOWN, DPAD_CENTER, BACK, or "scan": the phone scans the QR code on screen; "wait": time passes) with
 * time passing between them. A screen outside the app (the app's system settings) covers it until BACK; the next
 * answer is what the user chose there. After the start and each step it writes target/start/NN-step.png and prints
 * the foreground activity and the focused view; when the app ends its process the start ends. -Dversion=NAME:CODE has
 * the update server offer that version; -Dpromo=on has it offer the companion app.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi", shadows = StartApp.TvResources.class)
public class StartApp {

    /**
     * A TV's system configuration: a view starts out of touch mode (config_defaultInTouchMode is false), so a focus
     * the app asks for before its window is shown holds, as it does on a device without a touch screen.
     */
    @Implements(Resources.class)
    public static class TvResources extends ShadowResources {
        @RealObject
        private Resources real;

        @Implementation
        protected boolean getBoolean(int id) {
            return id != com.android.internal.R.bool.config_defaultInTouchMode
                    && reflector(ResourcesAccess.class, real).getBoolean(id);
        }
    }

    @ForType(Resources.class)
    interface ResourcesAccess {
        @Direct
        boolean getBoolean(int id);
    }

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final File out = new File("target/start");
    private final String[] answers = System.getProperty("permissions", "grant").split(",");
    private int shot;
    private int asked;
    private int denials;
    private Intent outside;
    private VideoView2 surfaced;

    @Test
    public void start() throws Exception {
        StubServers http = new StubServers().start(0);
        DanmuServer danmu = new DanmuServer(0);
        http.setDanmuServer(danmu);
        http.pointHosts(APIHelper.class);
        String version = System.getProperty("version", "");
        if (version.contains(":")) {
            http.setLatestVersion(version.split(":")[0], Integer.parseInt(version.split(":")[1]));
        }
        http.setCompanionOpen("on".equals(System.getProperty("promo")));
        out.mkdirs();
        SecurityManager system = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException(EXIT);
            }
        });
        try {
            // a TV has no touch screen: its windows are never in touch mode, so the keys move a focus
            androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
            // the system binds the QR login service the login dialog asks for, as the manifest declares it
            android.app.Application app = RuntimeEnvironment.getApplication();
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, QRLoginService.class),
                    new ComponentName(app, QRLoginService.class), Robolectric.setupService(QRLoginService.class).onBind(null));
            // and the download service, by the two actions its intent filter names
            android.os.IBinder downBinder = Robolectric.setupService(DouyuDownService.class).onBind(null);
            for (String action : new String[]{"com.evmeto.hd.air.downService.start", "com.evmeto.hd.air.checkService.start"}) {
                shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                        new Intent(action).setPackage(app.getPackageName()),
                        new ComponentName(app, DouyuDownService.class), downBinder);
            }
            if (answers[0].equals("held")) {
                // a later start: the permissions were granted at an earlier one, so the new process has them
                shadowOf(app).grantPermissions(PermissionUtils.phoneStoragePermissions);
                app.unregisterActivityLifecycleCallbacks((TVApplication) app);
                StartUpTest.newProcess();
                app.onCreate();
            }
            open(launcherIntent());
            ShadowLooper.idleMainLooper();
            snap("splash");
            pass(4000);
            snap("start");
            for (String step : System.getProperty("keys", "").split(",")) {
                step = step.trim();
                if (step.isEmpty()) {
                    continue;
                }
                if (step.equals("scan")) {
                    http.scanLatest();
                } else if (outside != null) {
                    if (step.equals("BACK")) {
                        back();
                    }
                } else if (!step.equals("wait")) {
                    press(KeyEvent.keyCodeFromString("KEYCODE_" + step));
                }
                pass(1500);
                snap(step);
            }
        } catch (RuntimeException e) {
            if (!exited(e)) {
                throw e;
            }
            System.out.println("[start] the app has ended its process");
        } finally {
            System.setSecurityManager(system);
            http.stop();
            danmu.close();
        }
    }

    private static final String EXIT = "the app called System.exit";

    private static boolean exited(Throwable e) {
        for (; e != null; e = e.getCause()) {
            if (e instanceof SecurityException && EXIT.equals(e.getMessage())) {
                return true;
            }
        }
        return false;
    }

    private Intent launcherIntent() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        List<ResolveInfo> found = pm.queryIntentActivities(main, 0);
        return main.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> below = stack.isEmpty() ? null : top().pause();
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        stack.add(controller);
        controller.setup();
        if (below != null) {
            below.stop();
        }
    }

    private ActivityController<? extends Activity> top() {
        return stack.get(stack.size() - 1);
    }

    /** Lets time pass on the main looper while the app's background threads and the servers work. */
    private void pass(long millis) throws Exception {
        for (long t = 0; t < millis; t += 100) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            follow();
            surface();
        }
    }

    /** A player screen in front gets the SurfaceTexture of its TextureView, as a device's renderer gives it. */
    private void surface() {
        if (!stack.isEmpty() && top().get() instanceof VideoActivity) {
            VideoView2 view = ((VideoActivity<?, ?>) top().get()).getVideoView();
            if (view != null && !view.isAvailable() && view.getSurfaceTexture() == null && surfaced != view) {
                surfaced = view;
                view.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0),
                        view.getWidth(), view.getHeight());
            }
        }
    }

    /** Starts the activities the app asked for and drops the finished ones, as the system would. */
    private void follow() throws ClassNotFoundException {
        for (Intent next; !stack.isEmpty() && (next = shadowOf(top().get()).getNextStartedActivity()) != null; ) {
            if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
                answerPermissions(next);
            } else if (next.getComponent() != null) {
                open(next);
            } else {
                System.out.println("[start] " + next.getAction() + ": a screen outside the app (BACK returns)");
                outside = next;
                top().pause().stop();
            }
        }
        boolean topGone = false;
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).get().isFinishing()) {
                topGone = i == stack.size() - 1;
                ActivityController<? extends Activity> gone = stack.remove(i);
                (topGone ? gone.pause().stop() : gone).destroy();
            }
        }
        if (topGone && !stack.isEmpty()) {
            top().restart().resume();
        }
    }

    private boolean nextAnswer() {
        return !"deny".equals(answers[Math.min(asked++, answers.length - 1)].trim());
    }

    /** Back from the screen outside the app, where the user granted the permissions or not (the next answer). */
    private void back() {
        outside = null;
        if (nextAnswer()) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.phoneStoragePermissions);
        }
        top().restart().resume();
    }

    /** The system's permission screen: it covers the activity (pause), then its answer arrives before onResume. */
    private void answerPermissions(Intent request) {
        Activity activity = top().get();
        String[] permissions = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        boolean grant = nextAnswer();
        int[] results = new int[permissions.length];
        for (int i = 0; i < results.length; i++) {
            results[i] = grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        if (grant) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        } else {
            denials++;
            for (String permission : permissions) {
                shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(permission, denials == 1);
            }
        }
        System.out.println("[start] permissions " + (grant ? "granted" : "denied"));
        top().pause();
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", permissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        top().resume();
    }

    /**
     * A remote-control key, into the input pipeline of the window in front (a showing dialog, else the activity), which
     * has the window focus, gives the key to the focused view and moves the focus as a device does.
     */
    private void press(int keyCode) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = (dialog != null && dialog.isShowing() ? dialog.getWindow() : top().get().getWindow()).getDecorView();
        if (!root.hasWindowFocus()) {
            root.getViewRootImpl().windowFocusChanged(true);
            ShadowLooper.idleMainLooper();
        }
        long now = android.os.SystemClock.uptimeMillis();
        root.getViewRootImpl().dispatchInputEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, keyCode, 0));
        ShadowLooper.idleMainLooper();
        root.getViewRootImpl().dispatchInputEvent(new KeyEvent(now, now + 50, KeyEvent.ACTION_UP, keyCode, 0));
    }

    /** Writes the screen (the activity and a showing dialog over it) and prints where the user is. */
    private void snap(String step) throws Exception {
        if (stack.isEmpty() || outside != null) {
            System.out.println("[start] " + step + ": " + (outside != null ? outside.getAction() + ", outside the app"
                    : "the app has quit"));
            return;
        }
        Activity activity = top().get();
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // a TextureView shows frames only through the hardware renderer, which a bitmap canvas lacks (drawn there it
        // covers the screen in white); the stand-in player decodes no frames, so the shot leaves it out
        VideoView2 video = activity instanceof VideoActivity ? ((VideoActivity<?, ?>) activity).getVideoView() : null;
        int shown = video != null ? video.getVisibility() : View.GONE;
        if (shown == View.VISIBLE) {
            video.setVisibility(View.INVISIBLE);
        }
        drawAsShown(decor, canvas);
        if (shown == View.VISIBLE) {
            video.setVisibility(View.VISIBLE);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        View focused = decor.findFocus();
        if (dialog != null && dialog.isShowing()) {
            View dialogDecor = dialog.getWindow().getDecorView();
            canvas.translate((decor.getWidth() - dialogDecor.getWidth()) / 2f,
                    (decor.getHeight() - dialogDecor.getHeight()) / 2f);
            drawAsShown(dialogDecor, canvas);
            focused = dialogDecor.findFocus();
        }
        File png = new File(out, String.format("%02d-%s.png", ++shot, step));
        try (FileOutputStream stream = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("[start] " + step + ": activity " + activity.getClass().getSimpleName()
                + (dialog != null && dialog.isShowing() ? " + dialog " + dialog.getClass().getSimpleName() : "")
                + ", focus " + describe(focused) + " -> " + png);
    }

    /**
     * Draws a window as the screen shows it. A view on a software layer (the danmaku view's drawing cache) is composited
     * onto a TV's screen, but drawn into a bitmap with its layer it comes out empty: the shot draws it without its
     * layer, then gives the layer back.
     */
    private static void drawAsShown(View root, Canvas canvas) {
        List<View> layered = new ArrayList<>();
        collectSoftwareLayers(root, layered);
        for (View view : layered) {
            view.setLayerType(View.LAYER_TYPE_NONE, null);
        }
        root.draw(canvas);
        for (View view : layered) {
            view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    private static void collectSoftwareLayers(View view, List<View> layered) {
        if (view.getLayerType() == View.LAYER_TYPE_SOFTWARE) {
            layered.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectSoftwareLayers(((ViewGroup) view).getChildAt(i), layered);
            }
        }
    }

    private static String describe(View view) {
        if (view == null) {
            return "none";
        }
        String id = view.getId() == View.NO_ID ? "" : "#" + view.getResources().getResourceEntryName(view.getId());
        return view.getClass().getSimpleName() + id;
    }
}
