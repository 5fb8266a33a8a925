package app.mvp.view;

import com.calmefen.www.app.mvp.entity.ProvinceCityEntity;

import java.util.List;

import mvp.BaseView;

/**
 * The published event has its own callback, separate from the province list.
 */
public interface ProvinceView extends BaseView{

        void onEventPublished();

        void showProvinceList(List<ProvinceCityEntity> provinceMap);
}
