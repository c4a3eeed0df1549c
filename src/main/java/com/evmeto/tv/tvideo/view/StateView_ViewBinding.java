/*
 * Binding that links StateView's tvMsg field to the tv_msg child view; unbind clears the field and
 * can run only once.
 */
package com.evmeto.tv.tvideo.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.evmeto.tv.tvideo.R;

public class StateView_ViewBinding<T extends StateView> implements Unbinder {
  protected T target;

  public StateView_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the source has no TextView with this id.
    target.tvMsg = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvMsg = null;

    this.target = null;
  }
}
