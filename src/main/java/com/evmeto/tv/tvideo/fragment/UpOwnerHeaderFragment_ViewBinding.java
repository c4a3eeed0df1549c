/*
 * Binds the annotated views of UpOwnerHeaderFragment to its package-visible fields. The
 * constructor looks up each id in the source view, checks that the view exists and has the
 * expected type, and stores it in the matching field. unbind sets those fields back to null and
 * drops the target. A second unbind throws IllegalStateException.
 */
package com.evmeto.tv.tvideo.fragment;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmeto.tv.tvideo.R;
import com.evmeto.tv.tvideo.view.CircleImageView;

public class UpOwnerHeaderFragment_ViewBinding<T extends UpOwnerHeaderFragment> implements Unbinder {
    protected T target;

    /**
     * navigationLayout is not bound here because it exists only after the stub is inflated in
     * onInitView.
     */
    public UpOwnerHeaderFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws, with the field name in the message, if the id is missing or the view
        // has another type, so the layout must contain all of these.
        target.up_owner_msg = Utils.findRequiredViewAsType(source, R.id.up_owner_msg, "field 'up_owner_msg'", LinearLayout.class);
        target.up_owner_avatar = Utils.findRequiredViewAsType(source, R.id.up_owner_avatar, "field 'up_owner_avatar'", CircleImageView.class);
        target.up_owner_name = Utils.findRequiredViewAsType(source, R.id.up_owner_name, "field 'up_owner_name'", TextView.class);
        target.up_owner_play_count = Utils.findRequiredViewAsType(source, R.id.up_owner_play_count, "field 'up_owner_play_count'", TextView.class);
        target.up_owner_fan_count = Utils.findRequiredViewAsType(source, R.id.up_owner_fan_count, "field 'up_owner_fan_count'", TextView.class);
        target.up_owner_follow = Utils.findRequiredViewAsType(source, R.id.up_owner_follow, "field 'up_owner_follow'", RelativeLayout.class);
        target.icon_add_image = Utils.findRequiredViewAsType(source, R.id.icon_add_image, "field 'icon_add_image'", ImageView.class);
        target.icon_add_text = Utils.findRequiredViewAsType(source, R.id.icon_add_text, "field 'icon_add_text'", TextView.class);


        target.navigationStub = Utils.findRequiredViewAsType(source, R.id.up_owner_header_tab_stub, "field 'navigationStub'", ViewStub.class);
    }

    @Override
    public void unbind() {
        // Reading the target once lets the null check and the clearing below use the same
        // reference.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.up_owner_msg = null;
        target.up_owner_avatar = null;
        target.up_owner_name = null;
        target.up_owner_play_count = null;
        target.up_owner_fan_count = null;
        target.up_owner_follow = null;
        target.icon_add_image = null;
        target.icon_add_text = null;
        target.navigationStub = null;

        // Clearing target marks the binder as used up, so any later unbind hits the exception
        // above.
        this.target = null;
    }
}
