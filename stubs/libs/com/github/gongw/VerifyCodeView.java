/*
 * Stand-in for VerifyCodeView's com.github.gongw.VerifyCodeView: a row of boxes (4 unless the layout sets
 * app:vcTextCount) that takes digits from the keyboard, one per box; filling the last box calls
 * OnAllFilledListener with the whole code.
 */
package com.github.gongw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

public class VerifyCodeView extends View {

    public interface OnAllFilledListener {
        void onAllFilled(String text);
    }

    private final int count;
    private final StringBuilder code = new StringBuilder();
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private OnAllFilledListener onAllFilledListener;

    public VerifyCodeView(Context context) {
        this(context, null);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int fromLayout = 0;
        // Only vcTextCount is read here, matched by its name alone, so any other styling attribute
        // the layout gives the library's view has no effect in this stub.
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("vcTextCount".equals(attrs.getAttributeName(i))) {
                fromLayout = attrs.getAttributeIntValue(i, 0);
            }
        }
        count = fromLayout > 0 ? fromLayout : 4;
        density = getResources().getDisplayMetrics().density;
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(density);
        boxPaint.setColor(Color.GRAY);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(22 * getResources().getDisplayMetrics().scaledDensity);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public void setOnAllFilledListener(OnAllFilledListener listener) {
        onAllFilledListener = listener;
    }

    /** Replaces the code (e.g. with pasted text), cut to the number of boxes. */
    public void setVcText(String text) {
        code.setLength(0);
        if (text != null) {
            code.append(text, 0, Math.min(text.length(), count));
        }
        changed();
    }

    private void type(CharSequence text) {
        for (int i = 0; i < text.length() && code.length() < count; i++) {
            if (Character.isDigit(text.charAt(i))) {
                code.append(text.charAt(i));
            }
        }
        changed();
    }

    private void deleteLast() {
        if (code.length() > 0) {
            code.setLength(code.length() - 1);
            invalidate();
        }
    }

    private void changed() {
        invalidate();
        if (code.length() == count && onAllFilledListener != null) {
            onAllFilledListener.onAllFilled(code.toString());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            requestFocus();
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
            }
        }
        super.onTouchEvent(event);
        return true;
    }

    @Override
    public boolean onCheckIsTextEditor() {
        return true;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        outAttrs.inputType = InputType.TYPE_CLASS_NUMBER;
        outAttrs.imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI;
        return new BaseInputConnection(this, false) {
            @Override
            public boolean commitText(CharSequence text, int newCursorPosition) {
                type(text);
                return true;
            }

            @Override
            public boolean deleteSurroundingText(int beforeLength, int afterLength) {
                for (int i = 0; i < Math.max(beforeLength, 1); i++) {
                    deleteLast();
                }
                return true;
            }
        };
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            deleteLast();
            return true;
        }
        if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
            type(String.valueOf((char) ('0' + keyCode - KeyEvent.KEYCODE_0)));
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = resolveSize(Math.round(56 * density), heightMeasureSpec);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float gap = 8 * density;
        float box = Math.min((getWidth() - gap * (count - 1)) / count, getHeight() - 2 * density);
        float start = (getWidth() - box * count - gap * (count - 1)) / 2;
        float top = (getHeight() - box) / 2;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        for (int i = 0; i < count; i++) {
            float left = start + i * (box + gap);
            boxPaint.setColor(i == code.length() && isFocused() ? Color.DKGRAY : Color.LTGRAY);
            canvas.drawRect(left, top, left + box, top + box, boxPaint);
            if (i < code.length()) {
                float baseline = top + box / 2 - (fm.ascent + fm.descent) / 2;
                canvas.drawText(String.valueOf(code.charAt(i)), left + box / 2, baseline, textPaint);
            }
        }
    }
}
