/*
 * Asks the user to confirm logging out: the sure button notifies the LogoutListener and then
 * closes the dialog, while the cancel button only closes it.
 */
package com.evmeto.tv.tvideo.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.evmeto.tv.tvideo.R;

public class LogoutDialog extends Dialog {

    private Context context;
    /**
     * Whether the back key may close the dialog; set at construction and kept in step by the
     * setCancelable override.
     */
    private boolean cancelable;
    private TextView tvSure;
    private TextView tvCancel;

    public interface LogoutListener {
        void onConfirm();
    }

    public LogoutListener listener;

    public LogoutDialog(Context context, boolean cancelable) {
        super(context,R.style.DialogTransparent);
        this.context = context;
        this.cancelable = cancelable;
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_login_out);

        tvSure = findViewById(R.id.tv_sure);
        tvCancel = findViewById(R.id.tv_cancel);

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the dialog still closes.
                if(listener != null) {
                    listener.onConfirm();
                }
                dismiss();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setAttributes(lp);

        // Outside touches never close it; the back key follows the cancelable flag.
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(cancelable);
    }

    public void setListener(LogoutListener listener){
        this.listener = listener;
    }

    /**
     * The call is skipped when the dialog is not showing.
     */
    @Override
    public void dismiss() {
        if(isShowing()) {
            super.dismiss();
        }
    }

    @Override
    public void setCancelable(boolean flag) {
        cancelable = flag;
        super.setCancelable(flag);
    }
}
