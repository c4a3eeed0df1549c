/*
 * Checks the server for a newer app version and shows an UpdateDialog through DialogQueue. The
 * request carries the channel ID, package name and version. When the server names a different
 * version, the dialog shows its size and changelog. A forced update hides the dismiss path and
 * makes back exit the app on a double press. Otherwise back dismisses the dialog. Confirming hands
 * the file URL to the DownloadController.
 */
package com.evmeto.tv.tvideo.presenter2;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.evmeto.tv.frame.log.Logger;
import com.evmeto.tv.frame.mvp.BasePresenter;
import com.evmeto.tv.tvideo.R;
import com.evmeto.tv.tvideo.application.TVApplication;
import com.evmeto.tv.tvideo.bean.UpdateBean;
import com.evmeto.tv.tvideo.framework.download.DownloadController;
import com.evmeto.tv.tvideo.manager.SystemTimeManager;
import com.evmeto.tv.tvideo.model.AppInfoModel;
import com.evmeto.tv.tvideo.net.ApiFactory;
import com.evmeto.tv.tvideo.utils.ChannelUtils;
import com.evmeto.tv.tvideo.utils.ToastUtils;
import com.evmeto.tv.tvideo.view.DialogQueue;
import com.evmeto.tv.tvideo.view.UpdateDialog;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateInfoPresenter extends BasePresenter {
	private Call<AppInfoModel> updateCall;
	private Context context;
	/**
	 * -1 means no back press has been recorded yet; checkUpdate resets it for every check.
	 */
	private long lastBackTime;
	/**
	 * Kept in a field so the update listener reads the URL from the latest response.
	 */
	private String downloadUrl;

	public UpdateInfoPresenter(Context context) {
		this.context = context;
	}

	public void checkUpdate(final DownloadController controller) {
		lastBackTime = -1;

		String channelId = ChannelUtils.getChannelId();
		// The channel falls back to "507" when ChannelUtils returns null.
		if (channelId == null)
			channelId = "507";
		String packageName = context.getPackageName();
		String versionCode = "";
		String versionName = "";
		try {
			// If the package lookup fails, versionCode and versionName are sent as empty strings.
			versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode + "";
			versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e1) {
			e1.printStackTrace();
		}

		Map<String, String> params = new HashMap<>();
		params.put("channelId", channelId);
		params.put("packageName", packageName);
		params.put("versionCode", versionCode);
		params.put("versionName", versionName);
		updateCall = ApiFactory.getUpdateService().getAppInfo("/venus/release/android/checkUpdate", params);
		updateCall.enqueue(new Callback<AppInfoModel>() {
			@Override
			public void onResponse(Call<AppInfoModel> call, Response<AppInfoModel> response) {
				try {
					if (response.body() == null)
						return;
					UpdateBean udBean = response.body().getUpdateBean();
					if (udBean == null)
						return;
					// Missing fields become empty strings, so the checks below need no null tests.
					String versionName = udBean.getVersionName() == null ? "" : udBean.getVersionName();
					String fileSize = udBean.getFileSize() == null ? "" : udBean.getFileSize();
					String content = udBean.getChangelog() == null ? "" : udBean.getChangelog();
					downloadUrl = udBean.getFileUrl() == null ? "" : udBean.getFileUrl();
					final String forceUpdate = udBean.getBeForceUpdateAll() == null ? "" : udBean.getBeForceUpdateAll();
					String currentVersionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
					// Any difference from the installed version name triggers the dialog; it is a
					// text comparison, not an ordering, and an empty server version never does.
					if (!TextUtils.isEmpty(versionName) && !currentVersionName.equals(versionName)) {
						final UpdateDialog dialog = new UpdateDialog(context);
						// The byte size is shown in megabytes with two decimals; for example,
						// "5242880" / 1024 / 1024 gives "5.00M". An empty size gives just "M".
						dialog.setVersionAndSize(versionName, (((!TextUtils.isEmpty(fileSize)) ? (String.format("%.2f", Double.parseDouble(fileSize) / 1024 / 1024)
								.toString()) : (fileSize))) + "M");
						dialog.setContent(content);
						// The dialog cannot be cancelled by back or by an outside touch; the key
						// listeners below decide what back does.
						dialog.setCancelable(false);
						dialog.setCanceledOnTouchOutside(false);
						if(!"1".equals(forceUpdate)){
							dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
								@Override
								public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
									// For an optional update, back removes the dialog through the
									// queue, and false lets the default key handling run.
									if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
										DialogQueue.getInstance().dismissCurrent(dialog);
									}
									return false;
								}
							});
						} else {
							dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
								@Override
								public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
									// Returning true for back consumes the key, so a forced update
									// dialog stays on screen.
									boolean ret = false;
									if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
										ret = true;
										// a second back press within 2 seconds exits the app
										if (lastBackTime != -1 && SystemTimeManager.getServerTime() - lastBackTime < 2000){
											TVApplication.getInstance().killProcess();
										}
										else {
											lastBackTime = SystemTimeManager.getServerTime();
											ToastUtils.show(context.getResources().getString(R.string.home_exit_application));
										}

									}
									return ret;
								}
							});
						}

						dialog.setListener(new UpdateDialog.UpdateListener() {

							@Override
							public void onUpdate() {
								ToastUtils.show("当前正在下载安装包,请耐心等待!!!");
								// A forced update keeps its dialog visible while the download
								// runs; an optional one is dismissed first.
								if(!"1".equals(forceUpdate))
									DialogQueue.getInstance().dismissCurrent(dialog);

								controller.startDownload(downloadUrl);

							}
						});
						// Forced updates show only the update action.
						if("1".equals(forceUpdate))
							dialog.showUpdateOnly();

						DialogQueue.getInstance().showOrQueue(dialog);
					}
				} catch (PackageManager.NameNotFoundException e2) {
					e2.printStackTrace();
				}
			}

			@Override
			public void onFailure(Call<AppInfoModel> call, Throwable error) {
				Logger.debug("GetUpdateInfoPresenter", "*************" + call);
				Logger.debug("GetUpdateInfoPresenter", "*************" + error);
			}
		});
	}
}
