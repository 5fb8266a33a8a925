package app.mvp.view;

import com.calmefen.www.app.mvp.entity.RecommendUser;

import java.util.List;

import mvp.BaseView;

/**
 * Neither callback has a loading hook, unlike most list views in this package.
 */
public interface RecommendUserView extends BaseView{

        void showRecommendUsers(List<RecommendUser> recommendUsers, String type);

        void showMoreRecommendUsers(List<RecommendUser> recommendUsers, String type);

        void onLoadFinished();
}
