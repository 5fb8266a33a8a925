package app.mvp.view;

import mvp.BaseView;

/**
 * showResult takes no arguments, so no result value reaches the view through it.
 */
public interface ResultView extends BaseView{

        void showResult();
}
