package app.mvp.view;

import com.calmefen.www.app.mvp.entity.AlbumType1DetailEntity;

import mvp.BaseView;

/**
 * Empty album has its own callback; WorkView declares a similar pair separately.
 */
public interface AlbumDetailView extends BaseView{

        void showAlbumDetail(AlbumType1DetailEntity albumType1DetailMap);

        void onAlbumEmpty();
}
