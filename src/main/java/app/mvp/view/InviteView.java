package app.mvp.view;

import com.calmefen.www.app.mvp.entity.InviteEntity;

import mvp.BaseView;

/**
 * The invite page: what to share, and who accepted.
 */
public interface InviteView extends BaseView {

    void onInviteLoaded(InviteEntity invite);
}
