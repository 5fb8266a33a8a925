/*
 * Builds a centered, modal message dialog from the dialog_art layout, with up to two buttons that
 * start hidden. The constructor inflates the layout, hides both buttons and sets the window width.
 * Callers then chain setMessage, setOkButton and setCancelButton, which each return this, and
 * finish with show(). A button becomes visible only when its setter is called. show() reads those
 * visibilities to decide on the divider, so both setters must run before show() for the divider to
 * appear.
 */
package com.calmefen.www.app.widget;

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

public class ArtDialog {

    private Dialog dialog;
    private View contentView;

    private TextView messageView;
    private TextView okButton;
    private TextView cancelButton;
    private View divider;


    public ArtDialog(Context context) {
        dialog = new Dialog(context, R.style.TransparentDialogStyle);
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_art, null);

        messageView = contentView.findViewById(R.id.tv_message);
        okButton = contentView.findViewById(R.id.tv_ok);
        // Both buttons start GONE. Only the button setters make them visible again, and show()
        // relies on that visibility.
        okButton.setVisibility(View.GONE);
        cancelButton = contentView.findViewById(R.id.tv_cancle);
        cancelButton.setVisibility(View.GONE);
        divider = contentView.findViewById(R.id.view_line);
        dialog.setContentView(contentView);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The width is 80% of the default display width, truncated to an int. For example, a 1080
        // px display gives 864 px.
        lp.width = (int) (display.getWidth() * 0.8);
        dialogWindow.setAttributes(lp);


    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public ArtDialog setMessage(String message) {
        messageView.setText(message);
        return this;
    }


    /**
     * The listener may be null. In that case the click only dismisses. Otherwise onClick2 runs
     * first and the dialog closes after it. setOkButton behaves the same way.
     */
    public ArtDialog setCancelButton(String text, final ButtonClickListener listener) {
        cancelButton.setVisibility(View.VISIBLE);
        cancelButton.setText(text);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.onClick2();
                }

                dismiss();
            }
        });
        return this;
    }

    public ArtDialog setOkButton(String text, final ButtonClickListener listener) {
        okButton.setVisibility(View.VISIBLE);

        okButton.setText(text);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.onClick2();
                }
                dismiss();
            }
        });
        return this;
    }


    public void show() {
        // The divider appears only when both buttons are visible. This code never hides it again,
        // so it stays visible on later show() calls.
        if (okButton.getVisibility() == View.VISIBLE && cancelButton.getVisibility() == View.VISIBLE) {
            divider.setVisibility(View.VISIBLE);
        }


        dialog.show();
    }


    /**
     * The same argument-free callback serves both buttons, so a listener shared by both cannot
     * tell which one was tapped.
     */
    public interface ButtonClickListener {
        public void onClick2();
    }

}
