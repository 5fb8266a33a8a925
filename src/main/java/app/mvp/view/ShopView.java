package app.mvp.view;

import com.calmefen.www.app.mvp.entity.ShopEntity;

import mvp.BaseView;

/**
 * A shop's page: the shop, and following or unfollowing it.
 */
public interface ShopView extends BaseView {

    void onShopInfoLoaded(ShopEntity shop, String sid);

    void onFollowSuccess();

    void onUnfollowSuccess();
}
