/*
 * Loads one category's videos for the hot-video fragment in pages of 18, using a Retrofit call
 * held in videoCall. A non-empty reply is filtered down to video beans and appended, and offset
 * moves forward by 18. An empty reply marks the end. detachView cancels the latest call, and reset
 * restarts paging at zero.
 */
package com.evmeto.tv.tvideo.presenter2;

import com.evmeto.tv.frame.log.Logger;
import com.evmeto.tv.frame.mvp.BasePresenter;
import com.evmeto.tv.tvideo.bean.VideoBean;
import com.evmeto.tv.tvideo.constant.VideoType;
import com.evmeto.tv.tvideo.fragment.HotVideoFragment;
import com.evmeto.tv.tvideo.model.VideoModel;
import com.evmeto.tv.tvideo.net.ApiFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainSecondaryPresenter extends BasePresenter<HotVideoFragment> {
    private Call<VideoModel> videoCall;
    private int offset = 0;
    private boolean isEnd = false;

    @Override
    public void detachView() {
        cancelRequest();

        super.detachView();
    }

    /**
     * offset is read when the call is built and changes only when a reply is handled, so the next
     * page must be requested after the previous reply arrives.
     */
    public void loadVideos(String cateId, String getType) {
        videoCall = ApiFactory.getVideoService().getVideoCateList(cateId, getType, 18, offset);
        videoCall.enqueue(new Callback<VideoModel>() {
            @Override
            public void onResponse(Call<VideoModel> call, Response<VideoModel> response) {
                if (call.isCanceled()) return;
                if (getView() != null) {
                    VideoModel model = response.body();
                    appendVideos(model);
                }
            }

            @Override
            public void onFailure(Call<VideoModel> call, Throwable t) {
                Logger.error("MainSecondaryPresenter", t.toString());

                if (call.isCanceled()) return;
                if (getView() != null) {
                    // A failure asks the view to refresh only if it is empty; a cancelled call is
                    // logged but otherwise skipped.
                    getView().refreshIfEmpty();
                }
            }

        });
    }

    public void cancelRequest() {
        if (videoCall != null) {
            videoCall.cancel();
        }
    }

    public boolean isEnd() {
        return isEnd;
    }

    public void reset() {
        offset = 0;
        isEnd = false;
    }

    private void appendVideos(VideoModel videoModel) {
        if (videoModel == null || videoModel.isNull()) {
            // Example: if the first page is empty, isEnd is set and notifyDataLoaded runs; if an
            // empty reply comes at offset 18, onAllVideosLoaded receives null.
            if (offset == 0) {
                isEnd = true;
                getView().notifyDataLoaded();
            } else {
                isEnd = true;
                getView().onAllVideosLoaded((List<VideoBean>) null);
            }
        } else {
            getView().onVideosLoaded(toVideoBeans(videoModel));
            offset += 18;
        }
    }

    private List<VideoBean> toVideoBeans(VideoModel videoModel) {
        List<VideoBean> beans = new ArrayList<>();
        // Keeps only the entries that VideoType.isVideo accepts, so a page can yield fewer than 18
        // beans while offset still moves forward by 18.
        for (VideoModel.DataBean dataBean : videoModel.getListBean().getList()) {
            Logger.debug("MainSecondaryPresenter", dataBean.toString());
            if (VideoType.isVideo(dataBean.getType())) {
                beans.add(dataBean.getVideo());
            }
        }
        return beans;
    }

}
