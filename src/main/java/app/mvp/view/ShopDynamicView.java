package app.mvp.view;

import com.calmefen.www.app.mvp.entity.EnjoyEntity;

import java.util.List;

import mvp.BaseView;

/**
 * A shop's or user's feed: the first page replaces the list, later pages append, and a deleted
 * item leaves it.
 */
public interface ShopDynamicView extends BaseView {

    void onFeedLoaded(List<EnjoyEntity> entities, String cursor);

    void onFeedAppended(List<EnjoyEntity> entities, String cursor);

    void onItemRemoved(int position);

    void stopRefreshing();

    void onReload();
}
