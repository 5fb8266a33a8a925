/*
 * An Observable base class that carries a key fixed when a subclass is constructed.
 */
package app.rx;

import io.reactivex.rxjava3.core.Observable;

public abstract class KeyedObservable<K, T> extends Observable<T> {

    final K key;

    protected KeyedObservable(K key) {
        this.key = key;
    }
}
