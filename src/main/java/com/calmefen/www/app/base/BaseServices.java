/*
 * Service base that disposes its subscriptions on destroy and refuses binding by returning null
 * from onBind.
 */
package com.calmefen.www.app.base;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class BaseServices extends Service {
	protected CompositeDisposable disposables = new CompositeDisposable();

	public void onCreate() {
		super.onCreate();
	}

	public void onDestroy() {
		super.onDestroy();
		disposables.dispose();
		disposables.clear();
	}

	public int onStartCommand(Intent intent, int flags, int startId) {
		// The base Service implementation ignores the flags argument, so the 3 does not change the
		// restart mode it returns.
		return super.onStartCommand(intent, 3, startId);
	}

	public IBinder onBind(Intent intent) {
		return null;
	}

}
