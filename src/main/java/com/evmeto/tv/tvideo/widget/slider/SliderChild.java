/*
 * Contract for slider elements whose bounds, inner visibility, bound item and active flag are set
 * from outside.
 */
package com.evmeto.tv.tvideo.widget.slider;

import android.graphics.Rect;

interface SliderChild<T> {

    void setBounds(int left, int top, int right, int bottom);

    Rect getBounds();

    void setInnerVisible(boolean visible);

    void setItem(Object item);

    void setActive(boolean active);

}
