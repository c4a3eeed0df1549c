/*
 * A vertical grid that asks a listener for more rows and tracks the answer in three load states:
 * more available (the start), loading, or all loaded. loadMoreData is the trigger. When more is
 * available, it posts one delayed runnable that switches to loading and calls the listener. When
 * everything is loaded, it shows the all-loaded message once. The owner must report the outcome
 * through notifyMoreLoaded or notifyAllLoaded. Detaching drops any pending runnables.
 */
package com.evmeto.xl.leanback.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v17.leanback.widget.VerticalGridView;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.evmeto.xl.leanback.R;

public class VerticalLoadMoreGridView extends VerticalGridView {

    private static final int LOAD_MORE_STATE_LOADING = 1;
    private static final int LOAD_MORE_STATE_MORE = 2;
    private static final int LOAD_MORE_STATE_ALL = 3;

    private boolean mCanLoadMore;
    private int allLoadedToastCount = 0;
    private boolean mAddLoadingView;
    private int mLoadMoreDelay;
    private static final String TAG = VerticalLoadMoreGridView.class.getSimpleName();
    /*底部加载更多的监听*/
    private OnLoadMoreListener mLoadMoreListener;
    /**
     * Starting in the more-available state lets the first loadMoreData call begin a load.
     */
    private int mLoadState = LOAD_MORE_STATE_MORE;

    public VerticalLoadMoreGridView(Context context) {
        this(context, null);
    }

    public VerticalLoadMoreGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalLoadMoreGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    private final Runnable mRequestLayoutRunnable = new Runnable() {
        @Override
        public void run() {
            requestLayout();
        }
    };

    private void forceRequestLayout() {
        ViewCompat.postOnAnimation(this,mRequestLayoutRunnable);
    }

    private void init(Context context, AttributeSet attrs) {

        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.lbLoadMoreGridView);
        try {
            // Defaults to false, so loadMoreData does nothing unless the attribute or
            // setCanLoadMore enables it.
            mCanLoadMore = array.getBoolean(R.styleable.lbLoadMoreGridView_canLoadMore, false);
            mAddLoadingView = array.getBoolean(R.styleable.lbLoadMoreGridView_addLoadingView, false);
            // With no attribute set, the load starts 100 ms after the last trigger.
            mLoadMoreDelay = array.getInteger(R.styleable.lbLoadMoreGridView_loadDelayMs, 100);
        } finally {
            array.recycle();
        }
    }

    private final Runnable mScrollLoadingRunnable = new Runnable() {
        @Override
        public void run() {
            if (mLoadMoreListener != null) {
                // 设置状态为正在加载
                notifyMoreLoading();
                // Resets the count so that, once loading finishes as all loaded, the all-loaded
                // message shows once more.
                allLoadedToastCount = 0;
                mLoadMoreListener.loadMore();
                mLoadMoreListener.showMsgLoading();
            }
        }
    };

    //在同一个Looper中维持只有一个Runnable
    private void startLoadingRunnable() {
        // Removing before posting keeps at most one load pending. Rapid triggers keep pushing the
        // delay back, so the load runs mLoadMoreDelay ms after the last one.
        removeCallbacks(mScrollLoadingRunnable);
        ViewCompat.postOnAnimationDelayed(this, mScrollLoadingRunnable, mLoadMoreDelay);
    }

    @Override
    public View focusSearch(View focused, int direction) {
        return super.focusSearch(focused, direction);
    }

    public int getLoadState() {
        return mLoadState;
    }

    public boolean isAddLoadingView() {
        return mAddLoadingView;
    }

    public boolean isAllLoaded() {
        return mLoadState == LOAD_MORE_STATE_ALL;
    }

    public boolean isCanLoadMore() {
        return mCanLoadMore;
    }

    public boolean isMoreLoaded() {
        return mLoadState == LOAD_MORE_STATE_MORE;
    }

    public boolean isMoreLoading() {
        return mLoadState == LOAD_MORE_STATE_LOADING;
    }



    /**
     * 唯一触发加载更多数据的地方
     */
    public void loadMoreData() {
        if (mCanLoadMore && isMoreLoaded()) {
            startLoadingRunnable();
        } else if (mCanLoadMore && isAllLoaded()) {
            // Post-increment: the first call sees 0, shows the message and leaves 1. Later calls
            // see 1 or more and stay silent.
            if(allLoadedToastCount++ <= 0){
                if (mLoadMoreListener != null) {
                    mLoadMoreListener.showMsgAllLoaded();
                }

            }

        }
    }



    /**
     * Once a load has started, the state stays loading until one of these notify calls arrives.
     * Until then, loadMoreData cannot start another load.
     */
    public void notifyAllLoaded() {
        mLoadState = LOAD_MORE_STATE_ALL;
    }

    public void notifyMoreLoaded() {
        mLoadState = LOAD_MORE_STATE_MORE;
    }

    public void notifyMoreLoading() {
        mLoadState = LOAD_MORE_STATE_LOADING;
    }

    @Override
    protected void onDetachedFromWindow() {
        Log.d(TAG, "onDetachedFromWindow: ");
        removeCallbacks(mRequestLayoutRunnable);
        // Without this, a delayed load could still call the listener after the view has left its
        // window.
        removeCallbacks(mScrollLoadingRunnable);
        super.onDetachedFromWindow();
    }

    public void setAddLoadingView(boolean addLoadingView) {
        this.mAddLoadingView = addLoadingView;
    }

    public void setCanLoadMore(boolean canLoadMore) {
        mCanLoadMore = canLoadMore;
    }

    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        mLoadMoreListener = loadMoreListener;
    }
}
