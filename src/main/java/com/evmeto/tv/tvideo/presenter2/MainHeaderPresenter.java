/*
 * Fetches the main category list for the headers fragment with a plain Retrofit call, and retries
 * up to three times when the stream is reset. The latest call is kept in recCateCall so detachView
 * can cancel it, and callbacks from a cancelled call return without touching the view. A null or
 * empty body shows the empty state; otherwise the model is bound to the view. On any failure the
 * request URL and error message are attached to a crash report and a caught exception is posted,
 * even when the call was cancelled.
 */
package com.evmeto.tv.tvideo.presenter2;

import com.evmeto.lib.common.AppGlobals;
import com.evmeto.tv.frame.log.Logger;
import com.evmeto.tv.frame.mvp.BasePresenter;
import com.evmeto.tv.tvideo.fragment.MainHeadersFragment;
import com.evmeto.tv.tvideo.model.MainCateModel;
import com.evmeto.tv.tvideo.net.ApiFactory;
import com.tencent.bugly.crashreport.CrashReport;

import okhttp3.internal.http2.StreamResetException;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainHeaderPresenter extends BasePresenter<MainHeadersFragment> {

    /*主分区*/
    private Call<MainCateModel> recCateCall;
    /**
     * Counts stream-reset retries and is never set back to zero, so all calls over the presenter's
     * lifetime share the three retries.
     */
    private int retryCount = 0;

    @Override
    public void detachView() {
        // Cancels the latest call so that its callbacks see isCanceled() and return early.
        if (recCateCall != null) {
            recCateCall.cancel();
        }

        super.detachView();
    }

    public void loadCategories() {
        // Each call replaces recCateCall, so only the most recent request can be cancelled in
        // detachView.
        recCateCall = ApiFactory.getVideoService().getRecCateList();
        recCateCall.enqueue(new Callback<MainCateModel>() {
            @Override
            public void onResponse(Call<MainCateModel> call, Response<MainCateModel> response) {
                if (call.isCanceled()) return;
                if (getView() != null) {
                    MainCateModel model = response.body();
                    if (model == null || model.isNull()) {
                        getView().showEmpty();
                    } else {
                        getView().bindCategories(model);
                    }
                }
            }

            @Override
            public void onFailure(Call<MainCateModel> call, Throwable t) {
                Logger.error("MainHeaderPresenter", t.toString());
                if (!call.isCanceled() && getView() != null) {
                    Logger.error("MainHeaderPresenter", "mRetryCount: " + retryCount);
                    // 流被重置时最多重试三次
                    if (t instanceof StreamResetException) {
                        // Post-increment means retries happen while the count reads 0, 1 or 2; the
                        // fourth reset shows the network error.
                        if (retryCount++ < 3) {
                            loadCategories();
                        } else {
                            getView().showNetworkError();
                        }
                    } else {
                        getView().showNetworkError();
                    }
                }

                // This reporting runs for cancelled calls too, since it sits outside the
                // isCanceled check.
                if (call.request() != null && call.request().url() != null) {
                    CrashReport.putUserData(AppGlobals.application, "URL", call.request().url().toString());
                    CrashReport.putUserData(AppGlobals.application, "ErrorMsg", t.getLocalizedMessage());
                    CrashReport.postCatchedException(new Throwable("网络异常"));
                }
            }

        });
    }
}
