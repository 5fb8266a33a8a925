package mvp;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Base of every presenter. The screen attaches itself as the view once its presenter is injected
 * and detaches when it is destroyed; requests added to disposables are stopped then.
 */
public class BasePresenter<V> {

    /**
     * The attached screen. Public because the upload steps that work for a presenter report to its
     * view too.
     */
    public V view;

    protected final CompositeDisposable disposables = new CompositeDisposable();

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        detach();
    }

    public void detach() {
        onDestroy();
    }

    /**
     * Stops the requests still running for the view.
     */
    public void onDestroy() {
        disposables.clear();
    }
}
