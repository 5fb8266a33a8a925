/*
 * One callback hands the loaded message summary entity to the view.
 */
package app.mvp.view;

import com.calmefen.www.app.mvp.entity.IndexMessageEntity;

import mvp.BaseView;

/**
 * The message tab's summary.
 */
public interface IndexMessageView extends BaseView {

    void onMessageEntityLoaded(IndexMessageEntity entity);
}
