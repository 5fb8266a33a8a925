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


        void onFeedLiked(String objectType,String objectId,User user);


        void onFeedUnliked(String objectType,String objectId);


        void showFeedsWithUsers(List<FeedEntity> feeds,String type, List<RecommendUser> users);

}
