/*
 * Builds a dialog anchored to the bottom of the screen and 80% of the screen wide, holding a
 * message and up to two buttons that start hidden. Callers chain setMessage, setOkButton and
 * setCancelButton, each of which returns the same instance, and then call show. show reveals the
 * divider only when both buttons have been set. Each button click runs the given listener's
 * onClick2 and then closes the dialog.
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

import com.calmefen.www.app.R;
import com.calmefen.www.app.widget.ArtDialog;

public class AuctionDialog {
    private Dialog dialog;
    private View contentView;
    private TextView messageView;
    private TextView okView;
    private TextView cancelView;
    private View lineView;

    public AuctionDialog(Context context) {
        dialog = new Dialog(context, R.style.TransparentDialogStyle);
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_auction, null);
        messageView = (TextView) contentView.findViewById(R.id.tv_message);
        okView = (TextView) contentView.findViewById(R.id.tv_ok);
        // Both buttons start hidden, so a dialog whose button setters are never called shows only
        // the message; setOkButton and setCancelButton make them visible.
        okView.setVisibility(View.GONE);
        cancelView = (TextView) contentView.findViewById(R.id.tv_cancle);
        cancelView.setVisibility(View.GONE);
        lineView = (View) contentView.findViewById(R.id.view_line);
        dialog.setContentView(contentView);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        Display display = ((WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is 80% of the default display width, truncated to an int; a 1080-pixel-wide
        // display gives 864.
        lp.width = (int) (display.getWidth() * 0.8);
        window.setAttributes(lp);
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public AuctionDialog setMessage(String message) {
        messageView.setText(message);
        return this;
    }

    public AuctionDialog setCancelButton(String context, final ArtDialog.ButtonClickListener listener) {
        cancelView.setVisibility(View.VISIBLE);
        cancelView.setText(context);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener is accepted, and the click then only closes the dialog.
                if (listener != null) {
                    listener.onClick2();
                }
                dismiss();
            }
        });
        return this;
    }

    public AuctionDialog setOkButton(String context, final ArtDialog.ButtonClickListener listener) {
        okView.setVisibility(View.VISIBLE);
        okView.setText(context);
        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick2();
                }
                dismiss();
            }
        });
        return this;
    }

    public void show() {
        // The divider is shown only when both buttons are visible, so the button setters must run
        // before show; nothing here hides the divider again.
        if (okView.getVisibility() == View.VISIBLE && cancelView.getVisibility() == View.VISIBLE) {
            lineView.setVisibility(View.VISIBLE);
        }
        dialog.show();
    }
}
