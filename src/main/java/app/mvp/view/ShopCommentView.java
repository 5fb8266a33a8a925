package app.mvp.view;

import com.calmefen.www.app.mvp.entity.CommentEntity;

import java.util.List;

import mvp.BaseView;

/**
 * A shop's comments: showMoreComments gets the first page, showComments the pages after it.
 */
public interface ShopCommentView extends BaseView {

    void showComments(List<CommentEntity> comments, String nextIndex);

    void showMoreComments(List<CommentEntity> comments, String nextIndex);
}
