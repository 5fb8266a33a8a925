package app.mvp.view;

import com.calmefen.www.app.mvp.entity.AddressEntity;
import com.calmefen.www.app.mvp.entity.ProvinceCityEntity;

import java.util.List;

import mvp.BaseView;

/**
 * Provinces arrive as a list, while the address comes as one entity.
 */
public interface AddressView extends BaseView{

        void showAddress(AddressEntity addressMap);

        void showProvinces(List<ProvinceCityEntity> provinceText);
}
