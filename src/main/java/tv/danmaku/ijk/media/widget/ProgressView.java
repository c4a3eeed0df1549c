/*
 * Draws a thin progress bar from three children found after inflation: a played bar, a buffered
 * bar and a background. The played and buffered bars are resized by giving them a width equal to
 * value / mMax of this view's measured width. Marker images can be placed along the bar from a
 * list of positions, once, until they are cleared. Progress updates do nothing until setMax gives
 * a positive maximum and the view has a nonzero measured width.
 */
package tv.danmaku.ijk.media.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evmeto.tv.tvideo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * description:进度条控件
 */
public class ProgressView extends RelativeLayout {

    private Context mContext;

    // 最大值
    private int mMax;
    // 内容宽度
    private int mContentWidth;
    // 播放进度条开始的view
    private View mFirstProgress;
    // 二级缓存播放进度
    private View mSecondProgress;
    // 进度条布局
    private LayoutParams mProgressParams;
    private LayoutParams mSecondProgressParams;

    private View mBgProgress;

    private List<Integer> mDanmuPointData;
    private List<ImageView> mDanmuPointViews;
    private boolean mPointIsAdded = false;


    public ProgressView(Context context) {
        super(context);
        // With mMax at 0, every progress update is skipped until setMax is called.
        mMax = 0;
        mDanmuPointData = new ArrayList<>();
        mDanmuPointViews = new ArrayList<>();

        mContext = context;
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMax = 0;
        mDanmuPointData = new ArrayList<>();
        mDanmuPointViews = new ArrayList<>();

        mContext = context;
    }

    public ProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mMax = 0;
        mDanmuPointData = new ArrayList<>();
        mDanmuPointViews = new ArrayList<>();

        mContext = context;
    }

    // Methods of public
    /**
     * 设置三个部分进度及背景色
     * @param firstProColor 播放进度颜色
     * @param secondProColor 二级进度颜色
     * @param bgColor 背景色
     */
    public void setProgressColor(int firstProColor, int secondProColor, int bgColor){

        // The three views are only set in onFinishInflate, so this works only when the view is
        // inflated from a layout that has those ids.
        mFirstProgress.setBackgroundColor(firstProColor);
        mSecondProgress.setBackgroundColor(secondProColor);
        mBgProgress.setBackgroundColor(bgColor);
    }

    /**
     * 设置最大值：保存到mMax
     * @param max 最大值
     */
    public void setMax(int max) {
        this.mMax = max;
    }

    /**
     * 设置弹幕点的数据
     * @param data data
     */
    public void setDanmuPointData(List<Integer> data){
        if (data != null){
            // A null list is ignored; the caller's list is stored by reference, so cleanDanmuPoint
            // clears the caller's list too.
            this.mDanmuPointData = data;
        }
    }

    public int dip2px(Context context, float dpValue) {
        // Converts dp to pixels, truncated: 3dp at density 2.0 gives 6px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue,
                context.getResources().getDisplayMetrics());
    }

    /**
     * 初始化视图
     */
    private void initView(){
        mSecondProgress = findViewById(R.id.second_progress);
        mFirstProgress = findViewById(R.id.first_progress);
        mBgProgress = findViewById(R.id.bg_progress);
    }

    /**
     * 设置当前进度
     * @param progress progress
     */
    public void setProgress(int progress){
        updateProgress(progress);
    }

    /**
     * 设置当前进度和总进度
     * @param progress 进度
     * @param totle 总进度
     */
    public void setProgress(int progress, int totle){
        updateProgress(progress);
        addDanmuPoint(totle);
    }

    /**
     * 设置二级进度条
     * @param secondaryProgress 二级缓存播放进度
     */
    public void setSecondaryProgress(int secondaryProgress) {
        mContentWidth = getMeasuredWidth();
        if (mMax > 0 && mContentWidth > 0) {
            // No clamping here: with mMax 200 and width 400, 50 gives 100px, but 300 would give
            // 600px, wider than the view.
            int secondaryWidth = (int) (secondaryProgress * 1.0 / mMax * mContentWidth);
            mSecondProgressParams = new LayoutParams(secondaryWidth, dip2px(mContext,3));
            mSecondProgressParams.addRule(CENTER_VERTICAL);
            mSecondProgress.setLayoutParams(mSecondProgressParams);
        }
    }

    /**
     * 更新播放进度条
     * @param progress 播放进度
     */
    private void updateProgress(int progress){
        mContentWidth = getMeasuredWidth();
        if (mMax > 0 && mContentWidth > 0){
            // Clamped to the bar: with mMax 100 and width 300, 150 gives 450, which is cut down to
            // 300.
            int progressWidth = (int) (progress * 1.0 / mMax * mContentWidth);
            if (progressWidth > mContentWidth)
                progressWidth = mContentWidth;
            else if (progressWidth < 0)
                progressWidth = 0;

            mProgressParams = new LayoutParams(progressWidth, dip2px(mContext,3));
            mProgressParams.addRule(CENTER_VERTICAL);
            mFirstProgress.setLayoutParams(mProgressParams);
        }
    }

    /**
     * 往进度条上添加弹幕点
     * @param total 总时长
     */
    private void addDanmuPoint(int total){
        // Markers are added only once, and only when data is present and total is positive, until
        // cleanDanmuPoint resets the flag.
        if (!mPointIsAdded && mDanmuPointData!= null && mDanmuPointData.size()!= 0 && total > 0){
            mContentWidth = getMeasuredWidth();

            if (mContentWidth != 0){
                for (Integer curPoint : mDanmuPointData){
                    // Positions must be above 3 and no more than total; the left margin is width ×
                    // point / total, so width 600, total 120 and point 30 give 150px.
                    if (curPoint != null && curPoint <= total && curPoint > 3){
                        ImageView pointView = new ImageView(mContext);
                        pointView.setImageResource(R.drawable.icon_danma_point);

                        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, dip2px(mContext, 12));
                        params.setMargins((int)(mContentWidth*(curPoint*1.0/total)),0,0,0);
                        params.addRule(CENTER_VERTICAL);
                        pointView.setLayoutParams(params);
                        mDanmuPointViews.add(pointView);

                        addView(pointView);
                    }
                }
                // Set once the width is known, even if no point qualified, so later calls add
                // nothing until cleared.
                mPointIsAdded = true;
            }
        }
    }

    /**
     * 清除弹幕点
     */
    public void cleanDanmuPoint(){
        mPointIsAdded = false;
        if (mDanmuPointViews != null && mDanmuPointViews.size()>0){
            for (int i = 0; i < mDanmuPointViews.size(); i++){
                removeView(mDanmuPointViews.get(i));
            }
        }
        mDanmuPointViews.clear();
        // The data is cleared too, so setDanmuPointData must be called again before markers can be
        // added.
        mDanmuPointData.clear();
    }

    /**
     * View的生命周期方法
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initView();
    }
}
