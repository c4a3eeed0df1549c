/*
 * Base for a UI layer driven by a LayerManager. The manager sets the Activity and attaches itself
 * as the layer actor during its own onLayerCreate, then calls the lifecycle methods, which here
 * only defer to the interface defaults. Events reach a layer through onEvent, and a layer sends
 * events outward through onExit.
 */
package com.evmeto.tv.tvideo.layer

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.evmeto.tv.tvideo.extension.WeakDelegate

/**
 * 业务组件基类
 */
abstract class BaseLayer : LifecycleListener, LifecycleObserver {

    private var _activity: Activity? = null

    private var layerActor: BaseLifecycleObserver? by WeakDelegate()

    fun setActivity(activity: Activity?) {
        this._activity = activity
    }

    /**
     * 处理广播
     *
     * @param event 广播
     */
    abstract fun onEvent(event: KeyProvider)

    override fun onLayerCreate(bundle: Bundle?) {
        super.onLayerCreate(bundle)
    }

    fun attachLayerActor(lm: BaseLifecycleObserver) {
        this.layerActor = lm
    }

    /**
     * layerActor is null until attachLayerActor runs, so an event passed before the manager's
     * onLayerCreate is dropped.
     */
    override fun onEnter(event: KeyProvider) {
        layerActor?.onEnter(event)
    }

    override fun onExit(event: KeyProvider) {
        layerActor?.onExit(event)
    }

    override fun consumesBack(): Boolean {
        return super.consumesBack()
    }

    override fun consumesTouch(): Boolean {
        return super.consumesTouch()
    }

    /**
     * A non-null result is added to the manager's holder ViewGroup; returning null adds no view.
     */
    open fun onCreateView(rootView: ViewGroup): View? {
        return null
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onSaveState(state: Bundle?) {
        super.onSaveState(state)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
