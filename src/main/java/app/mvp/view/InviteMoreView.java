package app.mvp.view;

import com.calmefen.www.app.mvp.entity.User;

import java.util.List;

import mvp.BaseView;

/**
 * Everyone the user invited: the first page replaces the list, later pages append.
 */
public interface InviteMoreView extends BaseView {

    void onUsersLoaded(List<User> users, String lastId);

    void onMoreUsersLoaded(List<User> users, String lastId);

    void onLoadFailed();
}
