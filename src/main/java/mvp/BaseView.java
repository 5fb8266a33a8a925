package mvp;

/**
 * What every presenter may ask of its screen.
 */
public interface BaseView {

    void showLoading();

    void hideLoading();
}
