package app.mvp.view;

import com.calmefen.www.app.mvp.entity.SealEntity;

import mvp.BaseView;

/**
 * Added and deleted are separate no-argument callbacks beside showSeal.
 */
public interface SealView extends BaseView{

        void showSeal(SealEntity sealMap);

        void onSealAdded();

        void onSealDeleted();
}
