package app.mvp.view;

import mvp.BaseView;

/**
 * Single no-argument callback, so no share result reaches the view through it.
 */
public interface ShareView extends BaseView{

        void onShared();
}
