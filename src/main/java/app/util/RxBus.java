package app.util;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

/**
 * Process-wide event bus. A post reaches only current subscribers, and nothing is replayed to
 * later ones.
 */
public class RxBus {

    private static volatile RxBus INSTANCE;


    private final Subject<Object> subject;


    private RxBus() {
        // toSerialized lets post be called from several threads at once.
        subject = PublishSubject.create().toSerialized();
    }


    public static RxBus getInstance() {
        if (INSTANCE == null) {
            synchronized (RxBus.class) {
                if (INSTANCE == null) {
                    // volatile plus the second null check keep two threads from creating separate
                    // buses.
                    INSTANCE = new RxBus();
                }
            }
        }
        return INSTANCE;
    }


    public void post(Object o) {
        try {
            subject.onNext(o);
        } catch (Exception e) {
            // The subject is left open so later posts still reach all subscribers.
            e.printStackTrace();
        }
    }


    public <T> Observable<T> toObservable(final Class<T> cls) {
        return subject.filter(new Predicate<Object>() {
            @Override
            public boolean test(Object o) {
                // Subclasses also match, so subscribing to a base type receives every subtype.
                return cls.isAssignableFrom(o.getClass());
            }
        }).cast(cls);
    }


    /**
     * The bus is global, so a subscription made for a screen is disposed when the activity that
     * context stands for is destroyed.
     */
    public static void disposeOnDestroy(Context context, Disposable disposable) {
        ((LifecycleOwner) context).getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) disposable.dispose();
        });
    }
}
