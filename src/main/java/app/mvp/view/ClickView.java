package app.mvp.view;

import mvp.BaseView;

/**
 * The click callback carries no position or item argument at all.
 */
public interface ClickView extends BaseView{

        void onItemClick();
}
