/*
 * Shows a centered dialog, 80% of the screen wide, with a text, a name and a head photo that
 * Fresco's SimpleDraweeView loads from a URL string. The setters return the same instance so calls
 * can be chained before show, and touching outside the window closes the dialog.
 */
package com.calmefen.www.app.uis.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

public class AuctionSuccessDialog {
    private Dialog dialog;
    private View contentView;
    private TextView contentText;
    private SimpleDraweeView headPhoto;
    private TextView nameText;

    public AuctionSuccessDialog(Context context) {
        dialog = new Dialog(context, R.style.TransparentDialogStyle);
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_auction_success, null);
        contentText = (TextView) contentView.findViewById(R.id.tv_content);
        headPhoto = (SimpleDraweeView) contentView.findViewById(R.id.iv_head_photo);
        nameText = (TextView) contentView.findViewById(R.id.tv_name);
        dialog.setContentView(contentView);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        Display display = ((WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Truncated to an int, so a 720-pixel-wide display gives 576.
        lp.width = (int) (display.getWidth() * 0.8);
        window.setAttributes(lp);
        // A tap outside the window closes the dialog, since the class offers no dismiss method of
        // its own.
        dialog.setCanceledOnTouchOutside(true);
    }

    public AuctionSuccessDialog setHeadPhoto(String url) {
        // SimpleDraweeView parses the string into a URI and loads the image asynchronously.
        headPhoto.setImageURI(url);
        return this;
    }

    public AuctionSuccessDialog setContent(String content) {
        contentText.setText(content);
        return this;
    }

    public AuctionSuccessDialog setName(String name) {
        nameText.setText(name);
        return this;
    }

    public void show() {
        dialog.show();
    }
}
