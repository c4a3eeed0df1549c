/*
 * Reads the locally stored video history away from the main thread and passes it to a callback
 * supplied by the caller. loadHistory builds an Observable that reads the history on an IO thread
 * and delivers it on the Android main thread. A non-empty list goes to onHistoryLoaded, and a null
 * or empty list goes to onHistoryEmpty. The result is not sent to the attached view; it reaches
 * the caller only through the callback.
 */
package com.evmeto.tv.tvideo.presenter2;

import com.evmeto.tv.frame.log.Logger;
import com.evmeto.tv.frame.mvp.BasePresenter;
import com.evmeto.tv.tvideo.bean.VideoHistoryBean;
import com.evmeto.tv.tvideo.fragment.UserHistoryFragment;
import com.evmeto.tv.tvideo.manager.VideoHistoryManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class UserHistoryPresenter extends BasePresenter<UserHistoryFragment> {
    public static final String TAG = UserHistoryPresenter.class.getSimpleName();
    /**
     * Each presenter instance creates its own history manager.
     */
    private VideoHistoryManager historyManager = new VideoHistoryManager();

    public void loadHistory(final HistoryCallback callback) {
        Observable.create(new ObservableOnSubscribe<List<VideoHistoryBean>>() {
                 @Override
                 public void subscribe(ObservableEmitter<List<VideoHistoryBean>> e) {
                     // Emits a single list on the IO thread and does not signal completion here.
                     e.onNext(historyManager.loadHistory());
                 }
             }

        ).subscribeOn(Schedulers.io())// 在IO线程中读取历史记录
                .observeOn(AndroidSchedulers.mainThread()) // 回到主线程处理数据
                .subscribe(new Consumer<List<VideoHistoryBean>>() {
                    @Override
                    public void accept(List<VideoHistoryBean> videoHistory) {
                        if (videoHistory != null && videoHistory.size() != 0) {
                            Logger.debug(TAG, "onGetDataSucc");
                            callback.onHistoryLoaded(videoHistory);
                        } else {
                            Logger.debug(TAG, "onGetDataEmpty");
                            callback.onHistoryEmpty();
                        }
                    }
                });
    }

    /**
     * For each list delivered, exactly one of these two methods runs, on the main thread.
     */
    public interface HistoryCallback {
        void onHistoryLoaded(List<VideoHistoryBean> history);

        void onHistoryEmpty();
    }
}
