package mainthread;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;

/**
 * The scheduler that delivers results on the main (UI) thread.
 */
public class RxSchedulers {

    public static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }
}
