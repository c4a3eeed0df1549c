package com.evmeto.xl.leanback.app;

import android.support.v4.app.Fragment;

/**
 * Base of the paged screens. It keeps whether progress, error or empty state is shown; subclasses
 * draw each state in their own views and call super. Progress ends when error or empty is shown,
 * and progress hides the error.
 */
public class BaseSupportFragment extends Fragment {

    private boolean mProgressShown;
    private boolean mErrorShown;
    private boolean mEmptyShown;

    public void showProgress() {
        if (!mProgressShown) {
            if (mErrorShown) {
                hideError();
            }
            mProgressShown = true;
        }
    }

    public void hideProgress() {
        mProgressShown = false;
    }

    public void showError() {
        if (!mErrorShown) {
            if (mProgressShown) {
                hideProgress();
            }
            mErrorShown = true;
        }
    }

    public void hideError() {
        mErrorShown = false;
    }

    public void showEmpty() {
        if (!mEmptyShown) {
            if (mProgressShown) {
                hideProgress();
            }
            mEmptyShown = true;
        }
    }

    public void hideEmpty() {
        mEmptyShown = false;
    }
}
