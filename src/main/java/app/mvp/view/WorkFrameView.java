package app.mvp.view;

import com.calmefen.www.app.mvp.entity.WorkFrameEntity;

import java.util.List;

import mvp.BaseView;

/**
 * Frames arrive as one list with no type string or paging.
 */
public interface WorkFrameView extends BaseView{

        void showWorkFrames(List<WorkFrameEntity> kuangjia);
}
