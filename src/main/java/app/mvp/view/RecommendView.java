package app.mvp.view;

import com.calmefen.www.app.mvp.entity.RecommendUser;

import java.util.List;

import mvp.BaseView;

/**
 * showRecommendsWithUsers passes two RecommendUser lists; this interface does not fix their roles.
 */
public interface RecommendView extends BaseView{

        void showRecommends(List<RecommendUser> recommends, String type);

        void hideLoading();

        void showRecommendsWithUsers(List<RecommendUser> recommendUsers, String type, List<RecommendUser> collects);
}
