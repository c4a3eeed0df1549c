/*
 * Loads an author's replay list one page at a time for the replay fragment, and keeps the start of
 * the next page in offset. Each call asks for pageSize items starting at offset. A full page is
 * shown with the "more" flag set and moves offset forward, a shorter page is shown as the last
 * one, and an empty first page or an error reply shows the empty or error state. offset only ever
 * grows, so calling loadShowList again fetches the next page.
 */
package com.evmeto.tv.tvideo.presenter2;

import com.evmeto.tv.frame.mvp.BasePresenter;
import com.evmeto.tv.frame.net.ApiCallback;
import com.evmeto.tv.frame.net.NetError;
import com.evmeto.tv.frame.net.RxSchedulers;
import com.evmeto.tv.tvideo.bean.AuthorShowListBean;
import com.evmeto.tv.tvideo.fragment.UpOwnerReplayFragment;
import com.evmeto.tv.tvideo.model.AuthorShowListModel;
import com.evmeto.tv.tvideo.net.ApiFactory;

import java.util.List;

public class AuthorShowPresenter extends BasePresenter<UpOwnerReplayFragment> {
    /**
     * A reply of exactly this many items is taken to mean that more pages may follow.
     */
    private int pageSize = 5;
    private int offset = 0;

    /**
     * getView() is dereferenced while the request is built, so this must be called while a view is
     * attached.
     */
    public void loadShowList(String authorId) {
        ApiFactory.getVideoService().getAuthorShowList(authorId, offset, pageSize)
                .compose(RxSchedulers.getApiTransformer())
                .compose(RxSchedulers.getScheduler())
                .compose(getView().bindToLifecycle())
                .subscribe(new ApiCallback<AuthorShowListModel>() {
                    @Override
                    public void onSuccess(AuthorShowListModel authorShowList) {
                        if (getView() == null) return;
                        //error == 0 success
                        if (authorShowList.getError() != 0 || authorShowList.getAuthorShowList() == null || authorShowList.getAuthorShowList().getAuthorReplayList() == null) {
                            getView().showError();
                        } else {
                            List<AuthorShowListBean.AnchorReplayBean> replayList = authorShowList.getAuthorShowList().getAuthorReplayList();
                            // An empty later page does not match here and falls to the last
                            // branch, where it is shown with false.
                            if (replayList.size() == 0 && offset == 0) {
                                getView().showEmpty();
                            } else if (replayList.size() == pageSize) {
                                getView().showReplayList(replayList, true);
                                offset += pageSize;
                            } else {
                                getView().showReplayList(replayList, false);
                            }
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // Only a failed first page shows the error state, so items already shown
                        // stay on screen.
                        if (getView() != null && offset == 0) {
                            getView().showError();
                        }
                    }
                });
    }


    public int getOffset() {
        return offset;
    }
}
