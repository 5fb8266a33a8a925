package app.mvp.view;

import com.calmefen.www.app.mvp.entity.AlbumType1DetailEntity;

import mvp.BaseView;

/**
 * A deleted photo has its own callback, apart from the album detail.
 */
public interface AlbumDetailView extends BaseView{

        void showAlbumDetail(AlbumType1DetailEntity albumType1DetailMap);

        void onPhotoDeleted();
}
