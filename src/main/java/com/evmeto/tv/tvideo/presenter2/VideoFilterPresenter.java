/*
 * Pages videos for a pair of category IDs and loads the category catalog for VideoFilterFragment.
 * loadVideos keeps an offset that a fresh load resets to 0. Each non-empty page of 18 moves it
 * forward by 18. The fragment is told whether more pages may follow. loadCatalog uses the Rx chain
 * bound to the view's lifecycle.
 */
package com.evmeto.tv.tvideo.presenter2;

import com.evmeto.tv.frame.log.Logger;
import com.evmeto.tv.frame.net.ApiCallback;
import com.evmeto.tv.frame.net.NetError;
import com.evmeto.tv.frame.net.RxSchedulers;
import com.evmeto.tv.frame.mvp.BasePresenter;
import com.evmeto.tv.tvideo.fragment.VideoFilterFragment;
import com.evmeto.tv.tvideo.model.CatalogModel;
import com.evmeto.tv.tvideo.model.VideoModel;
import com.evmeto.tv.tvideo.net.ApiFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoFilterPresenter extends BasePresenter<VideoFilterFragment> {

    private final static String TAG = VideoFilterPresenter.class.getSimpleName();
    /**
     * Offset of the next page to request; it is shared by all loadVideos calls.
     */
    private int offset = 0;

    public void loadVideos(String cate1Id, String cate2Id, final boolean isLoadMore) {

        // A fresh load starts from the first page; a load-more call reuses the current offset.
        if (!isLoadMore) {
            offset = 0;
        }

        // Requests 18 items from the current offset; for example, after two full pages the offset
        // is 36.
        ApiFactory.getVideoService().getVideoCateList(cate1Id, cate2Id, 18, offset).enqueue(new Callback<VideoModel>() {
            @Override
            public void onResponse(Call<VideoModel> call, Response<VideoModel> response) {
                // Results of cancelled calls and results that arrive after the view is gone are
                // dropped.
                if (call.isCanceled())
                    return;

                if (getView() == null)
                    return;
                VideoModel model = response.body();
                if (model != null) {

                    // An empty list with error 0 on the first page means the filter matched
                    // nothing.
                    if (model.getListBean() != null && model.getListBean().getList() != null && model.getListBean().getList().size() == 0 && model.getError() == 0 && offset == 0) {
                        getView().showError("找不到相关视频~");
                    } else if (model.getListBean() != null && model.getListBean().getList() != null) {
                        // A non-empty page moves the offset forward and reports that more may
                        // follow; an empty later page reports that the end was reached.
                        if (model.getListBean().getList().size() > 0) {
                            offset += 18;
                            getView().onVideosLoaded(model.getListBean().getList(), isLoadMore, true);
                        } else {
                            getView().onVideosLoaded(model.getListBean().getList(), isLoadMore, false);
                        }
                    } else {
                        // A body without a list shows a no-videos message.
                        getView().showError("没有相关视频~");
                    }



                } else {
                    getView().showError("网络错误~");
                }
            }

            @Override
            public void onFailure(Call<VideoModel> call, Throwable t) {
                // The error is logged before the cancel check, so cancelled calls are logged too.
                Logger.error(TAG, t.toString());
                if (call.isCanceled())
                    return;
                if (getView() == null)
                    return;
                getView().showError("网络错误~");

            }
        });


    }

    public void loadCatalog() {

        // getView() must be non-null here, because its bindToLifecycle ties the subscription to
        // the fragment's lifecycle.
        ApiFactory.getVideoService().getVideoAllCateRx().compose(RxSchedulers.getApiTransformer()).compose(RxSchedulers.getScheduler()).compose(getView().bindToLifecycle()).subscribe(new ApiCallback<CatalogModel>() {
            @Override
            protected void onFail(NetError error) {
                getView().showError("网络错误~");
            }

            @Override
            public void onNext(CatalogModel model) {
                // Only error code 0 passes the catalog on; any other code shows the network-error
                // message.
                if (model.getError() == 0) {
                    getView().onCatalogLoaded(model);

                } else {
                    getView().showError("网络错误~");
                }
            }
        });
    }
}
