package mvp;

/**
 * What every presenter may ask of its screen. The progress and refresh calls presenters make
 * under several names come down to showing or hiding the screen's loading state unless a screen
 * does more for one of them; the hide calls all end in endProgress.
 */
public interface BaseView {

    void showLoading();

    void hideLoading();

    default void showProgress() {
        showLoading();
    }

    /**
     * By default the screen's hideLoading, which on many screens ends a pull. BaseMVPActivity
     * closes the progress dialog first; ShowPickPhotoMVPActivity only closes the dialog.
     */
    default void endProgress() {
        hideLoading();
    }

    default void hideProgress() {
        endProgress();
    }

    default void dismissProgress() {
        endProgress();
    }

    default void dismissLoading() {
        endProgress();
    }

    default void finishLoading() {
        endProgress();
    }

    default void stopRefresh() {
        endProgress();
    }

    default void hideRefreshing() {
        endProgress();
    }
}
