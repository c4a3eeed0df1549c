/*
 * Drives the recommend page. Three independent Retrofit requests (banner, recommended videos,
 * recommended categories) are bound together once all three have arrived, and an Rx feed loads
 * "more videos" page by page. Each load method adds its call to pendingCalls and sets its slot (0,
 * 1 or 2) in requestStates to false. A response that arrives while a view is attached stores the
 * body, sets the slot to true and calls publishIfReady. detachView cancels the calls still pending
 * and clears the slots. reset clears the cached bodies and the paging state but leaves
 * requestStates alone.
 */
package com.evmeto.tv.tvideo.presenter2;

import android.util.SparseBooleanArray;

import com.evmeto.lib.common.AppGlobals;
import com.evmeto.tv.frame.log.Logger;
import com.evmeto.tv.frame.mvp.BasePresenter;
import com.evmeto.tv.frame.net.ApiCallback;
import com.evmeto.tv.frame.net.NetError;
import com.evmeto.tv.frame.net.RxSchedulers;
import com.evmeto.tv.tvideo.constant.VideoType;
import com.evmeto.tv.tvideo.fragment.MainRecommendFragment;
import com.evmeto.tv.tvideo.manager.UserManager;
import com.evmeto.tv.tvideo.model.MainBannerModel;
import com.evmeto.tv.tvideo.model.MainRecomCateModel;
import com.evmeto.tv.tvideo.model.VideoModel;
import com.evmeto.tv.tvideo.net.ApiFactory;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainRecommendPresenter extends BasePresenter<MainRecommendFragment> {
    /**
     * Bodies of the three home requests, held until all three have arrived; any of them may be
     * null if its response had no body.
     */
    private MainBannerModel banner;
    private VideoModel recomVideo;
    private MainRecomCateModel recomCate;

    /**
     * One slot per home request (0 banner, 1 recommended videos, 2 categories); a slot becomes
     * true once that response arrives while a view is attached.
     */
    private SparseBooleanArray requestStates = new SparseBooleanArray(3);
    /**
     * Calls still in flight; each callback removes its own call, and cancelPending cancels
     * whatever remains.
     */
    private List<Call> pendingCalls = new ArrayList<>();

    /*更多视频*/
    private int offset = 0;
    /**
     * isEnd is set by the first empty "more videos" reply; loadingFlag blocks a second page
     * request while one is running.
     */
    private boolean isEnd = false;
    private boolean loadingFlag = false;

    @Override
    public void detachView() {
        cancelPending(); // 取消pending的请求
        super.detachView();
    }

    /**
     * Starts paging again from zero and drops the cached home data; slots already true stay true
     * until a load method sets them to false again.
     */
    public void reset() {
        offset = 0;
        loadingFlag = false;
        isEnd = false;
        banner = null;
        recomVideo = null;
        recomCate = null;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public void loadBanner() {
        Call<MainBannerModel> rcbCall = ApiFactory.getVideoService().getCateRecomBannerList();
        pendingCalls.add(rcbCall);
        // Setting the slot to false before enqueuing stops publishIfReady from acting on a true
        // value left over from an earlier load.
        requestStates.put(0, false);
        rcbCall.enqueue(new Callback<MainBannerModel>() {

            @Override
            public void onResponse(Call<MainBannerModel> call, Response<MainBannerModel> response) {
                // The call is removed before the cancel check, so a cancelled call also leaves the
                // pending list.
                pendingCalls.remove(call);
                if (call.isCanceled()) return;
                if (getView() != null) {
                    banner = response.body();
                    requestStates.put(0, true);
                    publishIfReady();
                }
            }

            @Override
            public void onFailure(Call<MainBannerModel> call, Throwable t) {
                pendingCalls.remove(call);
                com.orhanobut.logger.Logger.d("MainRecommendPresenter", t.toString());
                if (call.isCanceled()) return;
                // A single failure hides the loading state and shows the error, even if the other
                // two requests succeed.
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showError();
                }
            }

        });
    }

    public void loadRecomVideo() {
        // Asks the "video-tv" feed for 9 items starting at position 0.
        Call<VideoModel> recomCall = ApiFactory.getVideoService().getMainRecomVideo("video-tv", 9, 0);
        pendingCalls.add(recomCall);
        requestStates.put(1, false);
        recomCall.enqueue(new Callback<VideoModel>() {

            @Override
            public void onResponse(Call<VideoModel> call, Response<VideoModel> response) {
                pendingCalls.remove(call);
                if (call.isCanceled()) return;
                if (getView() != null) {
                    recomVideo = response.body();
                    requestStates.put(1, true);
                    publishIfReady();
                }
            }

            @Override
            public void onFailure(Call<VideoModel> call, Throwable t) {
                pendingCalls.remove(call);
                com.orhanobut.logger.Logger.d("MainRecommendPresenter", t.toString());
                if (call.isCanceled()) return;
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showError();
                }
            }

        });
    }

    public void loadRecomCate() {
        Call<MainRecomCateModel> cateCall = ApiFactory.getVideoService().getMainRecomCate(9);
        pendingCalls.add(cateCall);
        requestStates.put(2, false);
        cateCall.enqueue(new Callback<MainRecomCateModel>() {

            @Override
            public void onResponse(Call<MainRecomCateModel> call, Response<MainRecomCateModel> response) {
                pendingCalls.remove(call);
                if (call.isCanceled()) return;
                if (getView() != null) {
                    recomCate = response.body();
                    requestStates.put(2, true);
                    publishIfReady();
                }
            }

            @Override
            public void onFailure(Call<MainRecomCateModel> call, Throwable t) {
                pendingCalls.remove(call);
                com.orhanobut.logger.Logger.d("MainRecommendPresenter", t.toString());
                if (call.isCanceled()) return;
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showError();
                }
            }

        });
    }

    /**
     * All three slots must be true. Example: banner and categories are done but videos are still
     * pending, so slot 1 is false and nothing is bound; when the videos arrive, bindHomeData runs
     * with the three cached bodies. Callers reach this only after checking that a view is
     * attached.
     */
    private void publishIfReady() {
        //当banner / 推荐视频 / 推荐分区 都加载完成
        if (requestStates != null && requestStates.size() >= 3
                && requestStates.get(0)
                && requestStates.get(1)
                && requestStates.get(2)) {
            getView().hideLoading();
            getView().bindHomeData(banner, recomVideo, recomCate);
        }
    }

    /**
     * requestStates is cleared as well, so a later publishIfReady cannot act on old true slots.
     */
    private void cancelPending() {
        if (pendingCalls != null && pendingCalls.size() > 0) {
            for (Call call : pendingCalls) {
                call.cancel();
            }
            pendingCalls.clear();
        }

        if (requestStates != null && requestStates.size() > 0) {
            requestStates.clear();
        }
    }

    /* 加载更多视频 */
    public void loadMoreVideos() {
        Logger.info("MainRecommendPresenter", "mOffset:" + offset);
        // Ignores the call while a page is loading, so repeated scrolling cannot stack up
        // requests.
        if (loadingFlag) return;
        // Paging stops at 300. With 9 items per page, the last request goes out at offset 297; the
        // page after it moves offset to 306, and the next call tells the view that everything has
        // loaded.
        if (offset >= 300) {
            if (getView() != null) {
                getView().onAllVideosLoaded((List) null);
            }
        } else {
            loadingFlag = true;
            // The token is sent only for a logged-in user, otherwise an empty string. retry(3)
            // sits before the transformers, so the raw request is subscribed again up to three
            // more times before onFail sees the error.
            ApiFactory.getVideoService()
                    .getRecVideoListRx(
                            UserManager.getInstance().isLoggedIn() ? UserManager.getInstance().getToken() : ""
                            , 9
                            , offset
                    )
                    .retry(3) //重试三次
                    .compose(RxSchedulers.getApiTransformer())
                    .compose(RxSchedulers.getScheduler())
                    .compose(getView().bindToLifecycle())
                    .subscribe(new ApiCallback<VideoModel>() {
                        @Override
                        public void onSuccess(VideoModel videoModel) {
                            loadingFlag = false;
                            if (getView() != null) {
                                appendVideos(videoModel);
                            }
                        }

                        @Override
                        protected void onFail(NetError error) {
                            // Clearing the flag on failure lets the next scroll try again.
                            loadingFlag = false;
                            Logger.error("MainRecommendPresenter", error.toString());
                            if (getView() != null) {
                                getView().onLoadError(error);
                            }
                            CrashReport.putUserData(AppGlobals.application, "ErrorMsg", error.toString());
                            CrashReport.postCatchedException(new Throwable("网络异常"));
                        }

                    });
        }
    }

    private void appendVideos(VideoModel videoModel) {
        if (videoModel == null || videoModel.isNull()) {
            // Both empty cases set isEnd. An empty first page only notifies the view that loading
            // finished, while an empty later page reports that all videos have loaded.
            if (offset == 0) {
                isEnd = true;
                getView().notifyDataLoaded();
            } else {
                isEnd = true;
                getView().onAllVideosLoaded((List) null);
            }
        } else {
            getView().onVideosLoaded(VideoType.getVideoBeans(videoModel));
            // offset moves by the requested page size of 9: 0, 9, 18 and so on.
            offset += 9;
        }
    }

}
