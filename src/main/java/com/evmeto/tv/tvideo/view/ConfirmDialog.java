/*
 * Shows a yes/no dialog built from the dialog_clear layout. The sure button calls the
 * ConfirmListener, if one is set, and then closes the dialog, while the cancel button only closes
 * it. A touch outside never closes the dialog, and whether the back key may cancel it comes from
 * the constructor flag or later setCancelable calls.
 */
package com.evmeto.tv.tvideo.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.evmeto.tv.tvideo.R;

public class ConfirmDialog extends Dialog {

    private Context context;

    /**
     * Optional; when it is null the sure button still closes the dialog.
     */
    private ConfirmListener confirmListener;

    TextView sureButton;

    TextView cancelButton;

    private boolean cancelable;

    public ConfirmDialog(Context context, boolean cancelable) {
        super(context, R.style.DialogTransparent);
        this.context = context;
        // Stored before setupViews, which passes it to setCancelable.
        this.cancelable = cancelable;
        setupViews();
    }

    private void setupViews() {
        setContentView(R.layout.dialog_clear);
        sureButton = (TextView) findViewById(R.id.tv_sure);
        cancelButton = (TextView) findViewById(R.id.tv_cancel);
        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmListener != null) {
                    // The listener runs before dismiss, so it sees the dialog still showing.
                    confirmListener.onConfirm();
                }
                ConfirmDialog.this.dismiss();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConfirmDialog.this.dismiss();
            }
        });

        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setAttributes(lp);

        // Only touches outside are blocked here; the back key follows the cancelable flag set on
        // the next line.
        setCanceledOnTouchOutside(false);// 点击外面不关闭dialog
        setCancelable(cancelable);

    }

    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public void dismiss() {
        // Calls that arrive when the dialog is not showing, such as a second button press, do
        // nothing.
        if (this.isShowing()) {
            super.dismiss();
        }
    }

    @Override
    public void setCancelable(boolean flag) {
        // Stores the flag and applies it to the dialog.
        cancelable = flag;
        // Keeps the stored field and the dialog's own state in step, including the call made from
        // setupViews.
        super.setCancelable(flag);
    }

    public interface ConfirmListener {
        public void onConfirm();
    }

}
