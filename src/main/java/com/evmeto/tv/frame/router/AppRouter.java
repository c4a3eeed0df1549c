package com.evmeto.tv.frame.router;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * The app's one event bus: every posted event goes to all current subscribers of its type.
 */
public class AppRouter {

    private static final AppRouter INSTANCE = new AppRouter();

    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public static AppRouter getInstance() {
        return INSTANCE;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        return bus.ofType(eventType);
    }
}
