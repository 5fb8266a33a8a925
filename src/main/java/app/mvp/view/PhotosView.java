package app.mvp.view;

import com.calmefen.www.app.mvp.entity.SearchEntity;

import java.util.List;

import mvp.BaseView;

/**
 * Same PhotosModel item type as PhotosSearchView, but no empty callback.
 */
public interface PhotosView extends BaseView{

        void showPhotos(List<SearchEntity.PhotosModel> photos,String type);

        void showMorePhotos(List<SearchEntity.PhotosModel> photos,String type);
}
