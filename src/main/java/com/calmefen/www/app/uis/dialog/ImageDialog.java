/*
 * Shows one drawable stretched to the screen size stored in ArtApplication and closes when the
 * image is tapped. On any dismissal it writes false under the given preference key, so that key
 * reads false once the dialog has been closed.
 */
package com.calmefen.www.app.uis.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.calmefen.www.app.R;
import com.calmefen.www.app.base.ArtApplication;

import app.util.PreferenceUtils;

public class ImageDialog {
    private Dialog dialog;

    public ImageDialog(final Context context, int resourceId, final String key) {
        dialog = new Dialog(context, R.style.TransparentDialogStyle);
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ArtApplication.screenWidth, ArtApplication.screenHeight));
        // FIT_XY stretches the drawable to the stored screen width and height without keeping its
        // aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setImageResource(resourceId);
        imageView.setOnClickListener(this::dismissOnClick);
        dialog.setContentView(imageView);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        Display display = ((WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = display.getWidth();
        // The dismiss listener runs however the dialog closes (a tap on the image, the back key or
        // a dismiss call), so the flag is written on every path.
        dialog.setOnDismissListener(dialog -> {
            handleDismiss(context, key, dialog);
        });
    }

    private void dismissOnClick(View view) {
        dialog.dismiss();
    }

    private static void handleDismiss(Context context, String key, DialogInterface dialog) {
        // Only the context and key are used; the dialog argument is ignored.
        PreferenceUtils.putBoolean(context, key, false);
    }

    public void show() {
        dialog.show();
    }
}
