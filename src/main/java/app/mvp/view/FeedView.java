package app.mvp.view;

import com.calmefen.www.app.mvp.entity.FeedEntity;
import com.calmefen.www.app.mvp.entity.User;

import java.util.List;

import mvp.BaseView;

/**
 * showFeedUser and showFeedResult both take from and type strings; only showFeedUser adds a User.
 */
public interface FeedView extends BaseView{

        void showFeeds(List<FeedEntity> feeds,String type);

        void showMoreFeeds(List<FeedEntity> feeds,String type);

        void hideLoading();

        void showFeedUser(String from,String type,User user);

        void showFeedResult(String from,String type);
}
