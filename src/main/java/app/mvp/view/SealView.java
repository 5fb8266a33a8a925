package app.mvp.view;

import com.calmefen.www.app.mvp.entity.SealEntity;

import mvp.BaseView;

/**
 * Empty and refresh are separate no-argument callbacks beside showSeal.
 */
public interface SealView extends BaseView{

        void showSeal(SealEntity sealMap);

        void onSealEmpty();

        void onSealRefresh();
}
