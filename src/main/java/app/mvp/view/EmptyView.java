package app.mvp.view;

import mvp.BaseView;

/**
 * Empty and retry are separate callbacks, neither taking any arguments.
 */
public interface EmptyView extends BaseView{

        void onEmpty();

        void onRetry();
}
