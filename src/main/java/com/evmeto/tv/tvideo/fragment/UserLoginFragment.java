/*
 * Shows either a QR code for signing in or, once a user is logged in, the cached profile with a
 * logout button. When logged out, it asks the presenter for a session, encodes sid plus kauth as a
 * QR bitmap on an io thread, binds QRLoginService and has it poll with kauth. The service reports
 * through LoginHandler: message 0 carries a token that is saved before the profile is fetched, and
 * message 17 carries a status code in arg1. Stopping the page halts polling and the presenter
 * timer, while the service is unbound only in onDestroy.
 */
package com.evmeto.tv.tvideo.fragment;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evmeto.tv.frame.base.BaseFragment;
import com.evmeto.tv.frame.log.Logger;
import com.evmeto.tv.frame.router.AppRouter;
import com.evmeto.tv.tvideo.R;
import com.evmeto.tv.tvideo.bean.SsoTokenBean;
import com.evmeto.tv.tvideo.router.SecondHook;
import com.evmeto.tv.tvideo.manager.SystemTimeManager;
import com.evmeto.tv.tvideo.manager.UserManager;
import com.evmeto.tv.tvideo.presenter2.LoginPresenter;
import com.evmeto.tv.tvideo.service.QRLoginService;
import com.evmeto.tv.tvideo.utils.AnalyticsUtils;
import com.evmeto.tv.tvideo.utils.QrCodeUtils;
import com.evmeto.tv.tvideo.utils.SharedPreferencesUtils;
import com.evmeto.tv.tvideo.utils.ToastUtils;
import com.evmeto.tv.tvideo.view.CircleImageView;
import com.evmeto.tv.tvideo.view.LogoutDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

public class UserLoginFragment extends BaseFragment implements View.OnClickListener {
    public static final String TAG = UserLoginFragment.class.getSimpleName();

    @BindView(R.id.id_bqriv)
    ImageView mQrImage;
    @BindView(R.id.ll_layout_user_before_login)
    LinearLayout mBeforeLoginLayout;
    @BindView(R.id.ll_layout_user_after_login)
    LinearLayout mAfterLoginLayout;
    @BindView(R.id.circleIv)
    CircleImageView mCircleIv;
    @BindView(R.id.tv_user_name)
    TextView mTvName;

    @BindView(R.id.iv_user_level)
    ImageView mUserLevel;
    @BindView(R.id.btn_user_login_out)
    Button mBtnLoginOut;

    /**
     * Rebuilt on every logout click, so the field holds only the most recent dialog.
     */
    private LogoutDialog logoutDialog;
    /**
     * Set when the binder connects and cleared on disconnect; while it is null no polling call can
     * be made.
     */
    private QRLoginService qrLoginService;
    /**
     * Created only on the logged-out path of checkLoginState, and handed to the service in
     * onServiceConnected.
     */
    private Handler messageHandler;

    /**
     * loadQrCode binds only while this is null and qrServiceBound is false. The flag holds
     * bindService's return value and is reset by unbindQrService.
     */
    private ServiceConnection qrServiceConnection;
    private boolean qrServiceBound;
    /**
     * kauth left here when the 500 ms timer fires before the service has connected.
     * onServiceConnected consumes it once and then clears it.
     */
    private String pendingKauth;


    /**
     * Last generated QR bitmap, written from an io scheduler thread.
     */
    private Bitmap qrBitmap;

    /**
     * Built together with the fragment, so getPresenter works before createPresenter is called.
     */
    final LoginPresenter presenter = new LoginPresenter();

    /**
     * Packs the three values into the arguments bundle under cateIndex, cateName and cateId.
     */
    public static UserLoginFragment newInstance(int index, String name, String cid) {
        Bundle args = new Bundle();
        args.putInt("cateIndex", index);
        args.putString("cateName", name);
        args.putString("cateId", cid);

        UserLoginFragment tabFragment = new UserLoginFragment();
        tabFragment.setArguments(args);
        return tabFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_login;
    }

    @Override
    public Object createPresenter() {
        return getPresenter();
    }

    @Override
    protected void onStartLazy() {
        super.onStartLazy();
        // Runs on every lazy start, so a logged-out page requests a fresh QR session each time it
        // becomes active.
        checkLoginState();
    }

