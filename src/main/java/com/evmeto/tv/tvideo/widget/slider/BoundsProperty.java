/*
 * Property that exposes a SliderChild's bounds as a Rect under the name "bounds", so
 * property-based code can read and write them through get and set.
 */
package com.evmeto.tv.tvideo.widget.slider;

import android.graphics.Rect;
import android.util.Property;

final class BoundsProperty extends Property {

    BoundsProperty() {
        this(Rect.class, "bounds");
    }

    private BoundsProperty(Class<Rect> type, String name) {
        super(type, name);
    }

    public Rect getBounds(SliderChild sliderChild) {
        return sliderChild.getBounds();
    }

    public void setBounds(SliderChild sliderChild, Rect bounds) {
        sliderChild.setBounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    @Override
    public Object get(Object object) {
        return getBounds((SliderChild) object);
    }

    @Override
    public void set(Object object, Object value) {
        // Both get and set cast without checking, so any other target or value type throws
        // ClassCastException.
        setBounds((SliderChild) object, (Rect) value);
    }

}
