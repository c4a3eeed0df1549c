package com.evmeto.tv.frame.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evmeto.tv.frame.mvp.BasePresenter;
import com.trello.rxlifecycle2.components.support.RxFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * MVP base fragment: inflates getLayoutId(), binds the views, creates the presenter and attaches
 * itself to it. onPrepareData runs once per created view: when the page is first visible to the
 * user (a pager sets this through setUserVisibleHint), or at once when lazy loading is turned off.
 * onStartLazy and onStopLazy report each change of visibility while the view exists.
 */
public abstract class BaseFragment<P> extends RxFragment {

    protected Context mContext;
    private View rootView;
    private Unbinder unbinder;
    private P presenter;
    private boolean lazy = true;
    private boolean prepared;
    private Bundle savedState;

    public abstract int getLayoutId();

    public abstract P createPresenter();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        savedState = savedInstanceState;
        prepared = false;
        presenter();
        onInitView(view);
        if (useEventBus()) {
            bindEvent();
        }
        if (!lazy || getUserVisibleHint()) {
            lazyLoad();
        }
        if (getUserVisibleHint()) {
            onStartLazy();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (rootView == null) {
            return;
        }
        if (isVisibleToUser) {
            lazyLoad();
            onStartLazy();
        } else {
            onStopLazy();
        }
    }

    protected void lazyLoad() {
        if (!prepared) {
            prepared = true;
            onPrepareData(savedState);
        }
    }

    public void setLazyLoad(boolean lazyLoad) {
        lazy = lazyLoad;
    }

    public void onInitView(View rootView) {
    }

    public void onPrepareData(Bundle savedInstanceState) {
    }

    protected void onStartLazy() {
    }

    protected void onStopLazy() {
    }

    public boolean useEventBus() {
        return false;
    }

    public void bindEvent() {
    }

    public View getRootView() {
        return rootView;
    }

    /**
     * Creates the presenter on first use. A null from createPresenter is asked again next time.
     */
    public P getPresenter() {
        return presenter();
    }

    private P presenter() {
        if (presenter == null) {
            presenter = createPresenter();
            if (presenter instanceof BasePresenter) {
                ((BasePresenter) presenter).attachView(this);
            }
        }
        return presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        rootView = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter instanceof BasePresenter) {
            ((BasePresenter) presenter).onDestroy();
        }
    }
}
