package testutil;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import java.util.function.BooleanSupplier;

import org.robolectric.util.ReflectionHelpers;

import app.network.RetrofitClient;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/** Waits as the app would: runs the main looper's due tasks (server replies, RxJava timers arrive there). */
public final class UiWait {
    private UiWait() {
    }

    /** Runs the main looper for this much wall time. */
    public static void run(long millis) {
        until(() -> false, millis);
    }

    /** Runs the main looper until the condition holds or the time is up; returns the condition. */
    public static boolean until(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() >= end) {
                return false;
            }
            try {
                Thread.sleep(40);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /**
     * Waits until the app's HTTP client has no request running, then lets the replies arrive (100 ms of the main looper),
     * so that a late reply (an older page) can't replace what the test does next. False if requests still run.
     */
    public static boolean requestsAnswered(long millis) {
        Retrofit retrofit = ReflectionHelpers.getStaticField(RetrofitClient.class, "retrofit");
        boolean answered = retrofit == null
                || until(() -> ((OkHttpClient) retrofit.callFactory()).dispatcher().runningCallsCount() == 0, millis);
        run(100);
        return answered;
    }

    /** Whether a progress dialog (the app's 请稍后) is showing. */
    public static boolean progressShown() {
        return org.robolectric.shadows.ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> d instanceof android.app.ProgressDialog && d.isShowing());
    }
}
