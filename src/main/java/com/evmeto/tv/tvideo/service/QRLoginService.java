/*
 * A bound service that polls a QR-code scan login endpoint until the scan succeeds or fails.
 * startPolling runs a thread that calls requestScanAuth every 3000 ms while the volatile polling
 * flag holds. Each request completes asynchronously through Rx and reports to the Handler given by
 * setHandler. A client binds through LoginBinder, sets the handler, then starts polling with the
 * code; stopPolling, also run from onDestroy, clears the flag so both the loop and late callbacks
 * stop.
 */
package com.evmeto.tv.tvideo.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.evmeto.tv.frame.log.Logger;
import com.evmeto.tv.frame.net.NetError;
import com.evmeto.tv.frame.net.ApiCallback;
import com.evmeto.tv.frame.net.RxSchedulers;
import com.evmeto.tv.frame.net.model.WrapperModel;
import com.evmeto.tv.tvideo.bean.ParameterBean;
import com.evmeto.tv.tvideo.bean.SsoTokenBean;
import com.evmeto.tv.tvideo.net.APIHelper;
import com.evmeto.tv.tvideo.net.ApiFactory;
import com.evmeto.tv.tvideo.utils.UrlBuilder;
import com.evmeto.tv.tvideo.utils.JsonHelper;

import java.util.ArrayList;
import java.util.List;

public class QRLoginService extends Service {
    public static final String TAG = QRLoginService.class.getSimpleName();

    LoginBinder binder = new LoginBinder();
    private Handler handler;

    /**
     * Shared by the poll thread and the request callbacks, hence volatile; the callbacks check it
     * so results arriving after a stop are dropped.
     */
    private volatile boolean polling = true;

    private Thread pollThread;

    public class LoginBinder extends Binder {
        public QRLoginService getService() {
            return QRLoginService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        stopPolling();
        super.onDestroy();

    }

    /**
     * ****************************************************************
     * *********************** Start Request  *************************
     * ****************************************************************
     */

    /**
     * 轮询请求
     *
     * @param code
     */
    private void requestScanAuth(String code) {
        List<ParameterBean> params = new ArrayList<>();
        params.add(new ParameterBean("code", code));
        // The code is signed into the query as buildSignedUrl's first list; the result is
        // relative, so the SSO base is prepended.
        String url = UrlBuilder.buildSignedUrl("lapi/passport/scan/auth?", params, null, false);
        url = APIHelper.BASE_SSO_URL + "/" + url;
        Logger.debug(TAG, url);
        ApiFactory.getCustomService()
                .getDataRx(url)
                .compose(RxSchedulers.<WrapperModel>getApiTransformer())
                .compose(RxSchedulers.<WrapperModel>getScheduler())
                .subscribe(new ApiCallback() {
                    @Override
                    protected void onFail(NetError netError) {
                        // Any network or API failure ends polling at once, and the handler gets
                        // what 17 with a fixed message and arg1 left at 0.
                        Logger.debug(TAG, "onFail: Type: " + netError.getType() + " ; Message :" + netError.getMessage());
                        // Requests still in flight after a stop would otherwise post extra
                        // messages.
                        if (!polling) {
                            return;
                        }
                        stopPolling();
                        Message message = Message.obtain();
                        message.what = 17;
                        message.obj = "登录失败，刷新重试";
                        handler.sendMessage(message);
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResult((WrapperModel) o);
                    }

                    /**
                     * error 为 0 时登录成功
                     */
                    public void handleResult(WrapperModel wrapperModel) {
                        if (!polling) {
                            return;
                        }
                        Message message = Message.obtain();
                        // what 0 carries the parsed SsoTokenBean; what 17 carries the server error
                        // in arg1, or -10000 when the data cannot be parsed, and text in obj.
                        if (wrapperModel.getError() == 0) {
                            stopPolling();
                            SsoTokenBean ssoTokenBean = JsonHelper.getInstance().fromJson(wrapperModel.getData().toString(), SsoTokenBean.class);
                            if (ssoTokenBean != null) {
                                message.what = 0;
                                message.obj = ssoTokenBean;
                            } else {
                                message.what = 17;
                                message.arg1 = -10000;
                                message.obj = "服务器返回数据有误";
                            }
                        } else {
                            // A non-zero error posts a message but does not stop polling, so the
                            // loop keeps asking until a success or a failure callback.
                            message.what = 17;
                            message.arg1 = wrapperModel.getError();
                            message.obj = wrapperModel.getData().toString();
                        }
                        // setHandler must have been called before results arrive, since there is
                        // no null check.
                        handler.sendMessage(message);
                    }
                });
    }


    /**
     * Acts only when a poll thread exists: it interrupts the sleeping loop and clears polling.
     * With no thread, the flag is left as it was.
     */
    public void stopPolling() {
        Logger.debug(TAG, "****** 结束轮训请求 ******");
        if (pollThread != null) {
            if (!pollThread.isInterrupted()) {
                pollThread.interrupt();
            }
            pollThread = null;
            polling = false;
        }
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void startPolling(final String code) {
        Logger.debug(TAG, "****** 开始轮训请求 ******");
        // Set before the thread starts so the first loop check passes even after an earlier stop.
        // The first request goes out at once, then one every 3000 ms.
        polling = true;
        pollThread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (polling) {
                    requestScanAuth(code);
                    try {
                        Thread.sleep(3000);
                    } catch (InterruptedException e) {
                        // An interrupt ends the loop.
                        e.printStackTrace();
                        break;
                    }
                }
            }
        });
        pollThread.start();
    }
}
