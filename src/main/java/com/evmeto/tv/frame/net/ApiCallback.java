package com.evmeto.tv.frame.net;

import org.reactivestreams.Subscription;

import io.reactivex.FlowableSubscriber;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Subscriber for Observable and Flowable API calls. onNext goes to onSuccess; an error becomes a
 * NetError, which goes to onFail unless the registered NetProvider's handleError takes it.
 */
public abstract class ApiCallback<T> implements Observer<T>, FlowableSubscriber<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSubscribe(Subscription s) {
        s.request(Long.MAX_VALUE);
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    public void onSuccess(T t) {
    }

    @Override
    public void onError(Throwable e) {
        NetError error = e instanceof NetError ? (NetError) e : new NetError(e);
        NetProvider provider = RxSchedulers.provider;
        if (provider == null || !provider.handleError(error)) {
            onFail(error);
        }
    }

    protected abstract void onFail(NetError error);

    @Override
    public void onComplete() {
    }
}
