/*
 * Loads the followed-user list and one of two followed-video feeds for FollowFragment, using
 * Retrofit calls run asynchronously. Boolean busy flags, one for each request kind, stop a new
 * request of a kind while one of that kind is in flight. Each flag is set before enqueueing and
 * cleared at the start of both callbacks. Empty bodies and failures show a network-error toast.
 */
package com.evmeto.tv.tvideo.presenter2;

import com.evmeto.tv.frame.log.Logger;
import com.evmeto.tv.frame.mvp.BasePresenter;
import com.evmeto.tv.tvideo.fragment.FollowFragment;
import com.evmeto.tv.tvideo.manager.UserManager;
import com.evmeto.tv.tvideo.model.FollowVideoModel;
import com.evmeto.tv.tvideo.model.UserFollowListModel;
import com.evmeto.tv.tvideo.net.ApiFactory;
import com.evmeto.tv.tvideo.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FollowPresenter extends BasePresenter<FollowFragment> {

    private Call<UserFollowListModel> followCall;
    private Call<FollowVideoModel> videoCall;

    /**
     * Each flag guards one request kind: follows, the DynamicVod feed and the RecordVod feed. A
     * flag is true from enqueue until either callback runs.
     */
    private boolean followLoading = false;
    private boolean dynamicLoading = false;
    private boolean recordLoading = false;

    /**
     * The page index becomes an item offset with 50 items per page; for example, page 2 sends
     * offset 100 and limit 50. The call is skipped entirely while a follow request is pending.
     */
    public void loadFollowList(final int page) {
        if(!followLoading){
            followLoading = true;
            Map<String, String> params = new HashMap<>();
            params.put("token", UserManager.getInstance().getToken());
            params.put("offset", page*50 + "");
            params.put("limit", "50");
            followCall = ApiFactory.getVideoService().getUserFollowData(params);
            followCall.enqueue(new Callback<UserFollowListModel>() {
                @Override
                public void onResponse(Call<UserFollowListModel> call, Response<UserFollowListModel> response) {
                    // The flag is cleared before the body check, so an empty response does not
                    // block later loads.
                    followLoading = false;
                    if (response.body() == null) {
                        ToastUtils.show("网络错误");
                        return;
                    }

                    // The result is dropped if the fragment has been detached.
                    if(getView() != null)
                        getView().showFollows(response.body());

                }

                @Override
                public void onFailure(Call<UserFollowListModel> call, Throwable t) {
                    followLoading = false;
                    ToastUtils.show("网络错误");
                }
            });
        }


    }

    /**
     * Starts the follow-list request and the video request independently; either may be skipped by
     * its own busy flag.
     */
    public void loadFollowPage(int page, int offset, final String type){
        loadFollowList(page);
        loadSubVideos(offset, type);
    }

    /**
     * Unlike the follow list, offset is sent as given, not multiplied, and each request asks for 9
     * items.
     */
    public void loadSubVideos(int offset,final String type){
        Map<String, String> params = new HashMap<>();
        params.put("token", UserManager.getInstance().getToken());
        params.put("offset", offset+"");
        params.put("limit", "9");

        // Only "DynamicVod" and "RecordVod" choose an endpoint; while a request for that type is
        // in flight the method returns without sending another.
        switch (type){
            case "DynamicVod":
                if(dynamicLoading)
                    return;
                dynamicLoading = true;
                videoCall = ApiFactory.getVideoService().getSubDynamicVodList(params);
                break;
            case "RecordVod":
                if(recordLoading)
                    return;
                recordLoading = true;
                videoCall = ApiFactory.getVideoService().getSubRecordVodList(params);
                break;
        }

        videoCall.enqueue(new Callback<FollowVideoModel>() {
            @Override
            public void onResponse(Call<FollowVideoModel> call, Response<FollowVideoModel> response) {
                // Clears only the flag for this request's type, so the other feed's pending state
                // is kept.
                switch (type){
                    case "DynamicVod":
                        dynamicLoading = false;
                        break;
                    case "RecordVod":
                        recordLoading = false;
                        break;

                }
                // As in the follow list, the flag is cleared first and an empty body only shows a
                // toast.
                if (response.body() == null) {
                    ToastUtils.show("网络错误");
                    return;
                }

                if(getView() != null)
                    getView().showVideos(response.body());
            }

            @Override
            public void onFailure(Call<FollowVideoModel> call, Throwable t) {
                switch (type){
                    case "DynamicVod":
                        dynamicLoading = false;
                        break;
                    case "RecordVod":
                        recordLoading = false;
                        break;

                }
                ToastUtils.show("网络错误");
                Logger.debug("FollowPresenter", call + "fail");
                Logger.debug("FollowPresenter", t + "fail");
            }
        });
    }

}
