/*
 * Shows an app update prompt with version, package size and scrollable release notes, built for
 * focus-driven navigation. Views are looked up in the constructor, so the setters work before
 * show, while click handling and the full-screen layout are attached in onCreate. Update runs the
 * UpdateListener only while the application's permissionGranted flag is still false, and it then
 * sets that flag. Cancel hands the dialog to DialogQueue.dismissCurrent.
 */
package com.evmeto.tv.tvideo.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmeto.tv.tvideo.R;
import com.evmeto.tv.tvideo.application.TVApplication;

public class UpdateDialog extends Dialog {
    private TextView tvVersion;
    private TextView tvSize;
    private TextView tvContent;
    private TextView updateButton;
    private TextView cancelButton;
    private UpdateListener listener;
    /**
     * Assigned only by the one-argument constructor, and passed to DialogQueue when cancel is
     * clicked.
     */
    private Dialog self;

    public UpdateDialog(Context context) {
        this(context, R.style.DialogTransparent);
        self = this;
    }

    public UpdateDialog(Context context, int theme) {
        super(context, theme);
        initViews();
    }

    private void initViews(){

        Window window = getWindow();
        window.setContentView(R.layout.dialog_update);

        /* 版本号 */
        tvVersion = (TextView)window.findViewById(R.id.tv_version);
        /* 安装包大小 */
        tvSize = (TextView) window.findViewById(R.id.tv_size);
        /* 升级内容 */
        tvContent  = (TextView) window.findViewById(R.id.content_txt);
        // Lets long release notes scroll inside the text view.
        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        /* 升级按钮 */
        updateButton = (TextView) window.findViewById(R.id.update_btn);
        /* 取消按钮 */
        cancelButton = (TextView) window.findViewById(R.id.cancel_btn);


        // Each button swaps its background as focus arrives or leaves, which is how the selected
        // button is shown when moving by focus.
        updateButton.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus) {
                    updateButton.setBackground(getContext().getResources().getDrawable(R.drawable.update_selected));
                }else{
                    updateButton.setBackground(getContext().getResources().getDrawable(R.drawable.shape_update_tv_unselected));
                }
            }
        });

        cancelButton.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus) {
                    cancelButton.setBackground(getContext().getResources().getDrawable(R.drawable.update_selected));
                }else{
                    cancelButton.setBackground(getContext().getResources().getDrawable(R.drawable.shape_update_tv_unselected));
                }
            }
        });

        // Focus starts on the update button.
        updateButton.requestFocus();


    }



     /**
      * Hides cancel and centres update; the cast requires the button's parent to be a
      * LinearLayout.
      */
     public void showUpdateOnly() {
         cancelButton.setVisibility(View.GONE);
         updateButton.setVisibility(View.VISIBLE);

         LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) updateButton.getLayoutParams();
         lp.gravity = Gravity.CENTER_HORIZONTAL;
         updateButton.setLayoutParams(lp);
         updateButton.requestLayout();

    }

    public void setListener(UpdateListener listener) {
        this.listener = listener;
    }

    public void setContent(String content){
        tvContent.setText(content);
    }

    public void  setVersionAndSize(String version,String size){
        tvVersion.setText(version);
        tvSize.setText(size);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Guards the check and set of permissionGranted in the click handler.
     */
    Object lock = new Object();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // One listener serves both buttons and switches on the view id; the window is then
        // stretched to fill its parent in both directions.
        UpdateClickListener listener= new UpdateClickListener();

        updateButton.setOnClickListener(listener);
        cancelButton.setOnClickListener(listener);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    }

    private class UpdateClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            switch (v.getId()) {

                case R.id.update_btn:
                    // The first click sets the application-wide permissionGranted flag and calls
                    // the listener. Later clicks do nothing while the flag stays true, and with no
                    // listener the flag is still set.
                    synchronized(lock) {
                        if(!TVApplication.getInstance().permissionGranted) {
                            TVApplication.getInstance().permissionGranted = true;
                            if (listener != null) {
                                listener.onUpdate();
                            }
                        }
                    }
                    break;

                case R.id.cancel_btn:
                    // The dialog is handed to DialogQueue.dismissCurrent rather than dismissed
                    // directly.
                    DialogQueue.getInstance();
                    DialogQueue.dismissCurrent(self);
                    break;

            }
        }
    }




    public interface UpdateListener{
        void onUpdate();
    }
}
