package app.mvp.view;

import com.calmefen.www.app.mvp.entity.SearchNewEntity;

import mvp.BaseView;

/**
 * Both search callbacks pass one SearchNewEntity, not a list, with type.
 */
public interface SearchNewView extends BaseView{

        void showSearchNew(SearchNewEntity search,String type);


        void hideLoading();


        void showSearchNewMore(SearchNewEntity search,String type);
}
