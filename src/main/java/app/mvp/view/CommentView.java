package app.mvp.view;

import com.calmefen.www.app.mvp.entity.CommentEntity;
import com.calmefen.www.app.mvp.entity.EventEntity;

import java.util.List;

import mvp.BaseView;

/**
 * showComment delivers a single CommentEntity, separate from the list callbacks and the event.
 */
public interface CommentView extends BaseView{

        void showSignedUp();

        void showEvent(EventEntity eventMap);

        void showComments(List<CommentEntity> comments,String type);

        void showMoreComments(List<CommentEntity> comments,String type);

        void showComment(CommentEntity commentMap);

        void stopRefreshing();
}
