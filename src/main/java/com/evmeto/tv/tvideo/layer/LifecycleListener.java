/*
 * Callback contract for a layer's lifecycle and input handling. Every lifecycle default forwards
 * to a static method of the nested LifecycleHelper, and every one of those bodies is empty, so an
 * implementer overrides only the stages it cares about. The two consumes defaults answer false.
 */
package com.evmeto.tv.tvideo.layer;

import android.os.Bundle;

public interface LifecycleListener {

    default void onLayerCreate(Bundle saveState) {
        LifecycleHelper.onCreate(this, saveState);
    }

    default void onStart() {
        LifecycleHelper.onStart(this);
    }

    default void onResume() {
        LifecycleHelper.onResume(this);
    }

    default void onSaveState(Bundle saveState) {
        LifecycleHelper.onSaveState(this, saveState);
    }

    default void onPause() {
        LifecycleHelper.onPause(this);
    }

    default void onStop() {
        LifecycleHelper.onStop(this);
    }

    default void onDestroy() {
        LifecycleHelper.onDestroy(this);
    }

    /**
     * True keeps the host's default back handling from running.
     */
    default boolean consumesBack() {
        return false;
    }

    /**
     * True marks this as the active one, which gets the keys first.
     */
    default boolean consumesTouch() {
        return false;
    }

    /**
     * Static no-op targets for the defaults. Behaviour added here would reach every implementer
     * that does not override the matching default method.
     */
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
