package app.mvp.view;

import mvp.BaseView;

/**
 * The removal callback carries no argument at all.
 */
public interface RemoveGroupSignView extends BaseView{

        void onSignUsersRemoved();
}
