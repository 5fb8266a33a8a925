package app.mvp.view;

import com.calmefen.www.app.mvp.entity.TwoStageEntity;
import com.calmefen.www.app.mvp.entity.User;

import mvp.BaseView;

/**
 * Mirrors StageView's shape, its stage callbacks renamed; the two are not related by inheritance.
 */
public interface TwoStageView extends BaseView{
        void showFirstStage(TwoStageEntity stageOne,String toolText);

        void showSecondStage(TwoStageEntity stageTwo,String toolText);

        void onWorkLiked(User user);

        void onWorkUnliked();
}
