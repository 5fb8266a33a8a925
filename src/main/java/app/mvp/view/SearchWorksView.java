package app.mvp.view;

import com.calmefen.www.app.mvp.entity.SearchWorksEntity;

import java.util.List;

import mvp.BaseView;

/**
 * Only the list pair exists; no loading or empty callback here.
 */
public interface SearchWorksView extends BaseView{

        void showSearchWorks(List<SearchWorksEntity> works,String type);

        void showMoreSearchWorks(List<SearchWorksEntity> works,String type);

        void onRefreshComplete();
}
