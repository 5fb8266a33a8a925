/*
 * Builds a centred, title-less input dialog from R.layout.dialog_order_send and exposes chained
 * setters for its title, hint and submit text. The constructor binds views through ButterKnife and
 * then routes submit clicks to the caller's listener. The caller reads the typed text through
 * getEditContext and calls show and dismiss. The close icon stays hidden until showCloseButton is
 * called.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmefen.www.app.R;

public class OrderDialog {
    private Dialog dialog;

    @BindView(R.id.ed_context)
    EditText edContext;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tvSubmmit)
    TextView tvSubmmit;

    public OrderDialog(Context context,View.OnClickListener onClickListener) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_order_send, null);
        // Binding must come before the view calls below, since ivClose and tvSubmmit are null
        // until it runs.
        ButterKnife.bind(this, view);
        ivClose.setVisibility(View.GONE);
        // Runs after binding, so it replaces the click listener the binding attached to this view;
        // submit taps reach the caller's listener, not onClick.
        tvSubmmit.setOnClickListener(onClickListener);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Width is 85% of the display width, truncated to an int: a 1080-pixel display gives 918.
        lp.width = (int) (display.getWidth() * 0.85);
        dialogWindow.setAttributes(lp);
    }

    public OrderDialog dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
        return this;
    }

    @OnClick({R.id.iv_close, R.id.tvSubmmit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                // Only the close icon is handled here; other ids fall through without action.
                dialog.dismiss();
                break;
        }
    }

    public EditText getEditContext() {
        return edContext;
    }

    public OrderDialog setSubmitText(String submit){
        tvSubmmit.setText(submit);
        return this;
    }

    public OrderDialog setEditHint(String hint) {
        edContext.setHint(hint);
        return this;
    }

    public OrderDialog setTitleText(String text) {
        tvTitle.setText(text);
        return this;
    }

    public OrderDialog show() {
        dialog.show();
        return this;
    }

    public OrderDialog showCloseButton() {
        ivClose.setVisibility(View.VISIBLE);
        return this;
    }


}
