package app.mvp.view;

import com.calmefen.www.app.mvp.entity.CommentEntity;

import mvp.BaseView;

/**
 * Gets the comment the server created for what the user typed.
 */
public interface CommentSubmitView extends BaseView {

    void onCommentPosted(CommentEntity comment);
}
