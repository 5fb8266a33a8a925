package app.mvp.view;

import com.calmefen.www.app.mvp.entity.FrameSetAltEntity;
import com.calmefen.www.app.mvp.entity.SchoolColumnEntity;
import com.calmefen.www.app.mvp.entity.SchoolIndexEntity;

import java.util.List;

import mvp.BaseView;

/**
 * Three list callbacks share FrameSetAltEntity with a type string; showGroupResult is separate
 * from showGroups and showMoreGroups.
 */
public interface SchoolView extends BaseView{

        void showSchoolIndex(SchoolIndexEntity schoolIndexMap);

        void onSchoolEmpty();

        void showGroups(List<FrameSetAltEntity> groups, String type);

        void showMoreGroups(List<FrameSetAltEntity> groups, String type);

        void hideLoading();

        void showGroupResult(List<FrameSetAltEntity> joinGroups,String type);

        void showSchoolColumn(SchoolColumnEntity schoolColumnTest);
}
