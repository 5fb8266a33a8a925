/*
 * Holds one sticker bitmap with the Matrix used to draw it and the rectangles tracking its bounds,
 * border and corner handles. setBitmap must run first: it sizes and places the bitmap relative to
 * a view and creates the matrix and every rectangle that draw, translate and scaleAndRotate then
 * use. translate moves the matrix and all rectangles by the same offset. scaleAndRotate turns a
 * drag of the rotate handle into a scale and a rotation about the sticker centre. While
 * showControls is set, draw paints the border and icon rotated by the accumulated rotation.
 */
package com.calmefen.www.app.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import com.calmefen.www.app.R;
import com.calmefen.www.app.base.ArtApplication;

public class StickerView {
    public Bitmap bitmap;
    public Matrix matrix;
    /**
     * Scaled with the sticker but never rotated; the rotation is kept separately in rotation.
     */
    public RectF baseRect; // original rect
    RectF borderRect;
    /**
     * Static, so the icon is decoded once and shared by every instance.
     */
    private static Bitmap rotateIcon;
    private Rect iconSrcRect;
    public RectF rotateHandle;
    public RectF topLeftRotateHandle;
    public RectF topLeftHandle;
    public RectF bottomRightHandle;

    /**
     * Width right after setBitmap; scaleAndRotate measures the minimum scale against it.
     */
    private float initialWidth;
    private float rotation = 0f; // in degrees
    boolean showControls = false;
    private Paint redPaint = new Paint();
    private Paint borderPaint = new Paint();
    private Paint greenPaint = new Paint();


    // Utility method to rotate a point around a center
    private static void rotatePoint(RectF rect, float cx, float cy, float angleDegrees) {
        // Moves rect so its centre is rotated about (cx, cy) while its size stays the same, e.g.
        // centre (10, 0) turned 90 degrees about the origin lands on (0, 10).
        float x = rect.centerX();
        float y = rect.centerY();

        double angleRad = Math.toRadians(angleDegrees);

        float sinAngle = (float) Math.sin(angleRad);
        float cosAngle = (float) Math.cos(angleRad);

        // Translate point to origin (subtract center point)
        float px = x - cx;
        float py = y - cy;

        float xNew = cx + (px * cosAngle - py * sinAngle);
        float yNew = cy + (px * sinAngle + py * cosAngle);

        rect.offset(xNew - x, yNew - y);
    }

    private static void scaleRect(RectF rect, float factor) {

        float width = rect.width();
        float height = rect.height();

        // Half the growth goes to each side so the centre stays put, e.g. width 100 and factor 1.2
        // move left and right out by 10 each.
        float deltaWidth = (factor * width - width) / 2f;
        float deltaHeight = (factor * height - height) / 2f;

        rect.left -= deltaWidth;
        rect.top -= deltaHeight;
        rect.right += deltaWidth;
        rect.bottom += deltaHeight;
    }


    private void inflateBorder() {
        // The border sits 25 pixels outside the sticker; the same 25 is the half-size of each
        // handle.
        float b = 25f;
        borderRect.left -= b;
        borderRect.right += b;
        borderRect.top -= b;
        borderRect.bottom += b;
    }

    public StickerView() {

        borderPaint.setColor(Color.BLACK);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setStrokeWidth(4);

        redPaint = new Paint();
        redPaint.setColor(Color.RED);
        redPaint.setAlpha(120);

        greenPaint = new Paint();
        greenPaint.setColor(Color.GREEN);
        greenPaint.setAlpha(120);

        // load assets only once
        if (rotateIcon == null) {
            // Needs the application instance to exist before the first StickerView is built.
            rotateIcon = BitmapFactory.decodeResource(ArtApplication.getInstance().getResources(), R.drawable.sticker_rotate);
        }

    }



    public void releaseBitmap() {
        // After this the bitmap field is null, so draw must not be called again.
        if (bitmap != null) {
            if (!bitmap.isRecycled())
                bitmap.recycle();
            bitmap = null;
        }
    }

    public void draw(Canvas canvas) {

        // The matrix already holds the rotation, so the bitmap is drawn outside the save and
        // restore below.
        canvas.drawBitmap(bitmap, matrix, null);

        if (showControls) {

            // draw border and buttons
            canvas.save();
            // save and restore limit this rotation to the border and icon, which are stored
            // unrotated.
            canvas.rotate(rotation, borderRect.centerX(), borderRect.centerY());
            canvas.drawRoundRect(borderRect, 10, 10, borderPaint);
            canvas.drawBitmap(rotateIcon, iconSrcRect, bottomRightHandle, null);
            canvas.restore();

        }

    }

    public void setBitmap(Bitmap bitmap, View view) {
        if (bitmap == null)
            return;
        this.bitmap = bitmap;

        Rect bitmapRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());



        // Width is capped at half the view, e.g. an 800x400 bitmap in a 1000-wide view gives
        // 500x250, then 400x200 after the 0.8 factor, inset 300 and baseRect (300, 30, 700, 230).
        int w = Math.min(bitmap.getWidth(), view.getWidth() >> 1);
        int h = w * bitmap.getHeight() / bitmap.getWidth();

