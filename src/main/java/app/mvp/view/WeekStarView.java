package app.mvp.view;

import com.calmefen.www.app.mvp.entity.WeekStarEntity;

import java.util.List;

import mvp.BaseView;

/**
 * Week stars arrive as one list with no type string or paging.
 */
public interface WeekStarView extends BaseView{

        void showWeekStars(List<WeekStarEntity> weekStars);
}
