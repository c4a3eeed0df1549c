/*
 * Robolectric tests of UpOwnerActivity opened with an "up_id" extra, using FollowTest's
 * newProcess, pass and login helpers. open builds the activity through resume and gives it 1500 ms
 * for its requests; text reads a TextView's content. The tests compare the header, tab count,
 * follow label and result code with the stub server's follow list and hit counts, for a known
 * uploader while logged in, a follow tap while logged out, an uploader without replays and an id
 * the server does not know.
 */
package com.evmeto.tv.tvideo.follow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v17.leanback.widget.ShadowOverlayContainer;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evmeto.tv.tvideo.R;
import com.evmeto.tv.tvideo.activity.UpOwnerActivity;
import com.evmeto.tv.tvideo.activity.VodPlayerActivity;
import com.evmeto.tv.tvideo.net.APIHelper;
import com.evmeto.tv.tvideo.view.LoginQrDialog;
import com.evmeto.tv.tvideo.widget.NaviGridLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubs.http.StubServers;

/** The uploader page, its header, tabs, grids and follow button. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class UpOwnerTest {

    /**
     * Shared stub servers, read for hit counts and for a user's follow list after follow taps.
     */
    private StubServers http;

    @Before
    public void setUp() throws Exception {
        http = StubServers.shared(APIHelper.class);
        // Clears the app's singletons so each test begins logged out unless it logs in itself.
        FollowTest.newProcess();
    }

    /**
     * Builds the activity with the given uploader id and gives its requests 1500 ms before any
     * assertion.
     */
    private static Activity open(String upId) throws InterruptedException {
        Activity activity = Robolectric.buildActivity(UpOwnerActivity.class,
                new Intent().putExtra("up_id", upId)).setup().get();
        FollowTest.pass(1500);
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsUploaderTabsAndTogglesFollow() throws Exception {
        FollowTest.login("guitar");
        // Counted before opening so the check below proves the page made exactly one author video
        // list request.
        int lists = http.hits("/video/VideoRoomList/getAuthorVidList");
        Activity activity = open("Jd6cF1uQ");
        assertEquals("街舞阿凯", text(activity, R.id.up_owner_name));
        assertEquals("关注", text(activity, R.id.icon_add_text));
        // This uploader gets three tabs in the navigation grid.
        assertEquals(3, ((NaviGridLayout) activity.findViewById(R.id.navigationLayout)).getAdapter().getItemCount());
        assertEquals(lists + 1, http.hits("/video/VideoRoomList/getAuthorVidList"));

        // Each tab has a page in the dock; the one whose left edge is 0 is the page on screen, and
        // the first child of its browse_grid_dock is the grid.
        ViewGroup pages = (ViewGroup) activity.findViewById(R.id.page_dock);
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).getLeft() == 0) {
                RecyclerView grid = (RecyclerView) ((ViewGroup) pages.getChildAt(i).findViewById(R.id.browse_grid_dock)).getChildAt(0);
                View card = grid.getLayoutManager().findViewByPosition(0);
                (card instanceof ShadowOverlayContainer ? ((ViewGroup) card).getChildAt(0) : card).performClick();
            }
        }
        // Opening the first card starts the player.
        assertEquals(VodPlayerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Following adds the id to the user's list on the server, switches the label to its
        // followed text and sets result code 1 for the calling page.
        activity.findViewById(R.id.up_owner_follow).performClick();
        FollowTest.pass(1000);
        assertTrue(http.getFollows("guitar").contains("Jd6cF1uQ"));
        assertEquals("已关注", text(activity, R.id.icon_add_text));
        assertEquals(1, shadowOf(activity).getResultCode());

        // A second tap unfollows: the id leaves the server list and the label returns to its first
        // text.
        activity.findViewById(R.id.up_owner_follow).performClick();
        FollowTest.pass(1000);
        assertFalse(http.getFollows("guitar").contains("Jd6cF1uQ"));
        assertEquals("关注", text(activity, R.id.icon_add_text));
    }

    @Test
    public void followWhileLoggedOutOpensLogin() throws Exception {
        Activity activity = open("Jd6cF1uQ");
        // With no login, the follow tap opens the QR login dialog instead of sending a follow, and
        // the button stays on screen.
        activity.findViewById(R.id.up_owner_follow).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginQrDialog);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.up_owner_follow).getVisibility());
    }

    /** The tabs follow the counts: an uploader without replays gets no replay tab. */
    @Test
    public void uploaderWithoutReplaysHasNoReplayTab() throws Exception {
        // An unchanged count after opening shows the page never asked for this uploader's show
        // list when no replay tab is made.
        int shows = http.hits("/video/auth/getAuthorShowList");
        Activity activity = open("Pw2eR5tM");
        // Two tabs instead of three for this uploader.
        assertEquals(2, ((NaviGridLayout) activity.findViewById(R.id.navigationLayout)).getAdapter().getItemCount());
        assertEquals(shows, http.hits("/video/auth/getAuthorShowList"));
    }

    /** An uploader the server doesn't know: no header and no follow button. */
    @Test
    public void unknownUploaderShowsNoHeader() throws Exception {
        // For an id the server does not know, the header is made INVISIBLE, keeping its space,
        // while the follow button is GONE.
        Activity activity = open("nobody");
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.up_owner_msg).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.up_owner_follow).getVisibility());
    }
}
