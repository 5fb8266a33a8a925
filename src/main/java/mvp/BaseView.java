package mvp;

/**
 * What every presenter may ask of its screen. The progress and refresh calls presenters make
 * under several names come down to showing or hiding the screen's loading state unless a screen
 * does more for one of them.
 */
public interface BaseView {

    void showLoading();

    void hideLoading();

    default void showProgress() {
        showLoading();
    }

    default void hideProgress() {
        hideLoading();
    }

    default void dismissProgress() {
        hideLoading();
    }

    default void dismissLoading() {
        hideLoading();
    }

    default void finishLoading() {
        hideLoading();
    }

    default void stopRefresh() {
        hideLoading();
    }

    default void hideRefreshing() {
        hideLoading();
    }
}
