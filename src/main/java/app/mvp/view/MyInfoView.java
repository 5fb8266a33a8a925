package app.mvp.view;

import com.calmefen.www.app.mvp.entity.MyInfoEntity;

import mvp.BaseView;

/**
 * One MyInfoEntity per call; no empty or reload callback here.
 */
public interface MyInfoView extends BaseView{

        void showMyInfo(MyInfoEntity myInfo);
}
