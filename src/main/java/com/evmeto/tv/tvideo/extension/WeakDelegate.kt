/*
 * Property delegate that holds its value only through a WeakReference, so the property reads null
 * once the object has been garbage collected; each set replaces the reference.
 */
package com.evmeto.tv.tvideo.extension

import java.lang.ref.WeakReference
import kotlin.reflect.KProperty

class WeakDelegate<T>(value: T? = null) {
    private var ref: WeakReference<T?> = WeakReference(value)

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T? {
        return ref.get()
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        ref = WeakReference(value)
    }
}
