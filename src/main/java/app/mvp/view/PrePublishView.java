package app.mvp.view;

import com.calmefen.www.app.mvp.entity.PrePublishEntity;

import mvp.BaseView;

/**
 * One pre-publish entity per call; no error or empty callback here.
 */
public interface PrePublishView extends BaseView{

        void showPrePublish(PrePublishEntity prePublishMap);
}
