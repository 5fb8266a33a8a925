/*
 * Draws one filled circle per entry of ImageConfig.colors, each centred in an equal share of the
 * view's width, and maps a finger lift to the share it falls in. The index in selected links
 * drawing and touch: onTouchEvent updates it, redraws and passes the chosen string to the
 * listener, and onDraw rings that swatch red. The first swatch starts selected without being
 * reported.
 */
package com.calmefen.www.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

import config.ImageConfig;

/**
 * A row of round color swatches (the paper colors of ImageConfig.colors). Tapping a swatch selects
 * it and passes its color string, e.g. "#FFFFFF", to the listener.
 */
public class ColorSelectView extends View {

    public interface ColorChangeListener {
        void onColorChanged(String color);
    }

    /**
     * Refers to the same list as ImageConfig.colors, not a copy; every entry must be a string
     * Color.parseColor accepts, or onDraw throws.
     */
    private final List<String> colors = ImageConfig.colors;
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int selected = 0;
    private ColorChangeListener listener;

    public ColorSelectView(Context context) {
        this(context, null);
    }

    public ColorSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(2 * density);
    }

    public void setColorChangeListenre(ColorChangeListener listener) {
        this.listener = listener;
    }

    private float cellWidth() {
        return colors.isEmpty() ? 0 : (float) getWidth() / colors.size();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = cellWidth();
        // 70% of half the smaller of cell width and height leaves a gap between swatches; e.g. 7
        // colors in 700 x 80 px give 100 px cells and a 28 px radius.
        float radius = Math.min(cell, getHeight()) / 2f * 0.7f;
        float cy = getHeight() / 2f;
        for (int i = 0; i < colors.size(); i++) {
            float cx = cell * i + cell / 2f;
            fillPaint.setColor(Color.parseColor(colors.get(i)));
            canvas.drawCircle(cx, cy, radius, fillPaint);
            // Every swatch gets a thin grey ring so light colors stay visible; the selected one a
            // red one.
            ringPaint.setColor(i == selected ? Color.RED : Color.LTGRAY);
            canvas.drawCircle(cx, cy, radius, ringPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && !colors.isEmpty()) {
            // A lift at x = 250 with 100 px cells gives index 2; a lift outside the row fails the
            // range check below.
            int index = (int) (event.getX() / cellWidth());
            if (index >= 0 && index < colors.size()) {
                selected = index;
                invalidate();
                if (listener != null) {
                    listener.onColorChanged(colors.get(index));
                }
            }
            // Called on every lift, even outside the swatches, so click listeners and
            // accessibility events fire.
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
