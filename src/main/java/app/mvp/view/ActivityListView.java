package app.mvp.view;

import com.calmefen.www.app.mvp.entity.FrameSetEntity;

import java.util.List;

import mvp.BaseView;

/**
 * Activities are FrameSetEntity lists; SchoolView groups use FrameSetAltEntity instead.
 */
public interface ActivityListView extends BaseView{

        void showActivities(List<FrameSetEntity> activitylist, String type);
        void hideLoading();

        void showMoreActivities(List<FrameSetEntity> activitylist, String type);
}
