package app.mvp.view;

import com.calmefen.www.app.mvp.entity.FeedEntity;
import com.calmefen.www.app.mvp.entity.User;

import java.util.List;

import mvp.BaseView;

/**
 * A user's favourites or footprints: the first page replaces the list, later pages append.
 */
public interface CollectionView extends BaseView {

    void showFeed(List<FeedEntity> feeds, String pageCursor);

    void appendFeed(List<FeedEntity> feeds, String pageCursor);

    void finishRefresh();

    void addLike(String objectId, String objectType, User user);

    void removeLike(String objectId, String objectType);
}
