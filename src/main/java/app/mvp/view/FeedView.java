package app.mvp.view;

import com.calmefen.www.app.mvp.entity.FeedEntity;
import com.calmefen.www.app.mvp.entity.User;

import java.util.List;

import mvp.BaseView;

/**
 * onFeedLiked and onFeedUnliked both take the object type and id; only onFeedLiked adds a User.
 */
public interface FeedView extends BaseView{

        void showFeeds(List<FeedEntity> feeds,String type);

        void showMoreFeeds(List<FeedEntity> feeds,String type);

        void hideLoading();

        void onFeedLiked(String objectType,String objectId,User user);

        void onFeedUnliked(String objectType,String objectId);
}
