package testutil;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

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
}
