package app.mvp.view;

import com.calmefen.www.app.mvp.entity.User;

import java.util.List;

import mvp.BaseView;

/**
 * Followed users to invite into a group: the first page replaces the list, later pages append.
 */
public interface InvitationView extends BaseView {

    void onUsersLoaded(List<User> users, String cursor);

    void onMoreUsersLoaded(List<User> users, String cursor);

    void onRefreshComplete();

    void onInviteSuccess();
}
