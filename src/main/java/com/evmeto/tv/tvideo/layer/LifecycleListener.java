package com.evmeto.tv.tvideo.layer;

import android.os.Bundle;

/**
 * Contract for host lifecycle events. Every LifecycleHelper method has an empty body, so calling
 * them has no effect.
 */
public interface LifecycleListener {

    final class LifecycleHelper {

        public static void onStart(LifecycleListener listener) {

        }

        public static void onResume(LifecycleListener listener) {

        }

        public static void onCreate(LifecycleListener listener, Bundle saveState) {

        }

        public static void onSaveState(LifecycleListener listener, Bundle saveState) {

        }

        public static void onPause(LifecycleListener listener) {

        }

        public static void onStop(LifecycleListener listener) {

        }

        public static void onDestroy(LifecycleListener listener) {

        }

    }

}
