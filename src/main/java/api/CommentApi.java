/*
 * Declares the comment endpoints as two GETs keyed by the same object_type and object_id pair.
 * addComment posts a comment, or a reply when commentid names an existing comment, and
 * getCommentList reads one page of comments using lastindex and pagesize.
 */
package api;

import com.calmefen.www.app.mvp.entity.CommentEntity;
import com.calmefen.www.app.retrofit.BaseRetrofitResponse;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Because addComment is a GET, the comment content travels URL-encoded in the query string, so
 * long text lengthens the URL itself.
 */
public interface CommentApi {
    /**
     * 发表评论
     *
     * @param object_type 评论类型
     * @param object_id   评论的关联ID
     * @param content     评论内容
     * @param commentid   需要回复的评论Id
     */
    @GET("comments/add")
     Observable<BaseRetrofitResponse<CommentEntity>> addComment(
            @Query("object_type") String object_type,
            @Query("object_id") String object_id,
            @Query("content") String content,
            @Query("commentid") String commentid
    );

    /**
     * 获取评论
     *
     * @param object_type 评论类型
     * @param object_id   评论的关联ID
     */
    @GET("comments/getList")
     Observable<BaseRetrofitResponse<List<CommentEntity>>> getCommentList(@Query("object_type") String object_type,
                                                              @Query("object_id") String object_id,
                                                              @Query("lastindex") String lastindex,
                                                              @Query("pagesize") String pagesize
    );
}
