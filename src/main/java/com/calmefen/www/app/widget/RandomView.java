/*
 * Shows one sticker image over this view and lets a single finger drag it, or scale and rotate it
 * through its handle. setImageUri decodes the file behind a Uri into a StickerView, and clearImage
 * releases it. onTouchEvent chooses a mode on ACTION_DOWN from where the touch lands, applies each
 * ACTION_MOVE delta to the sticker, and resets the mode on ACTION_UP or ACTION_CANCEL. Each change
 * calls invalidate, so onDraw paints the sticker again.
 */
package com.calmefen.www.app.widget;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.util.ArtLog;
import app.util.ImageUtil;

public class RandomView extends View {

    public RandomView(Context context) {
        super(context);
        init(context);
    }

    /**
     * Touch mode values: NONE between gestures, MOVE while dragging, ZOOM while the rotate handle
     * is held.
     */
    private static int MODE_NONE = 0x0;
    private static int MODE_MOVE = 0x1;

    private static int MODE_ZOOM = 0x3;

    private int mode;

    private Paint paint = new Paint();

    private StickerView image;

    /**
     * Previous touch point. Each move uses the change since the last event and then overwrites it,
     * so deltas are per event, not from the gesture's start.
     */
    private float lastX;
    private float lastY;

    private Context context;

    private void init(Context context) {
        this.context = context;
        mode = MODE_NONE;
        paint.setColor(Color.RED);
        paint.setAlpha(100);
    }


    public void setImageUri(Uri imageUri) {
        // A null Uri is ignored and leaves the current sticker in place.
        if (imageUri == null) return;
        image = new StickerView();
        image.setBitmap(BitmapFactory.decodeFile(ImageUtil.uriToPath(imageUri, context)), this);
        invalidate();
    }

    /**
     * Frees the bitmap before dropping the reference, then redraws without the sticker.
     */
    public void clearImage() {
        if (image != null) {
            image.releaseBitmap();
        }
        image = null;
        invalidate();
    }


    /**
     * With no sticker this does nothing and skips the redraw.
     */
    public void deactivate() {
        if (image != null) {
            image.showControls = false;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (image != null) {
            image.draw(canvas);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        ArtLog.logDebug(" 尺寸发生变化 w    " + w + "  h  " + h + " oldw     " + oldw + " oldh  " + oldh);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Without a sticker, touches go to plain View handling.
        if (image == null) return super.onTouchEvent(event);

        boolean catched = super.onTouchEvent(event);

        int action = event.getAction();

        float x = event.getX();
        float y = event.getY();


        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // The handle is tested before the image rect, so a touch where both overlap starts
                // ZOOM rather than MOVE.
                if (image.rotateHandle.contains(x, y)) {
                    image.showControls = false;
                    image.showControls = true;
                    mode = MODE_ZOOM;
                    invalidate();
                    lastX = x;
                    lastY = y;
                    catched = true;
                } else if (image.baseRect.contains(x, y)) {
                    image.showControls = false;
                    image.showControls = true;
                    mode = MODE_MOVE;
                    invalidate();
                    lastX = x;
                    lastY = y;
                    catched = true;
                }

                // A down outside both areas hides the controls only if the superclass did not
                // consume the event and no mode is active.
                if (!catched && mode == MODE_NONE) {
                    image.showControls = false;
                    invalidate();
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Ending a gesture resets the mode and reports the event as not consumed.
                mode = MODE_NONE;
                catched = false;
                break;

            case MotionEvent.ACTION_MOVE:
                if (mode == MODE_MOVE) {
                    float _dx = x - lastX;
                    float _dy = y - lastY;

                    image.translate(_dx, _dy);
                    invalidate();
                    lastX = x;
                    lastY = y;
                } else if (mode == MODE_ZOOM) {
                    // The previous point and the x and y deltas go to scaleAndRotate. Example:
                    // last (100,100), now (110,95) passes (100,100,10,-5).
                    float scale = (x - lastX);
                    float scaleY = (y - lastY);
                    image.scaleAndRotate(lastX, lastY, scale, scaleY);
                    invalidate();
                    lastX = x;
                    lastY = y;
                }

                // Every move is reported as consumed, even in MODE_NONE.
                catched = true;
                break;

        }

        return catched;
    }

    public RandomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RandomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
}
