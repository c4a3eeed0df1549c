/*
 * Defines a shake effect for a view. prepareShake sets it up, startShake runs it on the given view
 * along one axis, and stopShake ends it for that view. The IntDef annotation limits the
 * orientation argument to HORIZONTAL and VERTICAL, and the animation itself is left to
 * implementations.
 */
package com.evmeto.xl.focus.studio.shake;

import android.support.annotation.IntDef;
import android.support.annotation.NonNull;
import android.view.View;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public interface FocusShakeProvider {
    int HORIZONTAL = 0;
    int VERTICAL = 1;

    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.FIELD, ElementType.LOCAL_VARIABLE, ElementType.PARAMETER, ElementType.METHOD})
    @IntDef({HORIZONTAL, VERTICAL})
    @interface OrientationMode {
    }

    /**
     * Prepare for animation
     */
    void prepareShake();

    /**
     * Start to show animation
     */
    void startShake(@NonNull View targetView, @OrientationMode int orientation);

    /**
     * Stop shaking !
     */
    void stopShake(@NonNull View targetView);
}
