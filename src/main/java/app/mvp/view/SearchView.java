package app.mvp.view;

import com.calmefen.www.app.mvp.entity.SearchEntity;

import mvp.BaseView;

/**
 * One SearchEntity per call; SearchResultView declares a similar single callback.
 */
public interface SearchView extends BaseView{

        void showSearch(SearchEntity search);
}
