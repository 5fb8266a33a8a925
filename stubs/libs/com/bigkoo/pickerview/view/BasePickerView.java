/*
 * Stand-in for Android-PickerView 2.x's com.bigkoo.pickerview.view.BasePickerView: a dialog at the bottom of the
 * screen with a title bar ("取消", title, "确定") above the wheels that a subclass puts in.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

public abstract class BasePickerView {
    protected final Context context;
    private final Dialog dialog;
    private final LinearLayout wheels;
    private final TextView titleView;

    public BasePickerView(Context context) {
        this.context = context;
        int pad = Math.round(12 * context.getResources().getDisplayMetrics().density);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setPadding(pad, pad, pad, pad);
        cancel.setOnClickListener(v -> dismiss());
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        TextView confirm = new TextView(context);
        confirm.setText("确定");
        confirm.setPadding(pad, pad, pad, pad);
        confirm.setOnClickListener(v -> {
            dismiss();
            onConfirm();
        });
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(confirm);

        wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(bar);
        root.addView(wheels);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** Called with the wheels as they stand when "确定" is tapped. */
    protected abstract void onConfirm();

    /**
     * The library draws its own WheelView; this stub uses the platform NumberPicker and blocks
     * focus to its text field, so tapping a wheel does not bring up the keyboard.
     */
    protected NumberPicker addWheel() {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    protected void setTitleText(String title) {
        titleView.setText(title);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
