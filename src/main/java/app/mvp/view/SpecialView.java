package app.mvp.view;

import com.calmefen.www.app.mvp.entity.SpecialEntity;

import java.util.List;

import mvp.BaseView;

/**
 * Whether refresh is enabled is pushed to the view as a boolean.
 */
public interface SpecialView extends BaseView{

        void showSpecials(List<SpecialEntity> speicialLists,String type);

        void showMoreSpecials(List<SpecialEntity> speicialLists,String type);

        void setRefreshEnabled(boolean bool);
}
