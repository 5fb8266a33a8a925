package app.mvp.view;

import com.calmefen.www.app.mvp.entity.AlbumType1DetailEntity;
import com.calmefen.www.app.mvp.entity.CommentEntity;
import com.calmefen.www.app.mvp.entity.User;
import com.calmefen.www.app.mvp.entity.WorkEntity;

import java.util.List;

import mvp.BaseView;

/**
 * Implementers must handle work, album, comments, loading, an empty album, and likes and
 * favorites; adding a method breaks every implementer.
 */
public interface WorkView extends BaseView{

        void showWork(WorkEntity work);

        void showAlbum(AlbumType1DetailEntity album);

        void onAlbumEmpty();

        void showWorkComments(List<CommentEntity> comment, String leixing);

        void showMoreWorkComments(List<CommentEntity> comment, String leixing);

        void onWorkUnfavorited();

        void showLoading();

        void hideLoading();

        void onWorkFavorited();

        void showWorkComment(CommentEntity comment);

        void onWorkLiked(User user);

        void onWorkUnliked();


}
