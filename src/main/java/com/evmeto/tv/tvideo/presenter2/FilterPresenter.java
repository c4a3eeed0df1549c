/*
 * Loads the filter screen's category catalog, and pages of videos for a chosen type and category,
 * into the attached FilterFragment. loadVideos keeps a page offset and the in-flight call. A fresh
 * load resets the offset and cancels the pending call, while a load-more continues from the
 * offset, which only advances when a page returns videos. Results and errors reach the view only
 * while it is attached and the call was not cancelled.
 */
package com.evmeto.tv.tvideo.presenter2;

import com.evmeto.tv.frame.log.Logger;
import com.evmeto.tv.frame.mvp.BasePresenter;
import com.evmeto.tv.frame.net.ApiCallback;
import com.evmeto.tv.frame.net.NetError;
import com.evmeto.tv.frame.net.RxSchedulers;
import com.evmeto.tv.tvideo.fragment.FilterFragment;
import com.evmeto.tv.tvideo.model.CatalogModel;
import com.evmeto.tv.tvideo.model.VideoModel;
import com.evmeto.tv.tvideo.net.ApiFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FilterPresenter extends BasePresenter<FilterFragment> {
    private static final String TAG = FilterPresenter.class.getSimpleName();
    private static final int PAGE_SIZE = 18;
    private static final String ERROR_DESC = "网络错误~";
    /**
     * Count of items already received. It advances by PAGE_SIZE per non-empty page, giving 0, 18,
     * 36 and so on.
     */
    private int pageOffset = 0;
    private Call<VideoModel> videoCall;

    public void loadVideos(String type, String catId, final boolean loadMore) {
        if (!loadMore) {
            pageOffset = 0;
            // Cancelling stops the old call's late answer from reaching the new list, because its
            // callbacks see isCanceled and do nothing. A load-more does not cancel, and only the
            // latest call is kept.
            if (videoCall != null) {
                videoCall.cancel();
            }
        }
        videoCall = ApiFactory.getVideoService().getVideoCateList(type, catId, PAGE_SIZE, pageOffset);
        videoCall.enqueue(new Callback<VideoModel>() {
                    @Override
                    public void onFailure(Call<VideoModel> call, Throwable t) {
                        Logger.error(TAG, t.toString());
                        if (!call.isCanceled() && getView() != null) {
                            getView().showError(ERROR_DESC);
                        }
                    }

                    @Override
                    public void onResponse(Call<VideoModel> call, Response<VideoModel> response) {
                        if (!call.isCanceled() && getView() != null) {
                            VideoModel model = response.body();
                            if (model != null) {
                                // An empty first page with no server error means nothing matched.
                                // An empty page in any other case, such as a later page or a
                                // non-zero error, still goes to appendVideos with false as its
                                // last argument.
                                if (model.getListBean().getList().size() == 0 && model.getError() == 0 && pageOffset == 0) {
                                    getView().showError("找不到相关视频~");
                                } else if (model.getListBean().getList().size() > 0) {
                                    // For example, a first page of 18 moves the offset to 18, so
                                    // the next load-more asks for items from 18 onward.
                                    pageOffset += PAGE_SIZE;
                                    getView().appendVideos(model.getListBean().getList(), loadMore, true);
                                } else {
                                    getView().appendVideos(model.getListBean().getList(), loadMore, false);
                                }
                            } else {
                                getView().showError(ERROR_DESC);
                            }
                        }
                    }
                });
    }


    public void loadCategories() {
        ApiFactory.getVideoService().getVideoAllCateRx()
                .compose(RxSchedulers.io())
                .compose(RxSchedulers.mainThread())
                .compose(this.getView().<CatalogModel>bindToLifecycle())
                .subscribe(new ApiCallback<CatalogModel>() {
                    @Override
                    protected void onFail(NetError e) {
                        if (getView() != null) {
                            getView().showError(ERROR_DESC);
                        }
                    }

                    @Override
                    public void onSuccess(CatalogModel model) {

                        if (getView() != null) {
                            // A non-zero error code is shown with the same network error text as a
                            // failed request.
                            if (model.getError() == 0) {
                                getView().setCatalog(model);
                            } else {
                                getView().showError(ERROR_DESC);
                            }
                        }
                    }
                });
    }
}
