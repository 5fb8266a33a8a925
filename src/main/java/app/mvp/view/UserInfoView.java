package app.mvp.view;

import com.calmefen.www.app.mvp.entity.User;

import mvp.BaseView;

/**
 * A missing user and a reload request are separate no-argument callbacks.
 */
public interface UserInfoView extends BaseView{

        void showUserInfo(User user);

        void showNoUser();

        void onUserReload();
}
