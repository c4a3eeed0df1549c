/*
 * Fetches a remote app-promotion config and, when it is switched on, shows a download dialog
 * through the shared DialogQueue. When the user confirms, the stored download URL is handed to the
 * UpdateChecker.
 */
package com.evmeto.tv.tvideo.presenter2;

import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.evmeto.tv.frame.log.Logger;
import com.evmeto.tv.frame.mvp.BasePresenter;
import com.evmeto.tv.tvideo.application.TVApplication;
import com.evmeto.tv.tvideo.bean.DouyuXLBean;
import com.evmeto.tv.tvideo.framework.download.UpdateChecker;
import com.evmeto.tv.tvideo.model.DouyuXLModel;
import com.evmeto.tv.tvideo.net.ApiFactory;
import com.evmeto.tv.tvideo.utils.ToastUtils;
import com.evmeto.tv.tvideo.view.AppDownloadDialog;
import com.evmeto.tv.tvideo.view.DialogQueue;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DouyuXLPresenter extends BasePresenter{
	private Call<DouyuXLModel> xlCall;

	private Context context;
    /**
     * Written in onResponse after the dialog has been queued; onInstall reads it later, when the
     * user confirms.
     */
    private String downUrl;
	public DouyuXLPresenter(Context context){
		this.context = context;
	}
	
	public void loadDouyuXl(final UpdateChecker checker){
		// Fetches a fixed JSON path from the service's base address.
		xlCall = ApiFactory.getDouyuXLService().getAppInfo("/package/tv_start.json");
		xlCall.enqueue(new Callback<DouyuXLModel>() {
			@Override
			public void onResponse(Call<DouyuXLModel> call, Response<DouyuXLModel> response) {
				// Responses without a body are ignored, with no message to the user.
				if(response.body() == null)
					return;
				
				DouyuXLBean xlBean = response.body().getDouyuXLBean();
				// Any open value other than the text "0", including null, shows the dialog.
				if(!"0".equals(xlBean.getOpen())){
					final AppDownloadDialog dialog = new AppDownloadDialog(context);
					dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
						@Override
						public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
							// Back removes the dialog through the queue so the next queued dialog
							// can follow; returning false still lets the dialog handle the key by
							// default.
							if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
								DialogQueue.getInstance().dismissCurrent(dialog);
							}
							return false;
						}
					});
					dialog.setInstallCallback(new AppDownloadDialog.InstallCallback() {
						@Override
						public void onInstall() {
							// Sets the network flag again, which a failed download in
							// DouyuDownService clears.
							TVApplication.getInstance().networkReady = true;
							ToastUtils.show("当前正在下载安装包,请耐心等待!!!");
							checker.startDownload(downUrl);
							DialogQueue.getInstance().dismissCurrent(dialog);
						}
					});
					// The queue either shows the dialog now or holds it until the current one is
					// dismissed.
					DialogQueue.getInstance().showOrQueue(dialog);
					downUrl = xlBean.getDown_url();
					Logger.debug("GetDouyuXLPresenter", "****" + response + "------" + downUrl);
		        }
			}
			
			@Override
			public void onFailure(Call call, Throwable error) {
				// Failures are only logged; the user sees nothing.
				Logger.debug("GetDouyuXLPresenter", "*************" + call);
				Logger.debug("GetDouyuXLPresenter", "*************" + error);
			}
		});
	}
}
