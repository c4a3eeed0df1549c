/*
 * Observer contract with enter and exit callbacks that each receive a KeyProvider. The nested
 * defaults helper answers false for both the retain and intercept checks.
 */
package com.evmeto.tv.tvideo.layer;

public interface LifecycleObserver {

    abstract void onEnter(KeyProvider sender);
    abstract void onExit(KeyProvider keyProvider);

    final class LifecycleObserverDefaults {
        public static boolean shouldRetain(LifecycleObserver observer) {
            return false;
        }

        public static boolean shouldIntercept(LifecycleObserver observer) {
            return false;
        }
    }
}
