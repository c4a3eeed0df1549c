package com.evmeto.tv.frame.mvp;

/**
 * Presenter base holding its view from attachView until detachView.
 */
public class BasePresenter<V> {

    private V view;

    public void attachView(V view) {
        this.view = view;
    }

    public V getView() {
        return view;
    }

    public void detachView() {
        view = null;
    }

    /**
     * Called when the view is destroyed for good; detaches it.
     */
    public void onDestroy() {
        detachView();
    }
}
