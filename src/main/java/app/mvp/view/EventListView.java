package app.mvp.view;

import com.calmefen.www.app.mvp.entity.EventListEntity;

import java.util.List;

import mvp.BaseView;

/**
 * Events arrive with a type string; loading is hidden through a separate call.
 */
public interface EventListView extends BaseView{

        void showEvents(List<EventListEntity> newestEvents,String type);

        void showMoreEvents(List<EventListEntity> newestEvents,String type);

        void hideLoading();
}
