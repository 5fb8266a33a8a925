package app.mvp.view;

import mvp.BaseView;

/**
 * Single no-argument callback, so nothing about the published group reaches the view through it.
 */
public interface ShareView extends BaseView{

        void onGroupPublished();
}
