/*
 * Builds and shows an AlertDialog from optional title, message and button texts, and forwards
 * button clicks to a DialogListener. showDialog does all the work, and the single- and
 * double-button helpers call it with null for the buttons they leave out. The dialog that was
 * created is returned whether or not it was shown.
 */
package app.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;

public class DialogUtils {

    public static AlertDialog showDialog(Activity activity, String title, String message, String negativeText, String neutralText, String positiveText, DialogListener listener) {
        // The builder and the dialog are locals, so nothing here keeps the Activity once the
        // dialog is gone.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        // TextUtils.isEmpty treats null and empty strings alike, so either one leaves the title,
        // message or that button out.
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }

        if (!TextUtils.isEmpty(message)) {
            builder.setMessage(message);
        }

        if (!TextUtils.isEmpty(negativeText)) {
            builder.setNegativeButton(negativeText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The listener may be null; the click then only closes the dialog.
                    if (listener != null) {
                        listener.onNegativeClick();
                    }
                }
            });
        }
        if (!TextUtils.isEmpty(neutralText)) {
            builder.setNeutralButton(neutralText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (listener != null) {
                        listener.onNeutralClick();
                    }
                }
            });
        }

        // The positive button is always added, and with no text it gets this default label.
        if (TextUtils.isEmpty(positiveText)) {
            positiveText = "确定";
        }
        AlertDialog dialog = builder.setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) {
                    listener.onPositiveClick();
                }
            }
        }).create();
        // A finishing Activity is skipped, since showing a dialog on it can fail with a window
        // token error. The caller then gets back a dialog that was never shown.
        if (!activity.isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
        return dialog;
    }

    public interface DialogListener {
        void onPositiveClick();

        void onNegativeClick();

        void onNeutralClick();
    }

    /**
     * 1个按钮提醒
     *
     * @param activity     当前页面
     * @param title        标题 为空则不显示
     * @param positiveText Positive文字  默认确定
     * @param message      消息
     */
    public static AlertDialog showSingleButtonDialog(Activity activity, String title, String message, String positiveText, DialogListener listener) {
        return showDialog(activity, title, message, null, null, positiveText, listener);
    }

    /**
     * 2个按钮提醒
     *
     * @param activity     当前页面
     * @param title        标题 为空则不显示
     * @param positiveText Positive 文字  默认确定
     * @param negativeText Negative 文字 为空则没有该按钮
     * @param message      消息
     */
    public static AlertDialog showDoubleButtonDialog(Activity activity, String title, String message, String negativeText, String positiveText, DialogListener listener) {
        return showDialog(activity, title, message, negativeText, null, positiveText, listener);
    }
}
