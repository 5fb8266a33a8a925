package app.mvp.view;

import com.calmefen.www.app.mvp.entity.User;

import java.util.List;

import mvp.BaseView;

/**
 * onUserUnfollowed tells the screen that an unfollow asked for on it has gone through.
 */
public interface UserListView extends BaseView{

        void showUsers(List<User> users,String type);

        void showMoreUsers(List<User> users,String type);

        void showUsersEmpty();

        void onUserUnfollowed();
}
