package testutil;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.time.Duration;

/**
 * What a screen's frames do between a user's steps and Robolectric doesn't: time passes and the window draws. A
 * ViewPager turns to a page (its tab tapped, or setCurrentItem) while it draws, so until then the page stays beside the
 * window, where no finger reaches it.
 */
public final class Frames {
    private Frames() {
    }

    /** Lets a second pass, then draws the view's window once, so that animations moved on drawing have ended. */
    public static void settle(View view) {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        View root = view.getRootView();
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        shadowOf(getMainLooper()).idle();
    }
}
