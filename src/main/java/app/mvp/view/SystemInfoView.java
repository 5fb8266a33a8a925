package app.mvp.view;

import com.calmefen.www.app.mvp.entity.SystemInfoEntity;

import java.util.List;

import mvp.BaseView;

/**
 * System messages: the first page (with the total) replaces the list, later pages append.
 */
public interface SystemInfoView extends BaseView {

    void onListLoaded(List<SystemInfoEntity> messages, String lastId, String total);

    void onMoreLoaded(List<SystemInfoEntity> messages, String lastId);

    void stopRefreshing();
}
