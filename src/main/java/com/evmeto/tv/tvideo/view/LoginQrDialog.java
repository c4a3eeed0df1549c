/*
 * Shows a full-screen QR code for signing in and drives the login by scanning. requestQrCode posts
 * to the SSO scan endpoint and draws the returned url plus code as a bitmap. On the first code it
 * binds QRLoginService and asks it to poll that code, and it restarts the cycle when the code's
 * expiry countdown ends. The service reports back through QrLoginHandler: message 0 carries the
 * SSO token, which is saved before user info is fetched and the LoginListener is told the outcome,
 * while message 17 carries a status in arg1. Detaching from the window stops the countdown and
 * polling and unbinds the service.
 */
package com.evmeto.tv.tvideo.view;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.view.Window;
import android.view.WindowManager;

import com.evmeto.tv.frame.log.Logger;
import com.evmeto.tv.frame.net.ApiCallback;
import com.evmeto.tv.frame.net.NetError;
import com.evmeto.tv.frame.net.RxSchedulers;
import com.evmeto.tv.frame.net.model.WrapperModel;
import com.evmeto.tv.frame.router.AppRouter;
import com.evmeto.tv.tvideo.R;
import com.evmeto.tv.tvideo.bean.ParameterBean;
import com.evmeto.tv.tvideo.bean.QrCodeBean;
import com.evmeto.tv.tvideo.bean.SsoTokenBean;
import com.evmeto.tv.tvideo.router.SecondHook;
import com.evmeto.tv.tvideo.manager.SystemTimeManager;
import com.evmeto.tv.tvideo.manager.UserManager;
import com.evmeto.tv.tvideo.manager.UserManager.SessionCallback;
import com.evmeto.tv.tvideo.net.APIHelper;
import com.evmeto.tv.tvideo.net.ApiFactory;
import com.evmeto.tv.tvideo.service.QRLoginService;
import com.evmeto.tv.tvideo.utils.DeviceUtils;
import com.evmeto.tv.tvideo.utils.JsonHelper;
import com.evmeto.tv.tvideo.utils.QrCodeUtils;
import com.evmeto.tv.tvideo.utils.ToastUtils;
import com.evmeto.tv.tvideo.utils.UrlBuilder;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class LoginQrDialog extends Dialog {

    public static final String TAG = LoginQrDialog.class.getSimpleName();

    /**
     * Target for both the generated QR bitmap and the load-failure drawable.
     */
    BoderQRImageView qrImageView;

    public LoginListener listener;
    /**
     * A null connection together with serviceBound false means no bind has been attempted;
     * showQrCode binds only in that state, and release puts the pair back into it.
     */
    private ServiceConnection serviceConnection;
    private boolean serviceBound;

    /**
     * Set in onServiceConnected and cleared on disconnect or release; every polling call is
     * skipped while it is null.
     */
    private QRLoginService qrService;

    /**
     * Holds a code whose polling could not start because the service had not connected 500 ms
     * after binding; onServiceConnected polls it and clears it.
     */
    private String pendingCode;

    private Bitmap qrBitmap;

    /**
     * At most one countdown runs, because startCountdown cancels any previous one first.
     */
    private CountDownTimer countDownTimer;
    private Context context;

    public interface LoginListener {
        void onLoginSuccess();
        void onLoginFailed();
    }


    /**
     * Built in initView and handed to the service on connection, so the service's messages arrive
     * in QrLoginHandler.
     */
    private Handler handler;


    public LoginQrDialog(Context context) {
        this(context, R.style.DialogTransparent);
        this.context = context;
    }

    public LoginQrDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        this.context = context;

        initView();


    }

    /**
     * Runs for exprie seconds; for example 120 gives a 120000 ms timer ticking every 1000 ms.
     * Ticks do nothing. On finish, polling of the expired code stops and a new code is requested
     * through the same callback, which restarts this countdown if that request succeeds.
     */
    private void startCountdown(int exprie, final SessionCallback lgcallback){
        cancelCountdown();
        countDownTimer=new CountDownTimer((exprie * 1000), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                stopPolling();
                requestQrCode(lgcallback);
                countDownTimer = null;
            }
        };
        countDownTimer.start();

    }

    /**
     * Counts consecutive failed code requests; it is reset to 0 whenever a reply arrives with
     * error 0.
     */
    private int retryCount =0;

    /**
     * Trace: the first failure sets the count to 1 and asks again, the second sets it to 2 and
     * asks again, and the third finds 2, resets it to 0 and calls callback.onSuccess, which
     * QrLoginCallback turns into the failure image. At most two retries follow a failure.
     */
    private void retryQrCode(SessionCallback callback){
        if(retryCount==2){
            retryCount =0;
            callback.onSuccess();
        }else{
            retryCount++;
            requestQrCode( callback );
        }
    }

    /**
     * The window is sized to the device's real width and height so it covers the screen, and
     * outside touches cannot close it.
     */
    private void initView() {

        setContentView(R.layout.dialog_login);

        qrImageView = findViewById(R.id.id_iv_qr_code);

        Window window=getWindow();
        WindowManager.LayoutParams lp=window.getAttributes();
        lp.height =  DeviceUtils.getRealHeight(context);
        lp.width= DeviceUtils.getRealWidth(context);
        window.setAttributes(lp);

        this.setCanceledOnTouchOutside(false);

        handler = new QrLoginHandler(this);

    }

    /**
     * Binding is asynchronous: serviceBound only records whether bindService started the bind.
     * qrService is set later in onServiceConnected, which also hands over the handler and starts
     * any pendingCode.
     */
    private void bindQrService() {


        serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                qrService = ((QRLoginService.LoginBinder) service).getService();
                qrService.setHandler(handler);
                if (pendingCode != null) {
                    qrService.startPolling(pendingCode);
                    pendingCode = null;
                }

            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                qrService = null;
            }
        };

        Intent service = new Intent(context, QRLoginService.class);
        serviceBound = context.bindService(service, serviceConnection, Context.BIND_AUTO_CREATE);

    }

    /**
     * Does nothing when no countdown is running, and nulling the field makes repeated calls
     * no-ops.
     */
    public void cancelCountdown() {
        if(countDownTimer!=null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Default callback for the public requestQrCode: new credentials are drawn, and onSuccess,
     * reached from retryQrCode once retries are used up, shows the failure state.
     */
    class QrLoginCallback implements SessionCallback{

        @Override
        public void onSuccessCredentials(String url, String code) {
            showQrCode(url, code);
        }

        @Override
        public void onSuccess() {
            showLoadFailed();
        }
    }

    /**
     * Requests the first login code; the listener hears whether the login succeeds.
     */
    public void requestQrCode(LoginListener listener) {
        setListener(listener);
        requestQrCode(new QrLoginCallback());
    }

    /**
     * Builds a signed scan/code URL carrying biz_type under BASE_SSO_URL and also posts biz_type
     * as a form parameter. A transport failure goes to retryQrCode. A reply with error 0 has its
     * data parsed into a QrCodeBean, whose url and code go to the callback and whose expiry starts
     * the countdown. A reply with a non-zero error, or data that parses to null, changes nothing.
     */
    private void requestQrCode(final SessionCallback lgcallback) {
        List<ParameterBean> bizParamList = new ArrayList<>();
        ParameterBean bizType = new ParameterBean("biz_type", APIHelper.bizType);
        bizParamList.add(bizType);
        String url = UrlBuilder.buildSignedUrl("scan/code?", null, bizParamList, false);
        url = APIHelper.BASE_SSO_URL + "/" + url;
        Logger.info(TAG, url);
        Map<String, String> params = new HashMap<>();
        params.put("biz_type", APIHelper.bizType);
        ApiFactory.getCustomService().postTaskRx(url, params)
                .compose(RxSchedulers.<WrapperModel>getScheduler())
                .compose(RxSchedulers.<WrapperModel>getApiTransformer())
                .subscribe(new ApiCallback<WrapperModel>() {
                    @Override
                    protected void onFail(NetError e) {
                        Logger.error(TAG, e.getCode());
                        retryQrCode(lgcallback);
                    }

                    @Override
                    public void onNext(WrapperModel pageGridModelWrapper) {
                        handleModel(pageGridModelWrapper);
                    }

                    private void handleModel(WrapperModel pageGridModelWrapper) {

                        Logger.info(TAG, pageGridModelWrapper.getData().toString());
                        if(pageGridModelWrapper==null){
                            //失败给等待时间内再次请求二维码
                            retryQrCode(lgcallback);
                        }

                        if (pageGridModelWrapper.getError() == 0) {
                            // A good reply ends the failure run, so a later failure again gets two
                            // retries.
                            retryCount=0;
                            QrCodeBean qrcode = JsonHelper.getInstance().fromJson(pageGridModelWrapper.getData().toString(), QrCodeBean.class);
                            if (qrcode != null) {
                                String qrUrl = qrcode.getUrl();
                                String code = qrcode.getCode();
                                int exprie = qrcode.getExprie();

                                lgcallback.onSuccessCredentials(qrUrl, code);
                                startCountdown(exprie,  lgcallback);
                            }
                        }

                    }
                });
    }

    public void setListener(LoginListener listener) {
        this.listener = listener;
    }

    /**
     * The QR payload is the url followed directly by the code, so url "U" and code "C" give "UC".
     * The bitmap is built on an io thread at the px600 dimension, width and height alike, and is
     * set on the main thread only if it is non-null.
     */
    public void showQrCode(final String qrUrl, final String code) {
        final String qrcodeMsg = qrUrl+code;
        Logger.info(TAG, qrcodeMsg);
        Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> e) {
                qrBitmap = QrCodeUtils.createQrCode(qrcodeMsg, (int) context.getResources().getDimension(R.dimen.px600),
                        (int) context.getResources().getDimension(R.dimen.px600), null);
                e.onNext(qrBitmap);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) {
                        if (bitmap != null) {
                            qrImageView.setImageBitmap(bitmap);
                        }
                    }
                });

        Logger.info(TAG, code);
        // The first code binds the service. The connection arrives asynchronously, so qrService is
        // checked in a callback 500 ms later. If it has not connected by then, the failure state
        // is shown and polling starts once it connects.
        if(serviceConnection ==null && !serviceBound ) {
            Logger.info(TAG, "mQrService 开始绑定"+ SystemTimeManager.getServerTime());
            bindQrService();
            Observable.timer(500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) {
                    if(qrService!=null){
                        qrService.startPolling(code);
                    }else{
                        pendingCode = code;
                        showLoadFailed();
                    }

                }
            });
        } else {

            // When a bind was already attempted, a newer code replaces the one being polled. If
            // the service has not connected, the failure state is shown and the new code is not
            // kept.
            if(qrService!=null){
                qrService.stopPolling();
                qrService.startPolling(code);
            }else{
                showLoadFailed();
            }

        }

    }

    /**
     * Shared failure display for a late bind, exhausted retries and status-17 values outside the
     * handled cases.
     */
    public void showLoadFailed(){

        qrImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_code_loadfail));
        ToastUtils.show("获取二维码信息失败");

    }


    /**
     * Called on countdown expiry and from the handler; it does nothing before the service
     * connects.
     */
    public void stopPolling(){
        if(qrService != null ) {
            qrService.stopPolling();
        }
    }

    /**
     * Removes queued messages 0 and 17 so a late token or status is not handled afterwards. It
     * unbinds only when bindService had started a bind, and it clears the binding fields so a
     * later showQrCode binds again.
     */
    public void release() {

        if(handler != null) {
            handler.removeMessages(0);
            handler.removeMessages(17);
        }

        if (serviceConnection != null && serviceBound) {
            context.unbindService(serviceConnection);
        }
        serviceBound=false;
        serviceConnection = null;
        qrService = null;
        pendingCode = null;
    }

    /**
     * Built with the no-argument Handler constructor, so it runs on the looper of the thread that
     * created the dialog. It reaches stopPolling through the weak reference, while cancelCountdown
     * and listener are reached through the enclosing instance.
     */
    private class QrLoginHandler extends Handler {

        WeakReference<LoginQrDialog> dialogRef;

        public QrLoginHandler(LoginQrDialog dialog){

            dialogRef =new WeakReference<>(dialog);

        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if(dialogRef==null){
                return;
            }
        switch (msg.what) {
            // Token arrived: polling and the countdown stop before the token is saved, then user
            // info is fetched. On success a SecondHook is posted through AppRouter and the
            // listener hears onLoginSuccess; on failure it hears onLoginFailed.
            case 0:

                if(dialogRef.get()!=null){
                    dialogRef.get().stopPolling();
                    cancelCountdown();
                }
                final SsoTokenBean authorized = (SsoTokenBean) msg.obj;
                Logger.info("TAG", "sso token received");
                //保存Token
                UserManager.getInstance().saveSsoToken(authorized);
                //拉取用户信息
                UserManager.getInstance().fetchUserInfo(new UserManager.AuthCallback() {
                    @Override
                    public void onSuccess() {
                        cancelCountdown();
                        AppRouter.getInstance().post(new SecondHook());
                        if(dialogRef!=null && listener != null) {
                            listener.onLoginSuccess();
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        cancelCountdown();
                        listener.onLoginFailed();
                    }
                });

                break;

            case 17:

                // arg1 decides what follows: -1 and -2 stop polling and the countdown without a
                // failure display, -4 and -5 leave polling running, and any other value stops both
                // and shows the failure state.
                int ret = msg.arg1;
                Logger.error("TAG", ret);
                switch (ret){
                    case -1:
                    case -2:
                        if(dialogRef.get()!=null){
                            dialogRef.get().stopPolling();
                            cancelCountdown();
                        }

                        break;
                    case -5:
                    case -4:
                        break;
                    default:
                        if(dialogRef.get()!=null){
                            dialogRef.get().stopPolling();
                            cancelCountdown();
                            showLoadFailed();
                        }
                        break;
                  }
                break;
            }
        }
    }

    /**
     * The call is skipped when the dialog is not showing.
     */
    @Override
    public void dismiss() {
        if (isShowing()) {
            super.dismiss();
        }
    }

    /**
     * Polling is stopped here before release nulls qrService, because release itself only unbinds.
     */
    @Override
    public void onDetachedFromWindow() {
        cancelCountdown();
        if(qrService!=null ) {
            qrService.stopPolling();
        }
        release();
        super.onDetachedFromWindow();
    }
}
