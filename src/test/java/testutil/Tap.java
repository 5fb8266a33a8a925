package testutil;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Taps a view as a user does, then lets the main looper run what the tap posted (butterknife's
 * DebouncingOnClickListener turns clicks back on from a posted task; left queued, the next tap is dropped).
 */
public final class Tap {
    private Tap() {
    }

    public static void on(View view) {
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * A finger's tap at the centre of the view as it is laid out, sent through its window's touch dispatch, so the tap
     * lands on whatever view is there; the page is scrolled first to bring the view on screen, as a user would. A view
     * that is not shown, off the window, or laid out with no width or height can't be tapped.
     */
    public static void touch(View view) {
        shadowOf(getMainLooper()).idle();
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(getMainLooper()).idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View root = view.getRootView();
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0 || x >= root.getWidth() || y >= root.getHeight()) {
            throw new AssertionError("a finger can't tap " + view + ", laid out " + view.getWidth() + "x" + view.getHeight()
                    + " at " + at[0] + "," + at[1] + " in a window of " + root.getWidth() + "x" + root.getHeight());
        }
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(getMainLooper()).idle();
    }

    /** A finger dragging the list up from its end, as far as a pull-to-refresh takes to load the next page. */
    public static void pullUp(PullToRefreshBase<?> list) {
        list.getRefreshableView().scrollBy(0, 100000);
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 1500, 0));
        for (int y = 1400; y >= 100; y -= 100) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 100, 100, 0));
    }
}
