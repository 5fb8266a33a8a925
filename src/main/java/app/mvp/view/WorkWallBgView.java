package app.mvp.view;

import com.calmefen.www.app.mvp.entity.BgMoudleEntity;
import com.calmefen.www.app.mvp.entity.UserInfo;
import com.calmefen.www.app.mvp.entity.WorkWallBgEntity;

import java.util.List;

import mvp.BaseView;

/**
 * Most callbacks carry a UserInfo beside the data; showBgModuleSelection and onBgEmpty do not, and
 * showWorkWallUser carries only it.
 */
public interface WorkWallBgView extends BaseView{

        void showBgModules(List<BgMoudleEntity> bgMoudles, UserInfo pandian);

        void showWorkWallBgs(List<WorkWallBgEntity> workWallBgs, UserInfo pandian);

        void showBgModulesWithUser(List<BgMoudleEntity> bgMoudles,String type, UserInfo pandian);

        void onBgEmpty();

        void showWorkWallUser(UserInfo pandian);

        void showMoreBgModules(List<BgMoudleEntity> bgMoudles,String type, UserInfo pandian);

        void showBgModuleSelection(List<BgMoudleEntity> bgMoudles);
}
