package app.mvp.view;

import com.calmefen.www.app.mvp.entity.NetSearchConditionEntity;

import mvp.BaseView;

/**
 * Conditions arrive as one entity; there is no empty callback here.
 */
public interface NetSearchView extends BaseView{

        void showNetSearchCondition(NetSearchConditionEntity fengge);
}
