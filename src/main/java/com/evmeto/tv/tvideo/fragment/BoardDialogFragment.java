/*
 * Shows one BoardBean, read from a parcelable argument, as a full-screen, bottom-anchored,
 * undimmed dialog whose BoardCardView displays the bean's picture, title and description. onCreate
 * reads the bean, onCreateView sizes and animates the window, and onViewCreated binds the card and
 * wires its click to startDownload. A click checks the bean's app name and .apk link, removes any
 * download task already registered under that app name, and queues a new request through
 * DownloadManager; every path in startDownload then closes the dialog. The showDialog and
 * dismissSafely wrappers log exceptions from show and dismiss instead of throwing them.
 */
package com.evmeto.tv.tvideo.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evmeto.lib.okserver.download.DownloadUtils;
import com.evmeto.lib.okserver.download.manager.DownloadManager;
import com.evmeto.tv.frame.log.Logger;
import com.evmeto.tv.tvideo.R;
import com.evmeto.tv.tvideo.bean.BoardBean;
import com.evmeto.tv.tvideo.framework.AppDownloadListener;
import com.evmeto.tv.tvideo.utils.ToastUtils;
import com.evmeto.tv.tvideo.widget.BoardCardView;

import okhttp3.Request;

public class BoardDialogFragment extends DialogFragment {

    private BoardCardView boardView;

    /**
     * Filled from the "board_key" argument in onCreate; it stays null when no arguments were set,
     * and onViewCreated then leaves the card unbound.
     */
    private BoardBean board;

    /**
     * The animation style is applied to the window in onCreateView only while animateEnabled is
     * true.
     */
    private boolean animateEnabled = true;
    private int animationRes = R.style.st_player_settings_dialog_Animation;

    /**
     * The bean goes into the argument bundle rather than a constructor, so it comes back with the
     * fragment when the framework recreates it.
     */
    public static BoardDialogFragment newInstance(BoardBean board) {
        Bundle args = new Bundle();
        args.putParcelable("board_key", board);
        BoardDialogFragment fragment = new BoardDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void startDownload(BoardBean boardBean) {
        if (boardBean == null || TextUtils.isEmpty(boardBean.getAppName())) {
            ToastUtils.show("下载信息为空！");
            dismissSafely();
            return;
        }
        // Because && binds tighter than ||, the link is rejected when it is empty or when it ends
        // in neither ".apk" nor ".APK"; a link ending in ".Apk" is rejected.
        if (TextUtils.isEmpty(boardBean.getJump()) || !boardBean.getJump().endsWith(".apk")
                && !boardBean.getJump().endsWith(".APK")) {
            ToastUtils.show("下载链接错误！");
            dismissSafely();
            return;
        }
        String filenameApk = boardBean.getAppName();
        // An earlier task under the same app name is removed first, so the new request replaces it
        // rather than sitting beside it.
        if (DownloadManager.getInstance().getDownloadInfo(filenameApk) != null) {
            DownloadManager.getInstance().removeTask(filenameApk);
        }
        // The first addTask argument comes from the URL's file name, while the lookup and removal
        // above use the app name.
        String taskKey = DownloadUtils.getFileNameFromUrl(boardBean.getJump());
        Request request = new Request.Builder().url(boardBean.getJump()).build();
        DownloadManager.getInstance().addTask(taskKey, filenameApk, request, new AppDownloadListener(boardBean.getTitle(), filenameApk));
        dismissSafely();

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // setStyle has to run before super.onCreateDialog, which builds the dialog with the theme
        // set here.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.st_player_dialog);
        return super.onCreateDialog(savedInstanceState);
    }

    /**
     * Returns this for chaining; it does nothing while the dialog or its window does not exist, so
     * calls made before the dialog is created have no effect.
     */
    public BoardDialogFragment setDimAmount(float amount) {
        if (getDialog() == null || getDialog().getWindow() == null) {
            return this;
        }
        Window window = getDialog().getWindow();
        window.setDimAmount(amount);
        return this;
    }

    /**
     * Shows only for a FragmentActivity that is neither finishing nor destroyed; the isAdded check
     * keeps a second call from adding the fragment twice, and any exception from show is logged.
     */
    public void showDialog(Context context, FragmentManager fragmentManager, String tag) {
        if (!(context instanceof FragmentActivity)) {
            return;
        }
        if (((FragmentActivity) context).isFinishing() || ((FragmentActivity) context).isDestroyed()) {
            return;
        }
        try {
            if (!isAdded())
                show(fragmentManager, tag);
        } catch (Exception e) {
            Logger.error("BoardDialogFragment", "e:" + e);
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

    public boolean isShowing() {
        return getDialog().isShowing();
    }

    /**
     * Any exception thrown by dismiss is logged instead of propagated; startDownload calls this on
     * every exit.
     */
    public void dismissSafely() {
        try {
            dismiss();
        } catch (Exception e) {
            Logger.error("BoardDialogFragment", "e:" + e);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            board = getArguments().getParcelable("board_key");
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_board_dialog, container);
        boardView = (BoardCardView) rootView.findViewById(R.id.board_view);
        Window window = getDialog().getWindow();
        if (null != window) {
            // Clearing the decor padding and using MATCH_PARENT lets the layout fill the whole
            // screen, with its content anchored to the bottom.
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.BOTTOM);
            if (animateEnabled) {
                window.setWindowAnimations(animationRes);
            }
            // A dim amount of zero keeps the screen behind the dialog at full brightness.
            setDimAmount(0f);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (boardView == null || board == null) {
            return;
        }
        // RGB_565 decoding uses half the bitmap memory of ARGB_8888; the default card drawable
        // shows while loading and on failure, and RESULT keeps the decoded output in the disk
        // cache.
        Glide.with(view.getContext())
                .load(board.getPic())
                .asBitmap()
                .format(DecodeFormat.PREFER_RGB_565)
                .placeholder(R.drawable.image_player_card_def)
                .error(R.drawable.image_player_card_def)
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .into(boardView.getCover());
        boardView.setName(board.getTitle());
        boardView.setDescription(board.getAppDesc());
        // The click handler downloads the same bean that was bound above.
        boardView.setOnBoardClickListener(new BoardCardView.OnBoardClickListener() {
            @Override
            public void onBoardClick(View v) {
                startDownload(board);
            }
        });
    }
}
