/*
 * Checks whether any network reports a connected state, logging each network's state and type as
 * it goes. It also shows a dialog offering to open the wireless settings screen. The two methods
 * share no state.
 */
package app.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

public class NetworkUtil {
    /**
     * Returns false when there is no ConnectivityManager or no networks, and true as soon as any
     * network is CONNECTED. Networks after the first connected one are neither checked nor logged.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null){
            return false;
        }
        NetworkInfo[] networkInfo = cm.getAllNetworkInfo();
        if (networkInfo != null && networkInfo.length > 0) {
            for (int i = 0; i < networkInfo.length; i++){
                // Every network examined is printed with its index, state and type name through
                // ArtLog.
                ArtLog.logStdout(i + "===状态===" + networkInfo[i].getState());
                ArtLog.logStdout(i + "===类型===" + networkInfo[i].getTypeName());
                if (networkInfo[i].getState() == NetworkInfo.State.CONNECTED){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Expects a context that can host a dialog, such as an Activity. The negative button only
     * dismisses. The positive button opens the wireless settings from the same context, then
     * dismisses.
     */
    public static void showNoNetworkDialog(final Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("当前没有网络，请检查您的网络");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // The settings screen is started before the dismiss call, so the dialog closes
                // whether the user returns or not.
                Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                context.startActivity(intent);
                dialog.dismiss();
            }
        });
        builder.show();
    }
}
