package app.mvp.view;

import com.calmefen.www.app.mvp.entity.CommentSendEntity;

import java.util.List;

import mvp.BaseView;

/**
 * Comments the user received or sent, page by page.
 */
public interface UserCommentView extends BaseView {

    void showComments(List<CommentSendEntity> comments, String pageCursor);

    void finishLoading(List<CommentSendEntity> comments);
}
