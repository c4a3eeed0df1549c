/*
 * Shows a text overlay with the file name and the player's position and duration, and hides it
 * again after a timeout. show() attaches this FrameLayout to the anchor ViewGroup once, refreshes
 * the text and re-arms a delayed fade-out runnable that calls hide(). hide() detaches the overlay
 * from the anchor. show() does nothing until both setMediaPlayer and setAnchorView have supplied a
 * player and a ViewGroup. mShowing records whether the overlay is currently attached.
 */
package tv.danmaku.ijk.media.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Locale;

/**
 * Playback controller shown over the player: the file name with position and duration, laid into
 * the anchor view (when it is a ViewGroup) and hidden again after a timeout.
 */
public class MediaController extends FrameLayout {
    /**
     * Milliseconds that show() waits before the fade-out runs.
     */
    private static final int DEFAULT_TIMEOUT = 3000;

    private MediaPlayerControl mPlayer;
    private ViewGroup mAnchor;
    private String mFileName;
    /**
     * Guards against a second addView while attached and against a removeView while detached.
     */
    private boolean mShowing;
    private final TextView mInfoView;

    /**
     * Runs on this view's message queue, so it can only fire while the view is attached.
     */
    private final Runnable mFadeOut = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    public interface MediaPlayerControl {
        void start();

        void pause();

        int getDuration();

        int getCurrentPosition();

        void seekTo(long pos);

        boolean isPlaying();

        int getBufferPercentage();

        boolean canPause();

        boolean canSeekBackward();

        boolean canSeekForward();

        int getCachedDuration();

        int getPlayableDuration();
    }

    public MediaController(Context context) {
        this(context, null);
    }

    /**
     * The info text wraps its content and sits at the bottom-start corner of the overlay.
     */
    public MediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        mInfoView = new TextView(context);
        addView(mInfoView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.START));
    }

    public void setMediaPlayer(MediaPlayerControl player) {
        mPlayer = player;
    }

    /**
     * The controller is laid into the anchor when it is a ViewGroup; any other anchor leaves it
     * unshown.
     */
    public void setAnchorView(View view) {
        // Detaching from the old anchor first keeps hide() from later calling removeView on the
        // new anchor while the overlay still sits in the old one.
        hide();
        // A non-ViewGroup anchor becomes null, so show() returns early.
        mAnchor = view instanceof ViewGroup ? (ViewGroup) view : null;
    }

    public void setFileName(String name) {
        mFileName = name;
    }

    public void show() {
        show(DEFAULT_TIMEOUT);
    }

    public void show(int timeout) {
        // With no anchor or no player, show() attaches nothing and schedules no timeout.
        if (mAnchor == null || mPlayer == null) {
            return;
        }
        // Android throws if a view that already has a parent is added again, so the overlay is
        // attached only on the first show.
        if (!mShowing) {
            mAnchor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            mShowing = true;
        }
        // The text is set only when show() is called and is not updated while visible. For
        // example, "a.mp4" at 65000 of 125000 ms gives "a.mp4  01:05 / 02:05". A null name leaves
        // only the two spaces before the times.
        mInfoView.setText(String.format(Locale.US, "%s  %s / %s", mFileName == null ? "" : mFileName,
                formatTime(mPlayer.getCurrentPosition()), formatTime(mPlayer.getDuration())));
        // Removing before posting means repeated show() calls push the timeout back instead of
        // queuing several fade-outs.
        removeCallbacks(mFadeOut);
        postDelayed(mFadeOut, timeout);
    }

    public void hide() {
        if (mShowing) {
            // Cancels the pending fade-out so it does not outlive a manual hide.
            removeCallbacks(mFadeOut);
            mAnchor.removeView(this);
            mShowing = false;
        }
    }

    public boolean isShowing() {
        return mShowing;
    }

    private static String formatTime(int millis) {
        // Negative values clamp to zero and division truncates. Minutes are not wrapped into
        // hours: 3725000 ms gives "62:05".
        int seconds = Math.max(millis, 0) / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
