package com.evmeto.tv.tvideo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.View;

import com.evmeto.tv.tvideo.net.APIHelper;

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

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.danmu.DanmuServer;
import stubs.http.StubServers;

/**
 * The start command (README): the host's part. It brings up the stand-in servers, points the app's hosts at them,
 * launches the manifest's launcher activity on a TV-sized screen, answers the permission request, then feeds the
 * steps of -Dkeys (key names such as DPAD_DOWN, DPAD_CENTER, BACK, or "scan": the phone scans the QR code on screen;
 * "wait": time passes) with time passing between them. After each step it writes target/start/NN-step.png and prints
 * the foreground activity and the focused view. -Dpermissions=deny denies the request; -Dversion=NAME:CODE has the
 * update server offer that version.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class StartApp {

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final File out = new File("target/start");
    private int shot;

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
        out.mkdirs();
        try {
            open(launcherIntent());
            pass(1500);
            answerPermissions(!"deny".equals(System.getProperty("permissions")));
            pass(4000);
            snap("start");
            for (String step : System.getProperty("keys", "").split(",")) {
                step = step.trim();
                if (step.isEmpty()) {
                    continue;
                }
                if (step.equals("scan")) {
                    http.scanLatest();
                } else if (!step.equals("wait")) {
                    press(KeyEvent.keyCodeFromString("KEYCODE_" + step));
                }
                pass(2500);
                snap(step);
            }
        } finally {
            http.stop();
            danmu.close();
        }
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
        if (!stack.isEmpty()) {
            top().pause();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        stack.add(controller);
        controller.setup();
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
        }
    }

    /** Starts the activities the app asked for and drops the finished ones, as the system would. */
    private void follow() throws ClassNotFoundException {
        for (int i = 0; i < stack.size(); i++) {
            Intent next = shadowOf(stack.get(i).get()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                open(next);
                return;
            }
        }
        while (!stack.isEmpty() && top().get().isFinishing()) {
            stack.remove(stack.size() - 1).pause().stop().destroy();
            if (!stack.isEmpty()) {
                top().restart().resume();
            }
        }
    }

    private void answerPermissions(boolean grant) {
        if (stack.isEmpty()) {
            return;
        }
        Activity activity = top().get();
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request =
                shadowOf(activity).getLastRequestedPermission();
        if (request == null) {
            return;
        }
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            results[i] = grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        if (grant) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        }
        System.out.println("[start] permissions " + (grant ? "granted" : "denied"));
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /** A remote-control key: the activity first, then focus moves as the view system would move it. */
    private void press(int keyCode) {
        Activity activity = top().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        boolean inDialog = dialog != null && dialog.isShowing();
        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, keyCode);
        boolean handled = inDialog ? dialog.dispatchKeyEvent(down) : activity.dispatchKeyEvent(down);
        View root = inDialog ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
        int direction = direction(keyCode);
        if (!handled && direction != 0) {
            View focused = root.findFocus();
            View next = focused != null ? focused.focusSearch(direction) : null;
            if (next != null) {
                next.requestFocus(direction);
            }
        }
        KeyEvent up = new KeyEvent(KeyEvent.ACTION_UP, keyCode);
        if (inDialog) {
            dialog.dispatchKeyEvent(up);
        } else {
            activity.dispatchKeyEvent(up);
        }
    }

    private static int direction(int keyCode) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP: return View.FOCUS_UP;
            case KeyEvent.KEYCODE_DPAD_DOWN: return View.FOCUS_DOWN;
            case KeyEvent.KEYCODE_DPAD_LEFT: return View.FOCUS_LEFT;
            case KeyEvent.KEYCODE_DPAD_RIGHT: return View.FOCUS_RIGHT;
            default: return 0;
        }
    }

    /** Writes the screen (the activity and a showing dialog over it) and prints where the user is. */
    private void snap(String step) throws Exception {
        if (stack.isEmpty()) {
            System.out.println("[start] " + step + ": the app has quit");
            return;
        }
        Activity activity = top().get();
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View focused = decor.findFocus();
        if (dialog != null && dialog.isShowing()) {
            View dialogDecor = dialog.getWindow().getDecorView();
            canvas.translate((decor.getWidth() - dialogDecor.getWidth()) / 2f,
                    (decor.getHeight() - dialogDecor.getHeight()) / 2f);
            dialogDecor.draw(canvas);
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

    private static String describe(View view) {
        if (view == null) {
            return "none";
        }
        String id = view.getId() == View.NO_ID ? "" : "#" + view.getResources().getResourceEntryName(view.getId());
        return view.getClass().getSimpleName() + id;
    }
}
