/*
 * Shows a toast for a payment result broadcast with action "art_intent_action_user_pay". It reads
 * an int extra of the same name: 0 shows success, -1 or -2 show failure, and any other value,
 * including the missing-extra default of -100, shows nothing.
 */
package com.calmefen.www.app.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.calmefen.www.app.base.ArtApplication;

/**
 * 用户支付结果回调
 */
public class UserPayBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if ("art_intent_action_user_pay".equals(intent.getAction())){
           int payStatus = intent.getIntExtra("art_intent_action_user_pay",-100);
           switch (payStatus){
               // 支付成功
               case 0:
                   Toast.makeText(ArtApplication.getInstance(), "微信支付成功", Toast.LENGTH_SHORT).show();
                   break;
               // 支付失败或取消
               case -2:
               case -1:
                   Toast.makeText(ArtApplication.getInstance(), "支付未成功", Toast.LENGTH_SHORT).show();
                   break;
               default:
                   break;
           }
        }
    }
}
