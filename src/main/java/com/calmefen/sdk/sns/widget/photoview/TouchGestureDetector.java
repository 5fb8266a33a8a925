/*
 * Turns raw MotionEvents into drag, fling and scale callbacks on a single OnGestureListener. The
 * static create factory picks one of three nested detectors by SDK level and sets the listener.
 * Each level passes events down to the one below it: ScaleGestureImpl feeds a platform
 * ScaleGestureDetector and then MultiTouchDetector, which tracks one active pointer and then hands
 * off to BaseTouchDetector for drag and fling. The base and multi-touch layers share
 * lastTouchX/lastTouchY, and the multi-touch layer rewrites them when the tracked finger lifts.
 */
package com.calmefen.sdk.sns.widget.photoview;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

abstract class TouchGestureDetector {

    /**
     * Assigned only in create; every callback dereferences it without a check, so instances should
     * come from create.
     */
    OnGestureListener listener;

    public abstract boolean onTouchEvent(MotionEvent ev);

    public abstract boolean isScaling();

    public interface OnGestureListener {
        void onDrag(float dx, float dy);

        /**
         * The base detector passes the position at lift and the tracker velocity with its sign
         * flipped, in pixels per second.
         */
        void onFling(float startX, float startY, float velocityX,
                     float velocityY);

        /**
         * scaleFactor is the ratio ScaleGestureDetector reports for the latest step, not a running
         * total since the pinch began.
         */
        void onScale(float scaleFactor, float focusX, float focusY);
    }

    @TargetApi(Build.VERSION_CODES.FROYO)
    private static class ScaleGestureImpl extends MultiTouchDetector {

        private final ScaleGestureDetector scaleDetector;
        /**
         * Returning true from onScale marks the step as consumed, so the next factor is measured
         * from this step's span.
         */
        private final ScaleGestureDetector.OnScaleGestureListener scaleListener = new ScaleGestureDetector.OnScaleGestureListener() {

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                listener.onScale(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                // Accepting the gesture here is what lets onScale calls follow; returning false
                // would make the detector ignore this pinch.
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {

            }

        };

        public ScaleGestureImpl(Context context) {
            super(context);
            scaleDetector = new ScaleGestureDetector(context, scaleListener);
        }

        @Override
        public boolean isScaling() {
            return scaleDetector.isInProgress();
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            // The scale detector sees each event first, but its result is ignored and drag/fling
            // handling still runs, so a pinch can also produce drags from the active pointer.
            scaleDetector.onTouchEvent(ev);
            return super.onTouchEvent(ev);
        }
    }


    @TargetApi(Build.VERSION_CODES.ECLAIR)
    private static class MultiTouchDetector extends BaseTouchDetector {

        /**
         * -1 means no pointer is tracked; set on DOWN and cleared on UP or CANCEL.
         */
        private int activePointerId = -1;
        /**
         * Recomputed on every event, because pointer indices shift as fingers are added and
         * removed while ids stay fixed.
         */
        private int activePointerIndex = 0;

        public MultiTouchDetector(Context context) {
            super(context);
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            // Masking strips the pointer-index bits so POINTER_UP matches whichever finger lifted.
            switch (ev.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    this.activePointerId = ev.getPointerId(0);
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    this.activePointerId = -1;
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    final int pointerIndex = (ev.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                    final int pointerId = ev.getPointerId(pointerIndex);
                    if (pointerId == this.activePointerId) {
                        // When the tracked finger lifts, tracking moves to the other of the first
                        // two pointers; for example, lifting index 0 moves it to index 1.
                        // lastTouch is reset to that finger so the next MOVE delta starts there
                        // instead of jumping by the distance between fingers.
                        final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                        this.activePointerId = ev.getPointerId(newPointerIndex);
                        this.lastTouchX = ev.getX(newPointerIndex);
                        this.lastTouchY = ev.getY(newPointerIndex);
                    }
                    break;
            }
            // With no tracked pointer it looks up id 0; findPointerIndex gives -1 when the id is
            // absent, and getEventX/getEventY then fall back.
            this.activePointerIndex = ev.findPointerIndex(this.activePointerId != -1 ? this.activePointerId : 0);
            return super.onTouchEvent(ev);
        }

        @Override
        float getEventX(MotionEvent ev) {
            // An index that is not valid for this event makes getX throw; the catch falls back to
            // the primary pointer.
            try {
                return ev.getX(this.activePointerIndex);
            } catch (Exception e) {
                return ev.getX();
            }
        }

        @Override
        float getEventY(MotionEvent ev) {
            try {
                return ev.getY(this.activePointerIndex);
            } catch (Exception e) {
                return ev.getY();
            }
        }
    }

