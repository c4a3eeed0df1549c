/*
 * Robolectric tests that drive MainActivity and FilterActivity with key events dispatched through
 * the view root, as a remote's keys arrive, against the shared stub servers. This class's pass
 * also draws the decor view into a bitmap on each 100 ms step, because the home pager scrolls only
 * as it is drawn; await polls a request path's hit count and then checks it exactly. Helper
 * methods read the focused view, titles, full on-screen visibility and the hash id of a title from
 * a TSV data file, so each opened player can be matched to its card. The tests cover the
 * recommend, category, catalogue and follow tabs, load-more paging to its footer, the filter page,
 * and double Back to quit plus crash logging.
 */
package com.evmeto.tv.tvideo.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.evmeto.tv.tvideo.R;
import com.evmeto.tv.tvideo.activity.FilterActivity;
import com.evmeto.tv.tvideo.activity.MainActivity;
import com.evmeto.tv.tvideo.activity.UserCenterActivity;
import com.evmeto.tv.tvideo.activity.VodPlayerActivity;
import com.evmeto.tv.tvideo.adapter.VideoListAdapter;
import com.evmeto.tv.tvideo.application.StartUpTest;
import com.evmeto.tv.tvideo.bean.VideoCate2Bean;
import com.evmeto.tv.tvideo.model.VideoModel;
import com.evmeto.tv.tvideo.net.APIHelper;
import com.evmeto.tv.tvideo.user.UserCenterTest;
import com.evmeto.tv.tvideo.utils.crash.CrashHandler;
import com.evmeto.xl.leanback.widget.VerticalLoadMoreGridView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import stubs.http.StubServers;

