package app.mvp.view;

import com.calmefen.www.app.mvp.entity.CommentEntity;

import java.util.List;

import mvp.BaseView;

/**
 * The first page of comments replaces the list; later pages are appended.
 */
public interface CommentListView extends BaseView {

    void showComments(List<CommentEntity> comments, String pageCursor);

    void appendComments(List<CommentEntity> comments, String pageCursor);
}
