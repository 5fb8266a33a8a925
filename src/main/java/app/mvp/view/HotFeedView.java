package app.mvp.view;

import com.calmefen.www.app.mvp.entity.BannarEntity;
import com.calmefen.www.app.mvp.entity.FeedEntity;
import com.calmefen.www.app.mvp.entity.RecommendUser;

import java.util.List;

/**
 * The hot feed: its first page comes with recommended users and banners.
 */
public interface HotFeedView extends FeedDetailView {

    void showHotFeeds(List<FeedEntity> feeds, String cursor, List<RecommendUser> recommendUsers, List<BannarEntity> banners);
}
