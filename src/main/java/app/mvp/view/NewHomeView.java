package app.mvp.view;

import com.calmefen.www.app.mvp.entity.NewHomeEntity;

import mvp.BaseView;

/**
 * One NewHomeEntity per call; no empty or loading callback is declared.
 */
public interface NewHomeView extends BaseView{

        void showNewHome(NewHomeEntity newHomeMap);
}
