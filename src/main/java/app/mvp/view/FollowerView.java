package app.mvp.view;

import com.calmefen.www.app.mvp.entity.User;

import java.util.List;

import mvp.BaseView;

/**
 * Empty followers have their own callback; there is no loading hook.
 */
public interface FollowerView extends BaseView{

        void showFollowers(List<User> users,String type);

        void showMoreFollowers(List<User> users,String type);

        void showFollowersEmpty();
}
