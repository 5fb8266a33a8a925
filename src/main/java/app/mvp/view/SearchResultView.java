package app.mvp.view;

import com.calmefen.www.app.mvp.entity.SearchEntity;

import mvp.BaseView;

/**
 * One SearchEntity per call; no empty callback, unlike PhotosSearchView.
 */
public interface SearchResultView extends BaseView{

        void showSearchResult(SearchEntity searchMap);
}
