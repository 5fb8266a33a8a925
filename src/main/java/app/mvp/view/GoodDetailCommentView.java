package app.mvp.view;

import com.calmefen.www.app.mvp.entity.CommentEntity;
import com.calmefen.www.app.mvp.entity.GoodDetailEntity;

import java.util.List;

import mvp.BaseView;

/**
 * Comments arrive as a list or a single item; there is no showMore callback here.
 */
public interface GoodDetailCommentView extends BaseView{

        void showGoodDetailComment(GoodDetailEntity goodDetail);

        void showCommentList(List<CommentEntity> comments, String type);

        void showLoading();

        void hideLoading();

        void showCommentItem(CommentEntity comment);
}
