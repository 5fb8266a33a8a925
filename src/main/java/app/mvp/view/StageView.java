package app.mvp.view;

import com.calmefen.www.app.mvp.entity.TwoStageEntity;
import com.calmefen.www.app.mvp.entity.User;

import mvp.BaseView;

/**
 * Same shape as TwoStageView but unrelated; implementing one does not satisfy the other.
 */
public interface StageView extends BaseView{


        void showStageOne(TwoStageEntity stageOneMap,String type);

        void showStageTwo(TwoStageEntity stageTwoMap,String type);

        void onWorkLiked(User user);

        void onWorkUnliked();
}
