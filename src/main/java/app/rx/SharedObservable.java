package app.rx;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.functions.Consumer;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;

public abstract class SharedObservable<T> extends Observable<T> {
    /**
     * Each call returns a new wrapper; subscribers share only when they use the same returned
     * instance.
     */
    public Observable<T> share() {
        return RxJavaPlugins.onAssembly(new ObservableRefCount<>(this));
    }

    public abstract void subscribeActual(Consumer<? super Disposable> observer);

    public abstract void reset();
}
