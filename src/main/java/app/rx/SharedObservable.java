/*
 * A connectable observable whose subclasses supply connect and reset. shared() wraps it so that
 * subscribers share one upstream connection.
 */
package app.rx;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.functions.Consumer;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;
import io.reactivex.rxjava3.observables.ConnectableObservable;

public abstract class SharedObservable<T> extends ConnectableObservable<T> {
    public Observable<T> shared() {
        // ObservableRefCount connects on the first subscriber and disconnects when the subscriber
        // count drops back to zero. onAssembly lets any registered RxJava assembly hook wrap the
        // result.
        return RxJavaPlugins.onAssembly(new ObservableRefCount<>(this));
    }

    public abstract void connect(Consumer<? super Disposable> connection);

    public abstract void reset();
}
