package app.mvp.view;

import com.calmefen.www.app.mvp.entity.User;

import java.util.List;

import mvp.BaseView;

/**
 * Uses hideRefresh where most list views in this package declare hideLoading.
 */
public interface UserListView extends BaseView{

        void showUsers(List<User> users,String type);

        void showMoreUsers(List<User> users,String type);

        void showUsersEmpty();

        void hideRefresh();
}
