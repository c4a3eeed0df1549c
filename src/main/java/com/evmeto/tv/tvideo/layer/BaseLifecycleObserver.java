/*
 * Base observer whose isConsumed and isHandled both defer to LifecycleObserverDefaults, which
 * always answers false.
 */
package com.evmeto.tv.tvideo.layer;

public abstract class BaseLifecycleObserver implements LifecycleObserver {

    public boolean isConsumed() {
        return LifecycleObserverDefaults.shouldRetain(this);
    }

    public boolean isHandled() {
        return LifecycleObserverDefaults.shouldIntercept(this);
    }

}
