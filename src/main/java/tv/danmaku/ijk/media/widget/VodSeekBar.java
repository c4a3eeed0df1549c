/*
 * Wraps an inflated SeekBar and a ProgressView, both found by id, behind one view. The SeekBar
 * handles the thumb and user drags, while the ProgressView takes progress, secondary progress,
 * colors and danmu points. The children are looked up in onFinishInflate, so their fields stay
 * null until the layout's children are inflated. Only the danmu methods check for null; the other
 * setters assume inflation has already happened.
 */
package tv.danmaku.ijk.media.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.evmeto.tv.tvideo.R;

import java.util.List;

public class VodSeekBar extends RelativeLayout {
    private ProgressView mProgressView;
    private SeekBar mSeekBar;

    private Context mContext;

    public VodSeekBar(Context context) {
        super(context);
        this.mContext = context;
    }

    public VodSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    public VodSeekBar(Context context, AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
    }

    /**
     * Needs the layout to contain children with ids vod_seekbar and progress_view; the SeekBar
     * cast fails if a view with that id is some other type.
     */
    private void initView() {
        this.mSeekBar = (SeekBar) findViewById(R.id.vod_seekbar);
        // Removes the SeekBar's default padding so its track spans the full width of the layout.
        this.mSeekBar.setPadding(0, 0, 0, 0);
        this.mProgressView = (ProgressView) findViewById(R.id.progress_view);
    }

    public void cleanDanmuPoint() {
        if (this.mProgressView != null) {
            this.mProgressView.cleanDanmuPoint();
        }
    }

    public int dip2px(Context context, float dipValue) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel instead of truncating, so 1dp
        // at density 1.5 gives 1.5 + 0.5 = 2.
        return (int) (dipValue * density + 0.5F);
    }

    /**
     * Called once the children exist, which lets initView resolve them.
     */
    protected void onFinishInflate() {
        super.onFinishInflate();
        initView();
    }

    public void setDanmuPointData(List<Integer> points) {
        if (this.mProgressView != null) {
            this.mProgressView.setDanmuPointData(points);
        }
    }

    public void setMax(int max) {
        this.mSeekBar.setMax(max);
        this.mProgressView.setMax(max);
    }

    public void setOnSeekBarChangeListener(
            SeekBar.OnSeekBarChangeListener listener) {
        this.mSeekBar.setOnSeekBarChangeListener(listener);
    }

    /**
     * Only the SeekBar ignores extraProgress; the progress view gets both values.
     */
    public void setProgress(int progress, int extraProgress) {
        this.mSeekBar.setProgress(progress);
        updateProgressView(progress, extraProgress);
    }

    public void setProgressColor(int firstColor, int secondColor, int thirdColor) {
        this.mProgressView.setProgressColor(firstColor, secondColor, thirdColor);
    }

    /**
     * There is no else branch, so passing true leaves any earlier inset in place.
     */
    public void setScreenType(boolean fullScreen) {
        // outside full screen, inset the progress view by 1dp on each side
        if (!fullScreen)
            this.mProgressView.setPadding(dip2px(this.mContext, 1.0F), 0,
                    dip2px(this.mContext, 1.0F), 0);
    }

    public void setSecondaryProgress(int secondaryProgress) {
        this.mProgressView.setSecondaryProgress(secondaryProgress);
    }

    public void setThumb(BitmapDrawable thumb) {
        this.mSeekBar.setThumb(thumb);
    }

    public void setThumbOffset(int thumbOffset) {
        this.mSeekBar.setThumbOffset(thumbOffset);
    }

    /**
     * These overloads update only the progress view and do not move the SeekBar thumb.
     */
    public void updateProgressView(int progress) {
        this.mProgressView.setProgress(progress);
    }

    public void updateProgressView(int progress, int extraProgress) {
        this.mProgressView.setProgress(progress, extraProgress);
    }
}
