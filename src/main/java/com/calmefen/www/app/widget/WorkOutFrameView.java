/*
 * Draws a rectangular outline with four lines, insetting the right and bottom lines by strokeWidth
 * so they fall inside the view. The color can be set as an int or as a color string. Only the
 * string setter also paints the background in that color.
 */
package com.calmefen.www.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.calmefen.www.app.base.ArtApplication;

import app.util.ArtLog;
import app.util.StringUtils;

public class WorkOutFrameView extends View {

    /**
     * The value is 1 × ArtApplication.screenDensity truncated to an int, so a density of 3.0 gives
     * 3. It only insets the lines. The paint keeps its default stroke width.
     */
    private int strokeWidth = (int)(1 * ArtApplication.screenDensity);
    private Paint strokePaint = new Paint();
    public WorkOutFrameView(Context context) {
        super(context);
    }

    public WorkOutFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawLine(0,0,getWidth() - strokeWidth,0, strokePaint);

        canvas.drawLine(0,0,0,getHeight() - strokeWidth, strokePaint);

        canvas.drawLine(getWidth() - strokeWidth,0,getWidth() - strokeWidth,getHeight() - strokeWidth, strokePaint);

        canvas.drawLine(0,getHeight() - strokeWidth,getWidth() - strokeWidth,getHeight() - strokeWidth, strokePaint);
        // super.onDraw comes after the lines. The background is drawn before onDraw in any case,
        // so it stays behind them.
        super.onDraw(canvas);
    }

    /**
     * The int setter changes only the line color, not the background.
     */
    public void setSrokeColor(int color){
        strokePaint.setColor(color);
        invalidate();
    }

    /**
     * The string is used only when StringUtils.isNotEmpty accepts it. Color.parseColor throws on
     * an unrecognized format. That is caught and logged with the offending string, and the paint
     * is left unchanged.
     */
    public void setSrokeColor(String color){
        if (StringUtils.isNotEmpty(color)){
            try {
                strokePaint.setColor(Color.parseColor(color));
                setBackgroundColor(Color.parseColor(color));
                invalidate();
            }catch (Exception e){
                ArtLog.logError(color + "粗错误了额额额");
            }

        }
    }
}
