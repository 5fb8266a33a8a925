package app.mvp.view;

import com.calmefen.www.app.mvp.entity.SpecialDetailEntity;

import mvp.BaseView;

/**
 * An auction special with its auctions.
 */
public interface SpecialDetailView extends BaseView {

    void onDetailLoaded(SpecialDetailEntity detail);
}
