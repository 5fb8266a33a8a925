package app.mvp.view;

import com.calmefen.www.app.mvp.entity.RankEntity;

import java.util.List;

import mvp.BaseView;

/**
 * Ranks arrive as one list with no type string or paging callback.
 */
public interface RankView extends BaseView{

        void showRanks(List<RankEntity> rankMaps);
}
