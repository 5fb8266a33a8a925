/*
 * Terminates the whole process with System.exit(0) when a broadcast with the action "app_exit"
 * arrives.
 */
package com.calmefen.www.app.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 系统退出广播监听
 * 
 */
public class ExitReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals("app_exit")) {
			System.exit(0);
		}

	}

}
