package app.mvp.view;

import com.calmefen.www.app.mvp.entity.EnterpriseEntity;

import java.util.List;

import mvp.BaseView;

/**
 * Both list callbacks pass the same String type next to the entities.
 */
public interface EnterpriseView extends BaseView{

        void showEnterprises(List<EnterpriseEntity> enterprisess,String type);

        void showMoreEnterprises(List<EnterpriseEntity> enterprisess,String type);

        void hideLoading();
}
