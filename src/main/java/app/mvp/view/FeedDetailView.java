package app.mvp.view;

import com.calmefen.www.app.mvp.entity.FeedEntity;
import com.calmefen.www.app.mvp.entity.RecommendUser;
import com.calmefen.www.app.mvp.entity.User;

import java.util.List;

import mvp.BaseView;

/**
 * There is no showMore callback; showFeedsWithUsers passes recommended users alongside the feed
 * list.
 */
public interface FeedDetailView extends BaseView{


        void showFeedList(List<FeedEntity> feeds,String type);


        void hideLoading();


        void showFeedDetailUser(String from,String type,User user);


        void showFeedDetailResult(String from,String type);


        void showFeedsWithUsers(List<FeedEntity> feeds,String type, List<RecommendUser> users);

}
