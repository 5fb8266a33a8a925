package app.mvp.view;

import com.calmefen.www.app.mvp.entity.MapListEntity;

import java.util.List;

import mvp.BaseView;

/**
 * Both list callbacks pass a type string alongside the map entities.
 */
public interface MapListView extends BaseView{

        void showMapList(List<MapListEntity> mapMaps,String type);

        void showMoreMapList(List<MapListEntity> mapMaps,String type);

        void hideLoading();
}
