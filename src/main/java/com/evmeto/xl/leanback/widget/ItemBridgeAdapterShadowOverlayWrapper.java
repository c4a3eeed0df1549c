/*
 * Supplies ItemBridgeAdapter with containers from one shared ShadowOverlayHelper. createWrapper
 * builds a container in the parent's context, and wrap puts the presenter's view inside it.
 */
package com.evmeto.xl.leanback.widget;

import android.support.v17.leanback.widget.ShadowOverlayContainer;
import android.support.v17.leanback.widget.ShadowOverlayHelper;
import android.view.View;

/**
 * Wraps each item view of an {@link ItemBridgeAdapter} in the ShadowOverlayContainer that the
 * ShadowOverlayHelper builds.
 */
public class ItemBridgeAdapterShadowOverlayWrapper extends ItemBridgeAdapter.Wrapper {

    private final ShadowOverlayHelper mHelper;

    public ItemBridgeAdapterShadowOverlayWrapper(ShadowOverlayHelper helper) {
        mHelper = helper;
    }

    @Override
    public View createWrapper(View root) {
        return mHelper.createShadowOverlayContainer(root.getContext());
    }

    /**
     * The cast holds for wrappers made by createWrapper above.
     */
    @Override
    public void wrap(View wrapper, View wrapped) {
        ((ShadowOverlayContainer) wrapper).wrap(wrapped);
    }
}
