/*
 * Loads an author's videos for the list fragment in pages of 18, fetching either the related list
 * or the author's own list depending on the type string. A non-empty page is appended and moves
 * offset forward by 18. An empty page shows the empty state if nothing has loaded yet, and
 * otherwise passes the empty list to showVideos. Both kinds of list read and advance the same
 * offset field, so switching type on one instance continues from wherever the other list stopped.
 */
package com.evmeto.tv.tvideo.presenter2;

import com.evmeto.tv.frame.mvp.BasePresenter;
import com.evmeto.tv.frame.net.ApiCallback;
import com.evmeto.tv.frame.net.NetError;
import com.evmeto.tv.frame.net.RxSchedulers;
import com.evmeto.tv.tvideo.fragment.UpOwnerListFragment;
import com.evmeto.tv.tvideo.model.VodListModel;
import com.evmeto.tv.tvideo.net.ApiFactory;

public class AuthorVideoPresenter extends BasePresenter<UpOwnerListFragment> {
    private int offset = 0;

    /**
     * Any type other than these two strings sends no request and leaves the view unchanged.
     */
    public void loadList(String authorId, String type) {
        switch (type) {
            case "list_type_relate":
                loadRecVideos(authorId);
                break;
            case "list_type_video":
                loadNewVideos(authorId);
                break;
        }
    }

    private void loadNewVideos(String authorId) {
        // Offset and page size are sent as strings, and the "18" here matches the 18 added to
        // offset on success.
        ApiFactory.getVideoService().getAuthorNewVideoList(authorId, offset + "", "18", "1")
                .compose(RxSchedulers.getApiTransformer())
                .compose(RxSchedulers.getScheduler())
                .compose(getView().bindToLifecycle())
                .subscribe(new ApiCallback<VodListModel>() {
                    @Override
                    public void onSuccess(VodListModel vodListModel) {
                        // A reply with a non-zero error code is dropped without telling the view.
                        if (vodListModel.getError() != 0) return; //error == 0 success
                        if (getView() == null) return;

                        if (vodListModel.getVodList().size() > 0) {
                            getView().appendVideos(vodListModel.getVodList());
                            offset += 18;
                        } else if (offset == 0) {
                            getView().showEmpty();
                        } else {
                            getView().showVideos(vodListModel.getVodList());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // Only a failure on the first page shows the error state; later failures
                        // keep what is already shown.
                        if (getView() != null && offset == 0) {
                            getView().showError();
                        }
                    }
                });
    }

    private void loadRecVideos(String authorId) {
        ApiFactory.getVideoService().getAuthorRecVideoList(authorId, offset + "", "18", "1")
                .compose(RxSchedulers.getApiTransformer())
                .compose(RxSchedulers.getScheduler())
                .compose(getView().bindToLifecycle())
                .subscribe(new ApiCallback<VodListModel>() {
                    @Override
                    public void onSuccess(VodListModel vodListModel) {
                        if (vodListModel.getError() != 0) return; //error == 0 success
                        // Unlike the own-video path, a null list is also ignored here.
                        if (getView() == null || vodListModel.getVodList() == null) return;

                        if (vodListModel.getVodList().size() > 0) {
                            getView().appendVideos(vodListModel.getVodList());
                            offset += 18;
                        } else if (offset == 0) {
                            getView().showEmpty();
                        } else {
                            getView().showVideos(vodListModel.getVodList());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // In this path every failure shows the error state, including failures
                        // after the first page.
                        if (getView() != null) {
                            getView().showError();

                        }
                    }
                });
    }
}
