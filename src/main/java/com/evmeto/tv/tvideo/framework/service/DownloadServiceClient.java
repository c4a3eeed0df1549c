/*
 * Client-side wrapper for the download service. bind binds by action within the app's own package.
 * The connection callback keeps the AIDL proxy, and download forwards to it.
 */
package com.evmeto.tv.tvideo.framework.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.evmeto.tv.tvideo.framework.DownServiceInterface;

public class DownloadServiceClient {

	/**
	 * Null until onServiceConnected runs, and it is not cleared again on disconnect.
	 */
	private DownServiceInterface remoteService;


	private ServiceConnection connection = new ServiceConnection() {
		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			remoteService = DownServiceInterface.Stub.asInterface(service);
		}
		@Override
		public void onServiceDisconnected(ComponentName name) {}
	};

	private Context context;
	
	public DownloadServiceClient(Context context) {
		this.context = context;
	}

	public void unbind() {
		context.unbindService(connection);
	}

	/**
	 * Restricting the intent to this package keeps the action-based bind inside the app.
	 */
	public void bind(String service) {
		Intent intent = new Intent();
		intent.setAction(service);
		intent.setPackage(context.getPackageName());
		context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
	}

	/**
	 * Calls made before the connection is set up are dropped without notice, and RemoteException
	 * is ignored.
	 */
	public void download(String url, int type, String channelId) {
		if (remoteService != null) {
			try {
				remoteService.startDownload(url, type, channelId);
			} catch (RemoteException e) {
			}
		}
	}
}
