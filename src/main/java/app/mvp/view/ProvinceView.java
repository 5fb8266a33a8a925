package app.mvp.view;

import com.calmefen.www.app.mvp.entity.ProvinceCityEntity;

import java.util.List;

import mvp.BaseView;

/**
 * Empty province results have their own callback, separate from the list.
 */
public interface ProvinceView extends BaseView{

        void showProvinceEmpty();

        void showProvinceList(List<ProvinceCityEntity> provinceMap);
}
