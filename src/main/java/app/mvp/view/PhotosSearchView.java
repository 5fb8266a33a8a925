package app.mvp.view;

import com.calmefen.www.app.mvp.entity.SearchEntity;

import java.util.List;

import mvp.BaseView;

/**
 * Items are SearchEntity.PhotosModel, the same type PhotosView uses for its lists.
 */
public interface PhotosSearchView extends BaseView{

        void showSearchPhotos(List<SearchEntity.PhotosModel> photosModels,String type);

        void showMoreSearchPhotos(List<SearchEntity.PhotosModel> photosModels,String type);

        void showSearchPhotosEmpty();
}
