/*
 * Keeps the layers grouped by their class name and fans Activity lifecycle calls and events out to
 * them. addLayers must run before onLayerCreate, which wires each layer to the Activity and this
 * manager and adds its view. destroyLayers tears everything down. Incoming events are routed by
 * tag on the main thread, and layers' outgoing events are posted to eventCallback.
 */
package com.evmeto.tv.tvideo.layer

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import com.evmeto.tv.tvideo.extension.WeakDelegate

/**
 *
 * 维护一组[LY]的集合，
 * 因此在实现的时候应对业务组件继承相应的基类，避免泛型丢失
 *
 */
abstract class LayerManager<LY : BaseLayer>(
        act: Activity,
        ml: ViewGroup) : BaseLifecycleObserver(), LifecycleListener {

    /**
     * The tag is the layer's fully qualified class name, so instances of one class share an entry;
     * the set keeps a repeated instance only once.
     */
    private val layersByTag: MutableMap<String, MutableSet<LY>> = mutableMapOf()

    private val layerHolder: ViewGroup? by WeakDelegate(ml)
    private val actHolder: Activity? by WeakDelegate(act)

    /**
     * The handler is bound to the main Looper and created on first use, so event delivery runs on
     * the UI thread after the caller returns.
     */
    private val handlerLazy = lazy { Handler(Looper.getMainLooper()) }

    private val handler: Handler
        get() = handlerLazy.value

    private fun putLayer(tag: String, layer: LY): Unit {
        val tagged = layersByTag[tag] ?: mutableSetOf<LY>().also {
            layersByTag[tag] = it
        }
        tagged.add(layer)
    }

    private fun sendEventToTag(tag: String, e: KeyProvider) {
        layersByTag[tag]?.forEach {
            it.onEvent(e)
        }
    }

    var eventCallback: ((KeyProvider) -> Unit)? = null

    fun addLayers(layers: List<LY>) {
        layers.forEach(::registerLayer)
    }

    private fun registerLayer(layer: LY) {
        val tag = layer::class.java.name
        putLayer(tag, layer)
    }

    private fun clearLayers() {
        layersByTag.clear()
        layerHolder?.removeAllViews()
    }

    protected fun forEachLayer(call: (String, LY) -> Unit) {
        layersByTag.forEach { e ->
            e.value.forEach {
                call.invoke(e.key, it)
            }
        }
    }

    override fun onLayerCreate(state: Bundle?) {
        // The holder is cleared first so it ends up holding only layer views, added in the order
        // their tags were first registered.
        layerHolder?.removeAllViews()

        forEachLayer { tag, layer ->
            invokeLayerAction(tag, "onActivityCreate", layer) {
                layer.setActivity(actHolder)
                layer.attachLayerActor(this)

                onLayerAdded(layer)

                if (layerHolder != null) {
                    layer.onCreateView(layerHolder!!)?.let {
                        layerHolder?.addView(it)
                    }
                }


                layer.onLayerCreate(state)
            }
        }
    }

    open fun onLayerAdded(layer: LY) {

    }

    protected fun invokeLayerAction(tag: String, action: String, layer: LY, call: () -> Unit) {
        call.invoke()
    }

    override fun onSaveState(state: Bundle?) {
        forEachLayer { t, l ->
            invokeLayerAction(t, "onActivitySaveInstanceState", l) {
                l.onSaveState(state)
            }
        }
    }

    open fun pauseLayers() {
        forEachLayer { t, l ->
            invokeLayerAction(t, "onActivityPause", l) {
                l.onPause()
            }
        }
    }

    open fun destroyLayers() {
        forEachLayer { t, l ->
            invokeLayerAction(t, "onActivityDestroy", l) {
                l.onDestroy()
            }
        }
        // After clearing, later lifecycle calls and events reach no layer.
        clearLayers()
    }

    open fun resumeLayers() {
        forEachLayer { t, l ->
            invokeLayerAction(t, "onActivityResume", l) {
                l.onResume()
            }
        }
    }

    override fun isConsumed(): Boolean {

        // 按排序后的tag依次检查，同一tag下的所有Layer都会被询问
        for ((_, layers) in layersByTag.toSortedMap(kotlin.comparisons.naturalOrder<String>())) {
            // filter asks every layer of the tag rather than stopping at the first. With tags a.A
            // and b.B, a true from a.A means the b.B layers are never asked.
            if (layers.filter { it.consumesBack() }.isNotEmpty()) {
                return true
            }
        }

        return false
    }

    override fun isHandled(): Boolean {

        for ((_, layers) in layersByTag.toSortedMap(kotlin.comparisons.naturalOrder<String>())) {
            if (layers.filter { it.consumesTouch() }.isNotEmpty()) {
                return true
            }
        }

        return false
    }

    override fun onEnter(event: KeyProvider) {
        val keys = event.keys
        // An event with no keys goes nowhere. Each key must equal a layer's class name; for
        // example, key com.x.PlayLayer reaches only PlayLayer instances, and unknown keys are
        // skipped.
        if ((keys == null || keys.isEmpty())) {
            return
        }

        handler.post({
            keys.forEach {
                sendEventToTag(it, event)
            }
        })
    }

    override fun onExit(event: KeyProvider) {
        // A layer's onExit ends here; posting means eventCallback, which LayerActivity sets, runs
        // later on the main thread.
        handler.post {
            eventCallback?.invoke(event)
        }
    }

    open fun stopLayers() {
        forEachLayer { t, l ->
            invokeLayerAction(t, "onActivityStop", l) {
                l.onStop()
            }
        }
    }

    /**
     * Runs onStart for one layer through invokeLayerAction, in the shape forEachLayer accepts.
     */
    private class OnActivityStart(private val manager: LayerManager<BaseLayer>) : (String, BaseLayer) -> Unit {
        override fun invoke(tag: String, l: BaseLayer) {
            with(manager, {
                invokeLayerAction(tag, "onActivityStart", l) {
                    l.onStart()
                }
            })

        }
    }
}
