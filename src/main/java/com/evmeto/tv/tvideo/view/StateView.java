/*
 * LinearLayout that inflates the state layout into itself, binds its message TextView, and lets
 * callers change the message text.
 */
package com.evmeto.tv.tvideo.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evmeto.tv.tvideo.R;

public class StateView extends LinearLayout {

    protected StateView() {
        super(null);
    }

    public StateView(Context context) {
        super(context);
        setupView(context);
    }

    public StateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView(context);
    }

    @BindView(R.id.tv_msg)
    TextView tvMsg;

    private void setupView(Context context) {
        inflate(context, R.layout.view_state, this);
        // Binding must follow inflation so that tv_msg exists.
        ButterKnife.bind(this);
    }

    public void setMsg(String msg) {
        // A null or empty message leaves the previous text in place.
        if (!TextUtils.isEmpty(msg))
            tvMsg.setText(msg);
    }
}