    private static class BaseTouchDetector extends TouchGestureDetector {

        /**
         * Becomes true once movement from the last recorded point reaches touchSlop, and stays
         * true until the next DOWN.
         */
        private boolean isDragging;
        /**
         * Both are density-scaled pixel values read once from ViewConfiguration.
         */
        final float minimumFlingVelocity;
        final float touchSlop;
        float lastTouchX;
        float lastTouchY;
        private VelocityTracker velocityTracker;

        public BaseTouchDetector(Context context) {
            ViewConfiguration configuration = ViewConfiguration.get(context);
            minimumFlingVelocity = configuration.getScaledMinimumFlingVelocity();
            touchSlop = configuration.getScaledTouchSlop();
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            // The action is compared unmasked, so POINTER_DOWN and POINTER_UP match no case here;
            // the multi-touch layer handles them.
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // A tracker is obtained for each gesture and recycled on UP or CANCEL.
                    velocityTracker = VelocityTracker.obtain();
                    velocityTracker.addMovement(ev);
                    lastTouchX = getEventX(ev);
                    lastTouchY = getEventY(ev);
                    isDragging = false;
                    break;

                case MotionEvent.ACTION_MOVE:
                    final float x = getEventX(ev);
                    final float y = getEventY(ev);
                    final float dx = x - lastTouchX;
                    final float dy = y - lastTouchY;
                    if (!isDragging) {
                        // Example: with touchSlop 8, dx 6 and dy 6 give sqrt(72) ≈ 8.49, so
                        // dragging starts and this delta is delivered. Until then lastTouch stays
                        // at the down point, so small moves add up.
                        isDragging = Math.sqrt((dx * dx) + (dy * dy)) >= touchSlop;
                    }
                    if (isDragging) {
                        listener.onDrag(dx, dy);
                        // Updated only while dragging, so each onDrag delta is measured from the
                        // previously delivered point.
                        lastTouchX = x;
                        lastTouchY = y;
                        if (velocityTracker != null) {
                            // Moves made before the slop is crossed are not added, so the velocity
                            // reflects only dragging.
                            velocityTracker.addMovement(ev);
                        }
                    }
                    break;

                case MotionEvent.ACTION_CANCEL:
                    if (velocityTracker != null) {
                        velocityTracker.recycle();
                        velocityTracker = null;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (isDragging) {
                        if (null != velocityTracker) {
                            lastTouchX = getEventX(ev);
                            lastTouchY = getEventY(ev);
                            // Velocity in pixels per second
                            velocityTracker.addMovement(ev);
                            // 1000 ms makes getXVelocity and getYVelocity return pixels per
                            // second.
                            velocityTracker.computeCurrentVelocity(1000);
                            final float vX = velocityTracker.getXVelocity();
                            final float vY = velocityTracker.getYVelocity();
                            // If the velocity reaches the minimum fling velocity, perform a fling
                            if (Math.max(Math.abs(vX), Math.abs(vY)) >= minimumFlingVelocity) {
                                listener.onFling(lastTouchX, lastTouchY, -vX, -vY);
                            }
                        }
                    }
                    if (velocityTracker != null) {
                        velocityTracker.recycle();
                        velocityTracker = null;
                    }
                    break;
            }

            // Always true so the view keeps receiving the rest of the gesture.
            return true;
        }

        /**
         * Overridden by the multi-touch detector to read the active pointer.
         */
        float getEventX(MotionEvent ev) {
            return ev.getX();
        }

        /**
         * Overridden by the multi-touch detector to read the active pointer.
         */
        float getEventY(MotionEvent ev) {
            return ev.getY();
        }

        @Override
        public boolean isScaling() {
            // Neither this nor MultiTouchDetector handles scaling.
            return false;
        }

    }

    /**
     * Below ECLAIR it uses a single-pointer detector, below FROYO multi-touch, otherwise
     * multi-touch plus pinch scaling.
     */
    public static TouchGestureDetector create(Context context, OnGestureListener listener) {

        final int version = Build.VERSION.SDK_INT;

        TouchGestureDetector detector;
        if (version < Build.VERSION_CODES.ECLAIR) {
            detector = new TouchGestureDetector.BaseTouchDetector(context);
        } else if (version < Build.VERSION_CODES.FROYO) {
            detector = new TouchGestureDetector.MultiTouchDetector(context);
        } else {
            detector = new TouchGestureDetector.ScaleGestureImpl(context);
        }

        detector.listener = listener;
        return detector;
    }

}
