package app.rx;

import app.plugins.RxPlugins;
import app.search.SearchConditionConsumer;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;

public abstract class SharedObservable<T> extends Observable<T> {
    /**
     * Each call returns a new wrapper; subscribers share only when they use the same returned
     * instance.
     */
    public Observable<T> share() {
        return RxPlugins.wrap(new ObservableRefCount<>(this));
    }

    public abstract void subscribeActual(SearchConditionConsumer<? super Disposable> observer);

    public abstract void reset();
}
