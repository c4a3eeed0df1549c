/*
 * Backs the up-owner header. It loads the author's profile, checks whether the logged-in user
 * follows the author, and sends follow or unfollow requests. Every request is an Rx stream with
 * the same transformers and view lifecycle binding, and getView() is dereferenced as each stream
 * is built, so every method needs an attached view. Replies with a non-zero error code are
 * dropped. The second argument to updateFollowState is true only after a follow or unfollow that
 * the user triggered. Failed follow-related requests leave the view unchanged.
 */
package com.evmeto.tv.tvideo.presenter2;

import com.evmeto.tv.frame.mvp.BasePresenter;
import com.evmeto.tv.frame.net.ApiCallback;
import com.evmeto.tv.frame.net.NetError;
import com.evmeto.tv.frame.net.RxSchedulers;
import com.evmeto.tv.tvideo.fragment.UpOwnerHeaderFragment;
import com.evmeto.tv.tvideo.manager.UserManager;
import com.evmeto.tv.tvideo.model.CancelFollowModel;
import com.evmeto.tv.tvideo.model.IsFollowModel;
import com.evmeto.tv.tvideo.model.VideoAuthorModel;
import com.evmeto.tv.tvideo.model.VideoRemindModel;
import com.evmeto.tv.tvideo.net.ApiFactory;

public class UpOwnerPresenter extends BasePresenter<UpOwnerHeaderFragment> {

    /**
     * A success with no author also leaves the view unchanged; only a failure resets the loading
     * state.
     */
    public void loadAuthorInfo(String authorId) {
        ApiFactory.getVideoService().getAuthorInfo(authorId)
                .compose(RxSchedulers.getApiTransformer())
                .compose(RxSchedulers.getScheduler())
                .compose(getView().bindToLifecycle())
                .subscribe(new ApiCallback<VideoAuthorModel>() {
                    @Override
                    public void onSuccess(VideoAuthorModel videoAuthorModel) {
                        if (videoAuthorModel.getError() != 0) return;  //error == 0 success
                        if (getView() != null && videoAuthorModel.getVideoAuthor() != null) {
                            getView().showAuthor(videoAuthorModel.getVideoAuthor());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        if (getView() != null) {
                            getView().resetLoading();
                        }
                    }
                });
    }

    /**
     * followed is the current state: true sends the unfollow request and false sends the follow
     * request.
     */
    public void toggleFollow(String authorId, boolean followed) {
        if (followed) {
            unfollowAuthor(authorId);
        } else {
            followAuthor(authorId);
        }
    }


    public void checkFollowState(String userId) {
        // Without a login no request is sent, and the view is told the author is not followed.
        if (UserManager.getInstance().isLoggedIn()) {
            ApiFactory.getVideoService().vodUpIsSubedRx(UserManager.getInstance().getToken(), userId)
                    .compose(RxSchedulers.getApiTransformer())
                    .compose(RxSchedulers.getScheduler())
                    .compose(getView().bindToLifecycle())
                    .subscribe(new ApiCallback<IsFollowModel>() {
                        @Override
                        public void onSuccess(IsFollowModel isFollowModel) {
                            if (isFollowModel.getError() != 0) return; //error == 0 success
                            if (getView() != null) {
                                // A status of "1" means followed; any other value is shown as not
                                // followed.
                                if (isFollowModel.getStatus().getStatus().equals("1")) {
                                    getView().updateFollowState(true, false);
                                } else {
                                    getView().updateFollowState(false, false);
                                }
                            }
                        }

                        @Override
                        protected void onFail(NetError error) {

                        }
                    });
        } else {
            getView().updateFollowState(false, false);
        }
    }

    private void followAuthor(String authorId) {
        // Sends the stored token. On success the view switches to followed with the user-action
        // flag set and shows the server's message as a toast.
        ApiFactory.getVideoService().vodUpAddSubRx(UserManager.getInstance().getToken(), authorId)
                .compose(RxSchedulers.getApiTransformer())
                .compose(RxSchedulers.getScheduler())
                .compose(getView().bindToLifecycle())
                .subscribe(new ApiCallback<VideoRemindModel>() {
                    @Override
                    public void onSuccess(VideoRemindModel videoRemindModel) {
                        if (videoRemindModel.getError() != 0) return; //error == 0 success
                        if (getView() != null) {
                            getView().updateFollowState(true, true);
                            getView().showToast(videoRemindModel.getVideoRemind().getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    private void unfollowAuthor(String authorId) {
        // On success the view switches to not followed, and the cancel reply's data is shown as a
        // toast exactly as returned.
        ApiFactory.getVideoService().cancelUpSubRx(UserManager.getInstance().getToken(), authorId)
                .compose(RxSchedulers.getApiTransformer())
                .compose(RxSchedulers.getScheduler())
                .compose(getView().bindToLifecycle())
                .subscribe(new ApiCallback<CancelFollowModel>() {
                    @Override
                    public void onSuccess(CancelFollowModel cancelFollowModel) {
                        if (cancelFollowModel.getError() != 0) return; //error == 0 success
                        if (getView() != null) {
                            getView().updateFollowState(false, true);
                            getView().showToast(cancelFollowModel.getCancelFollowData());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

}
