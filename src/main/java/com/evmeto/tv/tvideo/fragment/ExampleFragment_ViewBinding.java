/*
 * Wires an ExampleFragment's contentLayout field to its view: the constructor looks the view up in
 * the source view, and unbind clears both the field and the target reference.
 */
package com.evmeto.tv.tvideo.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.evmeto.tv.tvideo.R;

public class ExampleFragment_ViewBinding<T extends ExampleFragment> implements Unbinder {
    protected T target;

    public ExampleFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Throws if no view with this id exists or it is not an XRecyclerContentLayout.
        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", XRecyclerContentLayout.class);
    }

    @Override
    public void unbind() {
        // Makes a second unbind call do nothing.
        if (target == null) {
            return;
        }
        target.contentLayout = null;
        target = null;
    }
}
