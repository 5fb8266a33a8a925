package app.mvp.view;

import com.calmefen.www.app.mvp.entity.CourseEntity;

import java.util.List;

import mvp.BaseView;

/**
 * Courses page by page: a refresh replaces the list, later pages are appended.
 */
public interface CourseListView extends BaseView {

    void onCoursesRefreshed(List<CourseEntity> courses, String cursor);

    void onCoursesAppended(List<CourseEntity> courses, String cursor);

    void onRefreshComplete();
}
