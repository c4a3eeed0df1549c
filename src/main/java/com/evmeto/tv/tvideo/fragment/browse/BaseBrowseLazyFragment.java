/*
 * Base for category browse pages. In onCreate it reads the category index, name and id from the
 * arguments, and it tracks loading, error, empty and tips state through show/hide pairs that
 * subclasses extend with real views. It also keeps a refresh timer: scheduleRefresh posts message
 * 1 to LazyHandler, and when the message fires only refreshPending is set. Subclasses check
 * isRefreshPending and call restartRefreshTimer to clear the flag and start a new period. The
 * remaining hooks return neutral defaults for subclasses to override.
 */
package com.evmeto.tv.tvideo.fragment.browse;

import android.os.Bundle;
import android.os.Message;

import com.evmeto.tv.frame.base.BaseFragment;
import com.evmeto.tv.frame.mvp.BasePresenter;
import com.evmeto.tv.tvideo.widget.WeakHandler;

public abstract class BaseBrowseLazyFragment<P extends BasePresenter> extends BaseFragment<P> {

    protected int cateIndex;
    protected String cateName;
    protected String cateId;

    protected boolean loading;

    // 页面错误态标志
    protected boolean errorShown;
    // 页面没有内容的标志
    protected boolean emptyShown;
    // 下滑提示显示标志
    protected boolean tipsShown = false;

    private boolean refreshPending = false;

    protected LazyHandler lazyHandler = new LazyHandler(this);

    public void showLoading() {
        // Showing loading first clears any error. It does not clear the empty state.
        if (!loading) {
            if (errorShown) {
                hideError();
            }
            loading = true;
        }
    }

    public void hideLoading() {
        if (loading) {
            loading = false;
        }
    }

    public void showError() {
        if (!errorShown) {
            // Error and empty both end loading. hideLoading is called virtually, so a subclass
            // override also removes its loading view here.
            if (loading) {
                hideLoading();
            }
            errorShown = true;
        }
    }

    public void hideError() {
        if (errorShown) {
            errorShown = false;
        }
    }


    public void showEmpty() {
        if (!emptyShown) {
            if (loading) {
                hideLoading();
            }
            emptyShown = true;
        }
    }

    public void hideEmpty() {
        if (emptyShown) {
            emptyShown = false;
        }
    }

    public void showTips() {
        // empty
    }

    public void hideTips() {
        // empty
    }

    public boolean isRefreshPending() {
        return refreshPending;
    }

    public void setRefreshPending(boolean refreshPending) {
        this.refreshPending = refreshPending;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments();
    }

    /**
     * Missing arguments leave the defaults (0 and null). A missing single key yields 0 or null
     * from the Bundle getters.
     */
    protected void readArguments() {
        Bundle args = getArguments();
        if (args != null) {
            cateIndex = args.getInt("cateIndex");
            cateName = args.getString("cateName");
            cateId = args.getString("cateId");
        }
    }

    public void onPageChanged(int pageIndex) {
        // empty
    }

    public boolean isLoadingMore() {
        return false;
    }

    public boolean isScrolling() {
        return false;
    }

    public void onLoadingChanged(boolean loading) {
        // empty
    }

    public boolean onKeyDown(int i) {
        return false;
    }

    public boolean canLoadLazy() {
        return true;
    }

    @Override
    public String toString() {
        return "BaseBrowseLazyFragment{" +
                "mCateIndex=" + cateIndex +
                ", mCateName='" + cateName + '\'' +
                ", mCateId='" + cateId + '\'' +
                '}';
    }

    /**
     * 定时刷新触发时callback
     */
    protected static final class LazyHandler extends WeakHandler<BaseBrowseLazyFragment> {

        LazyHandler(BaseBrowseLazyFragment fragment) {
            super(fragment);
        }

        @Override
        public void handleWithTarget(BaseBrowseLazyFragment fragment, Message msg) {
            // Message 1 is the only message handled. It marks a refresh as due but does not
            // refresh anything itself.
            switch (msg.what) {
                case 1:
                    fragment.setRefreshPending(true);
                    break;
            }
        }
    }

    protected void scheduleRefresh() {
        // Dropping any queued message first means repeated calls keep a single timer. 5 * 60 *
        // 1000 is 300000 ms, five minutes.
        lazyHandler.removeMessages(1);
        lazyHandler.sendEmptyMessageDelayed(1, 5 * 60 * 1000);
    }

    protected void restartRefreshTimer() {
        // The flag is cleared before rescheduling so a stale true value does not survive into the
        // new period.
        setRefreshPending(false);
        scheduleRefresh();
    }
}
