/*
 * Activity base that hosts a LayerManager: onCreate builds the manager and feeds it the layers,
 * and later Activity callbacks are forwarded to it. Events go down through dispatchEvent to the
 * layers' onEvent. They come back up from a layer's onExit through eventCallback to onLayerEvent.
 */
package com.evmeto.tv.tvideo.layer

import android.os.Bundle
import android.support.v4.app.FragmentActivity

/**
 *
 * 基于Layer的Activity基类
 *
 */
abstract class LayerActivity<LY : BaseLayer, LM : LayerManager<LY>> : FragmentActivity() {

    var layerManager: LM? = null
        private set

    abstract fun createLayerManager(): LM

    abstract fun getLayoutId(): Int

    /**
     * LayerActivity会在[prepare]和[setup]之间创建LayerManager
     */
    abstract fun prepare(state: Bundle?)

    /**
     * 将所有Layer放入LayerActivity管理。
     *
     * 因此，请确保本方法返回的将被LayerActivity管理的Layer集合，就是该Activity所有的Layer集合。
     */
    abstract fun getLayers(): List<LY>

    abstract fun setup(state: Bundle?)

    override fun onBackPressed() {
        // Back is swallowed when any layer reports consumesBack; otherwise the default handling
        // runs.
        if (layerManager?.isConsumed() == true) {
            //消费事件
        } else {
            super.onBackPressed()
        }
    }

    /**
     * 派发广播。
     *
     * @param event 广播
     */
    fun dispatchEvent(event: KeyProvider) {
        layerManager?.onEnter(event)
    }

    /**
     * onCreate is final, so subclasses hook in through prepare and setup. The content view exists
     * before prepare runs, but layerManager is still null inside prepare. getLayers is read only
     * once here, so only those layers are managed.
     */
    protected final override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        setContentView(getLayoutId())
        prepare(state)
        layerManager = createLayerManager()

        layerManager?.eventCallback = {
            onLayerEvent(it)
        }

        layerManager?.addLayers(getLayers())
        layerManager?.onLayerCreate(state)
        setup(state)
    }

    open fun onLayerEvent(event: KeyProvider) {

    }

    override fun onStop() {
        super.onStop()
        layerManager?.stopLayers()
    }

    override fun onResume() {
        super.onResume()
        layerManager?.resumeLayers()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        layerManager?.onSaveState(outState)
    }

    override fun onPause() {
        super.onPause()
        layerManager?.pauseLayers()
    }

    override fun onDestroy() {
        super.onDestroy()
        layerManager?.destroyLayers()
    }
}
