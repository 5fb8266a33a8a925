package testutil;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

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
