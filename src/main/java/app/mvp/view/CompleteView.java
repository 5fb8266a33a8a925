package app.mvp.view;

import mvp.BaseView;

/**
 * Completion is signalled with no arguments, so no result reaches the view.
 */
public interface CompleteView extends BaseView{

        void onComplete();
}
