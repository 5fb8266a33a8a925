package app.mvp.view;

import com.calmefen.www.app.mvp.entity.VgoodsEntity;

import java.util.List;

import mvp.BaseView;

/**
 * Despite the parameter name, the argument is a List of VgoodsEntity.
 */
public interface VgoodsView extends BaseView{

        void showVgoods(List<VgoodsEntity> vgoodsMap);
}
