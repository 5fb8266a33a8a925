package app.mvp.view;

import com.calmefen.www.app.mvp.entity.WorkEntity;

import java.util.List;

import mvp.BaseView;

/**
 * Only the list pair exists, with no loading or empty callback.
 */
public interface WorkListView extends BaseView{


        void showWorkList(List<WorkEntity> works,String type);

        void showMoreWorkList(List<WorkEntity> works, String type);
}
