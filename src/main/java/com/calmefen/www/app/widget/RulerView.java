package com.calmefen.www.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A horizontal ruler with one tick per unit between min and max and a longer, labelled tick every
 * labelEvery units. Dragging moves the ruler under the fixed centre mark; each new whole value is
 * passed to the listener.
 */
public class RulerView extends View {

    public interface ValueChangeListener {
        void onValueChange(float value);
    }

    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float tickSpacing;

    private int minValue = 0;
    private int maxValue = 100;
    private int labelEvery = 10;
    /**
     * The value under the centre mark; fractional while a drag is in progress.
     */
    private float current = 0;
    private int lastReported = Integer.MIN_VALUE;
    private float lastTouchX;
    private ValueChangeListener listener;

    public RulerView(Context context) {
        this(context, null);
    }

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        tickSpacing = 8 * density;
        tickPaint.setColor(Color.GRAY);
        tickPaint.setStrokeWidth(density);
        markPaint.setColor(Color.RED);
        markPaint.setStrokeWidth(2 * density);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(11 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Sets the range and the starting value, e.g. (100, 30, 100, 10) for a ruler from 30 to 100
     * labelled every 10 and starting at 100. The starting value is not reported to the listener.
     */
    public void initValues(int value, int min, int max, int labelEvery) {
        this.minValue = min;
        this.maxValue = Math.max(min, max);
        this.labelEvery = labelEvery > 0 ? labelEvery : 10;
        this.current = clamp(value);
        this.lastReported = Math.round(current);
        invalidate();
    }

    public void setValueChangeListener(ValueChangeListener listener) {
        this.listener = listener;
    }

    private float clamp(float value) {
        return Math.max(minValue, Math.min(maxValue, value));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getWidth() / 2f;
        float height = getHeight();
        for (int v = minValue; v <= maxValue; v++) {
            float x = centerX + (v - current) * tickSpacing;
            if (x < 0 || x > getWidth()) {
                continue;
            }
            boolean labelled = (v - minValue) % labelEvery == 0;
            float tickHeight = labelled ? height * 0.45f : height * 0.25f;
            canvas.drawLine(x, 0, x, tickHeight, tickPaint);
            if (labelled) {
                canvas.drawText(String.valueOf(v), x, height - textPaint.descent(), textPaint);
            }
        }
        canvas.drawLine(centerX, 0, centerX, height * 0.6f, markPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Dragging right moves the ruler right, so a smaller value comes under the mark.
                current = clamp(current - (event.getX() - lastTouchX) / tickSpacing);
                lastTouchX = event.getX();
                report();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                current = Math.round(current);
                report();
                invalidate();
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void report() {
        int value = Math.round(current);
        if (value != lastReported) {
            lastReported = value;
            if (listener != null) {
                listener.onValueChange(value);
            }
        }
    }
}
