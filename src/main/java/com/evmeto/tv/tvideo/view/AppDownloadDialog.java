/*
 * Shows a dialog with a single install button that takes focus on creation and swaps its
 * background drawable on focus, loss of focus and a centre-key press. A click runs the
 * InstallCallback only while TVApplication's networkReady flag is false, and sets that flag to
 * true before the callback. Later clicks therefore do nothing until the flag is false again.
 * dismiss() ignores calls when the dialog is not showing.
 */
package com.evmeto.tv.tvideo.view;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.method.KeyListener;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.evmeto.tv.tvideo.R;
import com.evmeto.tv.tvideo.application.TVApplication;

public class AppDownloadDialog extends Dialog {

    private Context context;

    private TextView installButton;

    /**
     * Monitor for this dialog's click handler, so the read of networkReady and the write to it
     * happen as one step between clicks on the same dialog.
     */
    Object lock = new Object();

    /**
     * Null by default, in which case a click still sets networkReady but notifies no one.
     */
    private InstallCallback installCallback;

    public AppDownloadDialog(Context context) {
        // Chains to the themed constructor, which runs setupViews, so the default theme is
        // DialogTransparent.
        this(context, R.style.DialogTransparent);
        this.context = context;
    }

    public AppDownloadDialog(Context context, int theme) {
        super(context, theme);
        // Assigned before setupViews because the focus and key listeners built there read context
        // to load drawables when they fire.
        this.context = context;
        setupViews();
    }

    private void setupViews() {
        Window window = getWindow();
        // The layout goes on the window directly, and the button is looked up from the window as
        // well.
        window.setContentView(R.layout.dialog_app_download);

        installButton = (TextView) window.findViewById(R.id.install);
        installButton.setOnClickListener(new InstallClickListener());
        installButton.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Focus gained shows the selected drawable and focus lost shows the default
                    // drawable, so the background tracks remote-control focus.
                    installButton.setBackground(context.getResources().getDrawable(R.drawable.btn_login_selected));
                } else {
                    installButton.setBackground(context.getResources().getDrawable(R.drawable.btn_login_default));
                }
            }
        });
        // Every method returns false and getInputType returns 0, so no key is consumed here. The
        // only effect is the pressed drawable when the centre key goes down.
        installButton.setKeyListener(new KeyListener() {
            @Override
            public int getInputType() {
                return 0;
            }

            @Override
            public boolean onKeyDown(View view, Editable text, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
                    installButton.setBackground(context.getResources().getDrawable(R.drawable.btn_login_onkey_down));
                }
                return false;
            }

            @Override
            public boolean onKeyUp(View view, Editable text, int keyCode, KeyEvent event) {
                return false;
            }

            @Override
            public boolean onKeyOther(View view, Editable text, KeyEvent event) {
                return false;
            }

            @Override
            public void clearMetaKeyState(View view, Editable content, int states) {

            }
        });
        // Returns false for every key, so key events continue to the button's normal handling,
        // including the click.
        installButton.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                return false;
            }
        });
        installButton.setFocusable(true);
        // Focus starts on the button, so the selected drawable shows as soon as the dialog
        // appears.
        installButton.requestFocus();
    }

    public void setInstallCallback(InstallCallback callback) {
        this.installCallback = callback;
    }

    private class InstallClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.install:
                    synchronized (lock) {
                        // For example, with networkReady false the first click sets it to true and
                        // calls onInstall. A second click then finds it true and skips the
                        // callback.
                        if (!TVApplication.getInstance().networkReady) {
                            TVApplication.getInstance().networkReady = true;
                            if (installCallback != null) {
                                installCallback.onInstall();
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void dismiss() {
        // Only a showing dialog is passed to super.dismiss(), so repeated or early dismiss calls
        // do nothing.
        if (isShowing())
            super.dismiss();
    }

    public interface InstallCallback {
        public void onInstall();
    }

}
