package app.mvp.view;

import com.calmefen.www.app.mvp.entity.AuthDataEntity;

import mvp.BaseView;

/**
 * One AuthDataEntity per call; no empty or failure callback here.
 */
public interface AuthDataView extends BaseView{

        void showAuthData(AuthDataEntity authDataMap);
}