/** Home, the filter and the way out, driven with the remote's keys against the stand-in servers. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class HomeTest {

    /**
     * Shared stub servers; hit counts of request paths show which requests a page made.
     */
    private StubServers http;
    /**
     * The activity under test; pass draws it once set, and home and filter replace it.
     */
    private Activity activity;
    /**
     * 960 by 540 pixels matches the 960dp by 540dp screen of the mdpi qualifier, where 1 dp is 1
     * px.
     */
    private final Bitmap screen = Bitmap.createBitmap(960, 540, Bitmap.Config.ARGB_8888);

    @Before
    public void setUp() throws Exception {
        http = StubServers.shared(APIHelper.class);
        // each test starts as a new process: the app's singletons are reset
        StartUpTest.newProcess();
    }

    /** Lets time pass while the servers work, drawing the screen as a device does (the pager scrolls as it draws). */
    private void pass(long millis) throws InterruptedException {
        // Each step sleeps 50 ms of real time for HTTP threads, runs 100 ms of the main looper
        // and, once there is an activity, draws its whole window; millis rounds up to whole 100 ms
        // steps.
        for (long t = 0; t < millis; t += 100) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            if (activity != null) {
                activity.getWindow().getDecorView().draw(new Canvas(screen));
            }
        }
    }

    /**
     * Polls up to 100 steps, about 10 s, until the path has reached hits, waits 500 ms more for
     * the response to be handled, then requires the exact count, so an extra request fails too;
     * the path is the assertion message.
     */
    private void await(String path, int hits) throws InterruptedException {
        for (int i = 0; i < 100 && http.hits(path) < hits; i++) {
            pass(100);
        }
        pass(500);
        assertEquals(path, hits, http.hits(path));
    }

    /**
     * Counts hits of the top endpoint before building MainActivity and waits for exactly one more,
     * the home page's first request.
     */
    private void home() throws InterruptedException {
        int top = http.hits("/lapi/interact/tv/top");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        await("/lapi/interact/tv/top", top + 1);
    }

    /** A key through the window's input pipeline, as the remote gives it. */
    private void press(int... keys) throws InterruptedException {
        // The root is given window focus once if it lacks it, since a shown window on a device has
        // focus before any key reaches its views.
        View root = activity.getWindow().getDecorView();
        if (!root.hasWindowFocus()) {
            root.getViewRootImpl().windowFocusChanged(true);
            ShadowLooper.idleMainLooper();
        }
        for (int key : keys) {
            // Down and up share one down time, the up 50 ms later; idling the looper between them
            // handles the down before the up arrives, and 600 ms after each key lets focus moves,
            // scrolling and requests settle.
            long now = android.os.SystemClock.uptimeMillis();
            root.getViewRootImpl().dispatchInputEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, key, 0));
            ShadowLooper.idleMainLooper();
            root.getViewRootImpl().dispatchInputEvent(new KeyEvent(now, now + 50, KeyEvent.ACTION_UP, key, 0));
            pass(600);
        }
    }

    private View focus() {
        return activity.getWindow().getDecorView().findFocus();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The hash_id the stand-in data gives the video of this title. */
    private static String hashOf(String title) throws Exception {
        // The path is relative to the working directory; column 4 holds the title and column 0 the
        // hash id, and lines with fewer than five cells are skipped.
        for (String line : Files.readAllLines(Paths.get("stubs/data/videos.tsv"))) {
            String[] cells = line.split("\t");
            if (cells.length > 4 && cells[4].equals(title)) {
                return cells[0];
            }
        }
        // A title missing from the data fails the test with that title as the message.
        throw new AssertionError(title);
    }

    private void assertPlayerOpenedFor(String title) throws Exception {
        // Consumes the next started intent, so each call checks a new launch.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(VodPlayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(hashOf(title), started.getStringExtra("PlayerActivity_VID"));
    }

    /**
     * True only if the whole view is on screen: its visible rectangle, clipped by every parent,
     * must be as large as the view; a 300 px wide card with 100 px past the edge gives width 200,
     * not 300, and so false.
     */
    private static boolean shown(View view) {
        Rect rect = new Rect();
        return view.getGlobalVisibleRect(rect) && rect.width() == view.getWidth() && rect.height() == view.getHeight();
    }

    @Test
    public void recommendPageShowsItsRowsUnderTheRailAndOpensAVideo() throws Exception {
        home();
        // the rail keeps to its line: the banner row with the ad card shows under it
        View ad = activity.findViewById(R.id.board_view);
        // Both the ad card and the slider must be fully visible, not partly under the rail.
        assertTrue(shown(ad));
        assertTrue(shown(activity.findViewById(R.id.slider_view)));
        // The first Down from the rail must land on the ad card.
        press(KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals(R.id.board_view, focus().getId());
        // the ad is an app not installed here: its download board opens
        press(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        pass(300);
        // After the dialog closes, the next Down moves to a video card, whose title picks the
        // expected hash id.
        press(KeyEvent.KEYCODE_DPAD_DOWN);
        View video = focus();
        assertTrue(shown(video));
        press(KeyEvent.KEYCODE_DPAD_CENTER);
        assertPlayerOpenedFor(text(video, R.id.title));
        // on down to the category cards and past them the next videos are asked for
        int more = http.hits("/videonc/home/getRecVideoList");
        press(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals("CateItemView", focus().getClass().getSimpleName());
        await("/videonc/home/getRecVideoList", more + 1);
        press(KeyEvent.KEYCODE_DPAD_CENTER);
        Intent filter = shadowOf(activity).getNextStartedActivity();
        assertEquals(FilterActivity.class.getName(), filter.getComponent().getClassName());
        // The focused category card leads to the filter page with second-level id 11.
        assertEquals("11", ((VideoCate2Bean) filter.getSerializableExtra("cate2bean")).getCate2Id());
    }

    @Test
    public void recommendPageLoadsMoreRowsUntilTheServerHasNoMoreThenShowsTheFooter() throws Exception {
        home();
        View row = activity.findViewById(R.id.board_view);
        // Climbs from the ad card up its parents to the load-more grid that holds all the home
        // rows.
        while (!(row instanceof VerticalLoadMoreGridView)) {
            row = (View) row.getParent();
        }
        VerticalLoadMoreGridView grid = (VerticalLoadMoreGridView) row;
        int rows = grid.getAdapter().getItemCount();
        int pages = http.hits("/videonc/home/getRecVideoList");
        // Asks for more at most 30 times, 300 ms apart, until the grid reports that everything is
        // loaded.
        for (int i = 0; i < 30 && !grid.isAllLoaded(); i++) {
            grid.loadMoreData();
            pass(300);
        }
        assertTrue(grid.isAllLoaded());
        // 110 videos (replays left out) make 12 pages of 9 and one of 2, 37 rows; the 14th page comes back empty
        assertEquals(pages + 14, http.hits("/videonc/home/getRecVideoList"));
        // Besides the 37 new rows, one extra item is the footer that follows the last row.
        assertEquals(rows + 37 + 1, grid.getAdapter().getItemCount());
        // Scrolls to the footer's position so it is laid out as the grid's last child.
        grid.scrollToPosition(rows + 37);
        pass(300);
        assertEquals("AllLoadedView", grid.getChildAt(grid.getChildCount() - 1).getClass().getSimpleName());
    }

    @Test
    public void categoryPageShowsItsHotVideosAndOpensOne() throws Exception {
        home();
        int list = http.hits("/Video/caterecom/getVideoCateList");
        // One Right from the recommend tab opens the category page, whose first load must make
        // exactly one list request.
        press(KeyEvent.KEYCODE_DPAD_RIGHT);
        await("/Video/caterecom/getVideoCateList", list + 1);
        press(KeyEvent.KEYCODE_DPAD_DOWN);
        View video = focus();
        assertEquals("VideoItemView", video.getClass().getSimpleName());
        assertEquals("策略游戏", text(video, R.id.cate));
        // the row's next video shows in full under the rail
        assertTrue(shown(((android.view.ViewGroup) video.getParent().getParent()).getChildAt(1)));
        press(KeyEvent.KEYCODE_DPAD_CENTER);
        assertPlayerOpenedFor(text(video, R.id.title));
        // down to the last row: the next page (2 videos) comes, then the empty one that ends the paging
        VerticalLoadMoreGridView grid = (VerticalLoadMoreGridView) video.getParent().getParent();
        // 18 items before moving down; six Downs reach the last row and trigger the paging.
        assertEquals(18, grid.getAdapter().getItemCount());
        press(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN,
                KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals(list + 3, http.hits("/Video/caterecom/getVideoCateList"));
        assertEquals(20, grid.getAdapter().getItemCount());
        assertTrue(grid.isAllLoaded());
    }

    @Test
    public void catalogueShowsEachRowOfCardsAndOpensTheFilter() throws Exception {
        home();
        int all = http.hits("/Video/cate/getVideoAllCate");
        // Two Lefts from the recommend tab reach the catalogue, one further than the follow page
        // reached by one Left in the follow test below.
        press(KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_LEFT);
        await("/Video/cate/getVideoAllCate", all + 1);
        // the orbs sit above the rail: up, right to 观看历史, and it opens the user center on its history
        press(KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals(R.id.history, focus().getId());
        press(KeyEvent.KEYCODE_DPAD_CENTER);
        Intent center = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserCenterActivity.class.getName(), center.getComponent().getClassName());
        // Focus position 1 makes the user center open on its history.
        assertEquals(1, center.getIntExtra("focus_position", -1));
        press(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN);
        View card = focus();
        RecyclerView row = (RecyclerView) card.getParent();
        // The focused card's row holds exactly two cards.
        assertEquals(2, row.getChildCount());
        // the next card shows in full, not cut to the width of the row's title
        assertTrue(shown(row.getChildAt(1)));
        press(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_CENTER);
        Intent filter = shadowOf(activity).getNextStartedActivity();
        assertEquals(FilterActivity.class.getName(), filter.getComponent().getClassName());
        // The second card of the row opens the filter with second-level id 12.
        assertEquals("12", ((VideoCate2Bean) filter.getSerializableExtra("cate2bean")).getCate2Id());
    }

    @Test
    public void followPageTakesTheFocusDownFromItsTabOnceLoggedIn() throws Exception {
        // Logged in before home is built, so the follow page loads the followed uploader list and
        // has a card to take the focus.
        UserCenterTest.login();
        int ups = http.hits("/videonc/Myfollow/getSubUpList");
        home();
        press(KeyEvent.KEYCODE_DPAD_LEFT);
        await("/videonc/Myfollow/getSubUpList", ups + 1);
        press(KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals(R.id.user_follow_item_rl, focus().getId());
    }

    /**
     * Builds a category bean with both ids, opens the filter with it under "cate2bean" and waits
     * for exactly one category list request.
     */
    private void filter(String cate1, String cate2) throws InterruptedException {
        VideoCate2Bean bean = new VideoCate2Bean();
        bean.setCate1Id(cate1);
        bean.setCate2Id(cate2);
        int list = http.hits("/Video/caterecom/getVideoCateList");
        activity = Robolectric.buildActivity(FilterActivity.class,
                new Intent().putExtra("cate2bean", bean)).setup().get();
        await("/Video/caterecom/getVideoCateList", list + 1);
    }

    @Test
    public void filterShowsTheCategoryVideosFindsNothingForAnEmptyOneAndBackFinishes() throws Exception {
        // This category yields 18 videos, the first with a known category and title.
        filter("2", "22");
        RecyclerView grid = activity.findViewById(R.id.filter_grid);
        assertEquals(18, grid.getAdapter().getItemCount());
        assertEquals("舞蹈", text(grid.getChildAt(0), R.id.cate));
        assertEquals("分解教学 3", text(grid.getChildAt(0), R.id.title));
        // up to 最热, right to 最新: the newest of the category come first
        int list = http.hits("/Video/caterecom/getVideoCateList");
        // The first Up only puts the focus on the grid, the second reaches the sort tab.
        press(KeyEvent.KEYCODE_DPAD_UP); // the first key puts the focus on the grid
        press(KeyEvent.KEYCODE_DPAD_UP);
        assertEquals(R.id.filter_hot, focus().getId());
        press(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_CENTER);
        // Choosing the other sort makes one new list request and changes the first title.
        await("/Video/caterecom/getVideoCateList", list + 1);
        assertEquals("练习室直拍 2", text(grid.getChildAt(0), R.id.title));
        // a card bound to a video without a view count hides the count, and shows it again when bound to one with it
        VideoListAdapter adapter = (VideoListAdapter) grid.getAdapter();
        RecyclerView.ViewHolder card = grid.getChildViewHolder(grid.getChildAt(0));
        // Inserts at position 0 a video whose view_num is empty, parsed with Gson, ahead of the
        // current first one.
        adapter.addVideos(0, java.util.Collections.singletonList(new com.google.gson.Gson().fromJson(
                "{\"type\":\"video\",\"video\":{\"view_num\":\"\"}}", VideoModel.DataBean.class)));
        // Rebinding the same holder to position 0 hides the count; binding it again to position 1,
        // the former first video, must show it, so a recycled card resets the count's visibility.
        adapter.onBindViewHolder(card, 0);
        assertEquals(View.GONE, card.itemView.findViewById(R.id.count).getVisibility());
        adapter.onBindViewHolder(card, 1);
        assertEquals(View.VISIBLE, card.itemView.findViewById(R.id.count).getVisibility());
        // Back on the filter page finishes it.
        press(KeyEvent.KEYCODE_BACK);
        assertTrue(activity.isFinishing());

        // This category has no videos, so the error layout with its no-result text shows instead
        // of a grid.
        filter("9", "99");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.error_layout).getVisibility());
        assertEquals("找不到相关视频~", text(activity.findViewById(R.id.error_layout), R.id.error_text));
    }

    @Test
    public void backTwiceOnHomeQuitsAndACrashIsLoggedBeforeQuitting() throws Exception {
        home();
        // The first Back only shows a toast and keeps the activity running; the second, inside
        // expectExit, quits.
        press(KeyEvent.KEYCODE_BACK);
        assertEquals("再次按返回键退出", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        assertFalse(activity.isFinishing());
        StartUpTest.expectExit(new Runnable() {
            public void run() {
                try {
                    press(KeyEvent.KEYCODE_BACK);
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
            }
        });
        assertTrue(activity.isFinishing());

        // Storage is marked mounted so the crash handler writes its log to the external storage
        // path.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // the handler takes the storage path once per process (of the tests, whose storage may be gone by now)
        Field storage = CrashHandler.class.getDeclaredField("sdcardPath");
        storage.setAccessible(true);
        new File((String) storage.get(null)).mkdirs();
        final File crashes = new File((String) storage.get(null), "TVideo/crash");
        // The handler ends the process after logging, so the call runs inside expectExit.
        StartUpTest.expectExit(new Runnable() {
            public void run() {
                CrashHandler.getInstance().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
            }
        });
        File[] logs = crashes.listFiles();
        // Exactly one log file is expected, holding the exception's class and message.
        assertEquals(1, logs.length);
        assertTrue(new String(Files.readAllBytes(logs[0].toPath())).contains("IllegalStateException: boom"));
    }
}
