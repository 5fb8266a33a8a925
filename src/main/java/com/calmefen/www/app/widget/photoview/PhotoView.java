/*
 * Keeps a user matrix of zoom, pan and rotation that three gesture detectors, installed by
 * enable(), update on each touch. onDraw concatenates it before the ImageView draws, so gestures
 * act in view coordinates over the scale type. currentScale tracks zoom apart from the matrix,
 * which also holds rotation, and decides panning and parent interception.
 */
package com.calmefen.www.app.widget.photoview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView the user can zoom (pinch, 1x to 4x), pan while zoomed, rotate with two fingers and
 * reset with a double tap, once enable() has been called. The gestures act on top of the view's
 * own scale type.
 */
public class PhotoView extends AppCompatImageView {

    private static final float MAX_SCALE = 4f;

    private final Matrix userMatrix = new Matrix();
    private float currentScale = 1f;
    /**
     * Until enable() runs the detectors are null and touches go to the plain ImageView handling.
     */
    private boolean gesturesEnabled;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;
    private TwoFingerRotateDetector rotateDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void enable() {
        if (gesturesEnabled) {
            return;
        }
        gesturesEnabled = true;
        scaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The total zoom is clamped to 1..4 and only the remaining factor applied; e.g. at
                // 3.5 with a factor of 1.5, 5.25 is clamped to 4 and the matrix scaled by 4 / 3.5,
                // about 1.14.
                float target = Math.max(1f, Math.min(MAX_SCALE, currentScale * detector.getScaleFactor()));
                float factor = target / currentScale;
                currentScale = target;
                userMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                invalidate();
                return true;
            }
        });
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (currentScale > 1f) {
                    // distanceX and distanceY run from the new finger position back to the old
                    // one, so they are negated for the image to follow the finger.
                    userMatrix.postTranslate(-distanceX, -distanceY);
                    invalidate();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Clears zoom, pan and rotation together.
                userMatrix.reset();
                currentScale = 1f;
                invalidate();
                return true;
            }
        });
        rotateDetector = new TwoFingerRotateDetector((degrees, pivotX, pivotY) -> {
            userMatrix.postRotate(degrees, pivotX, pivotY);
            invalidate();
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!gesturesEnabled) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        rotateDetector.handleTouch(event);
        gestureDetector.onTouchEvent(event);
        // While zoomed or with two fingers down, a surrounding pager must not take the swipe.
        if (getParent() != null) {
            // Recomputed on every event, so back at 1x with one finger the parent can take swipes
            // again.
            getParent().requestDisallowInterceptTouchEvent(currentScale > 1f || event.getPointerCount() > 1);
        }
        // Returning true keeps the rest of the gesture coming here.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Restoring the saved state keeps the user matrix off anything drawn after onDraw.
        int save = canvas.save();
        canvas.concat(userMatrix);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
