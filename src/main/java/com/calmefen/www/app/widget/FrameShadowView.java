package com.calmefen.www.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.ui.shadow.ShadowPainter;

/**
 * Draws the drop shadow around a frame. The view is laid out shadowWidth larger than the frame on
 * every side (LayoutHelper.layoutShadow); the shadow fades out from the frame's edge across that
 * band, with rounded corners.
 */
public class FrameShadowView extends View {

    /**
     * Width in pixels of the shadow band around the frame.
     */
    public static int shadowWidth = 12;

    private final ShadowPainter painter = new ShadowPainter();
    private final Matrix matrix = new Matrix();
    private final RectF rect = new RectF();
    private String light;
    private int shadowBoxWidth;
    private int shadowBoxHeight;

    public FrameShadowView(Context context) {
        this(context, null);
    }

    public FrameShadowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shadowWidth = (int) (6 * getResources().getDisplayMetrics().density);
    }

    /**
     * light is the frame's light value ("0" or empty: no shadow); width and height are the size of
     * this view, frame plus shadow band.
     */
    public void setShaow(String light, int width, int height) {
        this.light = light;
        this.shadowBoxWidth = width;
        this.shadowBoxHeight = height;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (light == null || light.isEmpty() || "0".equals(light)) {
            return;
        }
        int w = shadowBoxWidth > 0 ? shadowBoxWidth : getWidth();
        int h = shadowBoxHeight > 0 ? shadowBoxHeight : getHeight();
        int fw = shadowWidth;
        float left = fw, top = fw, right = w - fw, bottom = h - fw;
        if (right <= left || bottom <= top) {
            return;
        }
        // Each edge is the top-edge shadow rotated about the frame's centre; the side edges swap
        // the frame's width and height first.
        float cx = w / 2f, cy = h / 2f;
        drawEdge(canvas, 0, cx, cy, right - left, bottom - top);
        drawEdge(canvas, 90, cx, cy, bottom - top, right - left);
        drawEdge(canvas, 180, cx, cy, right - left, bottom - top);
        drawEdge(canvas, 270, cx, cy, bottom - top, right - left);
        // Corners: quarter rings around each corner of the frame.
        drawCorner(canvas, left, top, 180);
        drawCorner(canvas, right, top, 270);
        drawCorner(canvas, right, bottom, 0);
        drawCorner(canvas, left, bottom, 90);
    }

    private void drawEdge(Canvas canvas, float degrees, float cx, float cy, float edgeLength, float across) {
        matrix.reset();
        matrix.postRotate(degrees, cx, cy);
        rect.set(cx - edgeLength / 2f, cy - across / 2f, cx + edgeLength / 2f, cy - across / 2f);
        // drawLinearShadow grows the rect upwards by the band width: from transparent at the outer
        // line to the strongest shade at the frame's edge.
        painter.drawLinearShadow(canvas, matrix, rect, shadowWidth);
    }

    private void drawCorner(Canvas canvas, float x, float y, float startAngle) {
        matrix.reset();
        rect.set(x, y, x, y);
        painter.drawArcShadow(canvas, matrix, rect, shadowWidth, startAngle, 90);
    }
}