        // Compound assignment casts back to int, so the result is truncated.
        w *= 0.8;
        h *= 0.8;

        int inset = (int) ((view.getWidth() >> 1) - (w >> 1));

        // initial position
        baseRect = new RectF(inset, 30, inset + w, 30 + h);
        // Translating first and then scaling about (left, top) keeps the bitmap origin at that
        // corner, while its far corner lands on left + w, top + h.
        matrix = new Matrix();
        // translate
        matrix.postTranslate(baseRect.left, baseRect.top);
        // scale to target size
        matrix.postScale(w / (float) bitmap.getWidth(), h / (float) bitmap.getHeight(),
                baseRect.left, baseRect.top);

        initialWidth = baseRect.width();
        this.showControls = true;

        borderRect = new RectF(baseRect);
        inflateBorder();

        int marker = 25;
        iconSrcRect = new Rect(0, 0, rotateIcon.getWidth(), rotateIcon.getHeight());
        // Each handle is a 50-pixel square centred on a border corner.
        topLeftHandle = new RectF(borderRect.left - marker, borderRect.top - marker, borderRect.left + marker, borderRect.top + marker);
        bottomRightHandle = new RectF(borderRect.right - marker, borderRect.bottom - marker, borderRect.right + marker, borderRect.bottom + marker);
        // The rotate handles start as copies of the corner handles and are moved with them in
        // translate.
        rotateHandle = new RectF(bottomRightHandle);
        topLeftRotateHandle = new RectF(topLeftHandle);

    }

    public void translate(float dx, float dy) {
        matrix.postTranslate(dx, dy);

        baseRect.offset(dx, dy);

        borderRect.offset(dx, dy);
        topLeftHandle.offset(dx, dy);
        bottomRightHandle.offset(dx, dy);
        rotateHandle.offset(dx, dy);
        topLeftRotateHandle.offset(dx, dy);

    }

    public void scaleAndRotate(float newX1, float newY1, float dx, float dy) {
        // scaleRect keeps this centre fixed, so scale and rotation share one pivot.
        float centerX = baseRect.centerX();
        float centerY = baseRect.centerY();

        // get distance from centerX,centerY to original position
        float x2 = rotateHandle.centerX() - centerX;
        float y2 = rotateHandle.centerY() - centerY;

        // The new handle position is the old handle centre plus the drag delta, both taken
        // relative to the centre.
        float x1 = rotateHandle.centerX() + dx - centerX;
        float y1 = rotateHandle.centerY() + dy - centerY;

        float oldDistanceToCenter = (float) Math.sqrt(x2 * x2 + y2 * y2);
        float newDistanceToCenter = (float) Math.sqrt(x1 * x1 + y1 * y1);

        // E.g. an old distance of 100 and a new one of 120 give 1.2.
        float ratio = newDistanceToCenter / oldDistanceToCenter;

        float newWidth = baseRect.width() * ratio;

        float currentScale = newWidth / initialWidth;

        // E.g. initialWidth 400, current width 70 and ratio 0.8 give 56 / 400 = 0.14, so the drag
        // is dropped and neither scale nor rotation is applied.
        if (currentScale < 0.15f) {
            return;
        }

        matrix.postScale(ratio, ratio, baseRect.centerX(), baseRect.centerY());
        scaleRect(baseRect, ratio);

        borderRect.set(baseRect);
        inflateBorder();

        // offsetTo places a handle's top-left 25 pixels before the corner, centring the handle on
        // it.
        bottomRightHandle.offsetTo(borderRect.right - 25, borderRect.bottom - 25);
        topLeftHandle.offsetTo(borderRect.left - 25, borderRect.top - 25);
        rotateHandle.offsetTo(borderRect.right - 25, borderRect.bottom - 25);
        topLeftRotateHandle.offsetTo(borderRect.left - 25, borderRect.top - 25);

        float dot = x1 * x2 + y1 * y2; // dot product of 2 vectors
        float det = x2 * y1 - x1 * y2; // determinant

        // The cosine of the angle between the old and new handle vectors.
        double acos = dot / (oldDistanceToCenter * newDistanceToCenter);

        // Float rounding can push the cosine just outside [-1, 1], where acos yields NaN. Such a
        // value is clamped back into that range.
        acos = Math.max(-1d, Math.min(1d, acos));
        // The determinant's sign picks the direction, e.g. old (1, 0) and new (0, 1) give +90,
        // clockwise on screen where y points down, matching postRotate.
        float angle = (float) Math.toDegrees(Math.acos(acos)) * (det > 0 ? 1 : -1);

        // The running total is what draw and the handle rotation below use.
        rotation += angle;

        matrix.postRotate(angle, baseRect.centerX(), baseRect.centerY());

        // The handles were just reset to the unrotated corners, so turning them by the total
        // rotation lines them up with the border drawn rotated.
        rotatePoint(rotateHandle, baseRect.centerX(), baseRect.centerY(), rotation);
        rotatePoint(topLeftRotateHandle, baseRect.centerX(), baseRect.centerY(), rotation);

    }

}