    @Override
    protected void onStopLazy() {
        // Ends the timer and the polling but keeps the service bound, so a later start can reuse
        // the connection.
        Logger.debug(TAG, "onStopLazy");
        ((LoginPresenter) getPresenter()).cancelTimer();
        stopQrLogin();
        super.onStopLazy();
    }

    public void checkLoginState() {
        if (UserManager.getInstance().isLoggedIn()) {
            // updateLoggedInView fills the page from cached preferences at once, and loadUserInfo
            // refreshes name, avatar and level if its request succeeds.
            loadUserInfo();
            updateLoggedInView();
        } else {
            mBeforeLoginLayout.setVisibility(View.VISIBLE);
            mAfterLoginLayout.setVisibility(View.GONE);
            messageHandler = new LoginHandler(this);
            ((LoginPresenter) getPresenter()).requestQrCode(new QrCallback());
        }
    }



    public LoginPresenter getPresenter() {
        return presenter;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the logout button is handled; it receives this listener in updateLoggedInView.
            case R.id.btn_user_login_out:
                logoutDialog = new LogoutDialog(getActivity(), true);
                logoutDialog.show();
                // The listener is attached after show(), and confirming calls the presenter's
                // logout.
                logoutDialog.setListener(new LogoutDialog.LogoutListener() {
                    @Override
                    public void onConfirm() {
                        ((LoginPresenter) getPresenter()).logout();
                    }
                });
                break;

        }
    }

    private void loadUserLevel(String lever) {
        if (!TextUtils.isEmpty(lever)) {
            // Levels outside 1 to 120 fall back to 1. For example, "30" gives 30, while "0" or
            // "150" gives 1. A non-numeric string makes parseInt throw NumberFormatException.
            int level = 1;
            //判断用户等级
            if (Integer.parseInt(lever) > 0 && Integer.parseInt(lever) <= 120) {
                level = Integer.parseInt(lever);
            }

            ((LoginPresenter) getPresenter()).loadLevelIcon(level, new UserManager.TokenCallback() {
                @Override
                public void onToken(String token) {
                    // The callback value is passed to Glide as the image source for the level
                    // badge.
                    Logger.debug(TAG, token);
                    // Skips the load if the fragment was detached before the callback arrived.
                    if (getContext() != null) {
                        Glide.with(getContext()).load(token).asBitmap().format(DecodeFormat.PREFER_ARGB_8888).placeholder(R.drawable.im_lv1).error(R.drawable.im_lv1).diskCacheStrategy(DiskCacheStrategy.RESULT).into(mUserLevel);
                    }
                }
            });
        }
    }

    private void updateLoggedInView() {
        mBeforeLoginLayout.setVisibility(View.GONE);
        mAfterLoginLayout.setVisibility(View.VISIBLE);
        mBtnLoginOut.setOnClickListener(this);
        mTvName.setText("" + SharedPreferencesUtils.getValue(getContext(), "nickname", "示例用户"));

        // The icon source is the stored urlPre prefix followed by the stored icon path.
        String icon = ((String) SharedPreferencesUtils.getValue(getContext(), "urlPre", "")) + (String) SharedPreferencesUtils.getValue(getContext(), "icon", "");

        Logger.debug(TAG, icon);
        // This also targets mUserLevel, the view loadUserLevel loads into, so the later into()
        // call on that view replaces the earlier request.
        Glide.with(getContext()).load(icon).asBitmap().format(DecodeFormat.PREFER_ARGB_8888).placeholder(R.drawable.im_lv1).error(R.drawable.im_lv1).diskCacheStrategy(DiskCacheStrategy.RESULT).into(mUserLevel);

        // Avatar from image_pic; the default picture is shown while loading and on failure.
        Glide.with(this).load(SharedPreferencesUtils.getValue(getContext(), "image_pic", "")).asBitmap().format(DecodeFormat.PREFER_ARGB_8888).placeholder(R.drawable.uc_defalut_pic).error(R.drawable.uc_defalut_pic).diskCacheStrategy(DiskCacheStrategy.RESULT).into(mCircleIv);

    }

    @Override
    public void onDestroy() {
        ToastUtils.cancel();
        // Unbinding happens here rather than in onStopLazy, so the connection survives stop and
        // start cycles of the page.
        unbindQrService();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void loadUserInfo() {
        ((LoginPresenter) getPresenter()).requestUserInfo(new UserManager.AuthCallback() {
            @Override
            public void onSuccess() {
                // The request can finish after detachment; getContext() is then null and the views
                // are left untouched.
                if (getContext() == null) {
                    return;
                }
                mTvName.setText("" + SharedPreferencesUtils.getValue(getContext(), "nickname", "示例用户"));
                // lever is stored as an Integer with a default of 1, and is turned into a string
                // for loadUserLevel's range check.
                String lever = String.valueOf((Integer) SharedPreferencesUtils.getValue(getContext(), "lever", 1));

                Glide.with(getContext()).load(SharedPreferencesUtils.getValue(getContext(), "image_pic", ""))
                        .asBitmap().format(DecodeFormat.PREFER_ARGB_8888)
                        .placeholder(R.drawable.uc_defalut_pic).error(R.drawable.uc_defalut_pic)
                        .diskCacheStrategy(DiskCacheStrategy.RESULT).into(mCircleIv);

                loadUserLevel(lever);
            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause so each visible period is reported once.
        AnalyticsUtils.onPageStart(UserLoginFragment.class);
    }

    @Override
    public void onPause() {
        super.onPause();
        AnalyticsUtils.onPageEnd(UserLoginFragment.class);
    }

    class QrCallback implements UserManager.SessionCallback {
        @Override
        public void onSuccess() {
            // This result carries no credentials and so nothing can be encoded; the load-failed
            // image is shown.
            showQrLoadFailed();
        }

        /**
         * 会话请求成功
         */
        @Override
        public void onSuccessCredentials(final String sid, final String kauth) {


            // Both values form the QR content, and kauth alone drives polling.
            loadQrCode(sid, kauth);

        }
    }

    private void bindQrService() {
        qrServiceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                // The handler is given to the service here, so its status messages reach
                // LoginHandler.
                qrLoginService = ((QRLoginService.LoginBinder) iBinder).getService();
                qrLoginService.setHandler(messageHandler);
                // Polling starts only if loadQrCode's timer has already left a kauth and the page
                // is visible. The pending value is cleared either way, so it is used at most once.
                if (pendingKauth != null && getUserVisibleHint()) {
                    qrLoginService.startPolling(pendingKauth);
                }
                pendingKauth = null;
                Logger.debug(TAG, "mQrService 绑定完成" + SystemTimeManager.getServerTime());
            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {
                qrLoginService = null;
            }
        };
        Intent qrServiceIntent = new Intent(getActivity(), QRLoginService.class);
        // BIND_AUTO_CREATE creates the service if it is not running; the boolean result becomes
        // the bound flag.
        qrServiceBound = getActivity().bindService(qrServiceIntent, qrServiceConnection, Service.BIND_AUTO_CREATE);
    }

    public void loadQrCode(String sid, final String kauth) {
        // The QR text is the plain concatenation, e.g. sid "s1" and kauth "k9" give "s1k9".
        final String content = sid + kauth;
        Logger.debug(TAG, content);

        Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> e) {

                // Width and height both come from the px600 dimension, giving a square code.
                qrBitmap = QrCodeUtils.createQrCode(content, (int) getResources().getDimension(R.dimen.px600), (int) getResources().getDimension(R.dimen.px600), null);
                e.onNext(qrBitmap);
            }
        })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) throws Exception {
                        // A null result leaves the previous image in place.
                        if (bitmap != null) {
                            mQrImage.setImageBitmap(bitmap);
                        }
                    }
                });

        // While the page is hidden nothing is bound or polled, and only the presenter timer is
        // cancelled.
        if (getUserVisibleHint()) {
            // First load: bind the service, then wait 500 ms before trying to poll.
            if (qrServiceConnection == null && !qrServiceBound) {
                Logger.debug(TAG, "mQrService 开始绑定" + SystemTimeManager.getServerTime());
                bindQrService();
                // 延迟 500 毫秒，等待服务绑定后再开始轮询
                Observable.timer(500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        Logger.debug(TAG, "UserLoginFragment 可见状态 ：" + getUserVisibleHint());
                        // The connection may still be pending after the delay; then
                        // onServiceConnected starts polling instead.
                        if (qrLoginService != null && qrServiceBound) {
                            // Polling is stopped before restarting, so the previous session's
                            // polling ends before the new kauth is used.
                            if (getUserVisibleHint()) {
                                qrLoginService.stopPolling();
                                qrLoginService.startPolling(kauth);
                            }
                        } else {
                            pendingKauth = kauth;
                        }
                    }
                });
            } else {
                // Service already bound from an earlier load: restart polling with the new kauth.
                // If the bind exists but the service is not connected, the QR shows the failed
                // image.
                if(qrLoginService!=null){
                    qrLoginService.stopPolling();
                    qrLoginService.startPolling(kauth);
                }else{
                    showQrLoadFailed();
                }

            }
        }else{
            ((LoginPresenter) getPresenter()).cancelTimer();
        }
    }


    /**
     * Used once the service has delivered a token, to fetch the profile and switch the view.
     */
    class LoginCallback implements UserManager.AuthCallback {
        /**
         * 认证成功
         */
        @Override
        public void onSuccess() {

            String lever = String.valueOf((Integer) SharedPreferencesUtils.getValue(getContext(), "lever", 1));

            loadUserLevel(lever);
            updateLoggedInView();

            Logger.debug(TAG, "LoginEvent 发送登录成功事件");
            // Announces the login on the app router after the view has been switched.
            AppRouter.getInstance().post(new SecondHook());
        }

        /**
         * 认证失败
         */
        @Override
        public void onFailure(int errorCode, String errorMsg) {

            // Clears stored user data and shows the server's message.
            UserManager.getInstance().clearUserInfo();
            ToastUtils.show(errorMsg);
        }
    }


    /**
     * Holds the fragment only weakly; the checks on get() guard against a fragment that has been
     * collected.
     */
    private class LoginHandler extends Handler {

        WeakReference<UserLoginFragment> fragmentRef;

        public LoginHandler(UserLoginFragment mFragment) {
            fragmentRef = new WeakReference<>(mFragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (fragmentRef != null) {

                switch (msg.what) {
                    case 0:
                        // Polling and the presenter timer are stopped before the token is handled.
                        if (fragmentRef.get()!=null) {
                            fragmentRef.get().stopQrLogin();
                            ((LoginPresenter) fragmentRef.get().getPresenter()).cancelTimer();
                        }


                        //获取登录token
                        SsoTokenBean token = (SsoTokenBean) msg.obj;
                        Logger.debug("TAG", token.toString());
                        UserManager.getInstance().saveSsoToken(token);

                        //获取用户信息
                        ((LoginPresenter) fragmentRef.get().getPresenter()).requestUserInfo(new LoginCallback());
                        break;

                    case 17:

                        Logger.debug("TAG", msg.arg1);
                        // For arg1, -1 and -2 stop polling and the timer without any visible
                        // change, and -4 and -5 change nothing, so polling continues. Any other
                        // value, e.g. -3, stops both and shows the load-failed image.
                        if (msg.arg1 != -1 && msg.arg1 != -2) {
                            if (msg.arg1 != -5 && msg.arg1 != -4) {

                                if (fragmentRef.get()!=null) {
                                    fragmentRef.get().stopQrLogin();
                                    if (fragmentRef.get().getPresenter()!=null) {
                                        ((LoginPresenter) fragmentRef.get().getPresenter()).cancelTimer();
                                        // Called on the enclosing fragment instance.
                                        showQrLoadFailed();
                                    }
                                }
                            }
                        } else {
                            if (fragmentRef.get()!=null) {
                                fragmentRef.get().stopQrLogin();
                                if (fragmentRef.get().getPresenter() !=null) {
                                    ((LoginPresenter) fragmentRef.get().getPresenter()).cancelTimer();
                                }
                            }
                        }
                        break;

                }
            }
        }
    }

    public void showQrLoadFailed() {
        final FragmentActivity activity = getActivity();
        // Returns without change when the fragment is not attached to an activity.
        if (isAdded() && activity != null) {
            mQrImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_code_loadfail));
        }
    }


    public void unbindQrService() {
        if (messageHandler != null) {
            // Drops queued results so none is handled after destroy.
            messageHandler.removeMessages(0);
            messageHandler.removeMessages(17);
        }
        // Unbinds at most once; resetting the flag makes repeat calls do nothing.
        if (qrServiceConnection != null && qrServiceBound) {
            getActivity().unbindService(qrServiceConnection);
            qrServiceBound = false;
        }
    }

    public void stopQrLogin() {
        // Does nothing until the service has connected.
        if (qrLoginService != null) {
            qrLoginService.stopPolling();
        }
    }

}
