/*
 * Declares two paged message reads, both form POSTs under ucenter/ that take pagesize and
 * lastindex; getComments also sends uid and tab, where tab picks received or sent comments.
 */
package api;

import com.calmefen.www.app.mvp.entity.CommentSendEntity;
import com.calmefen.www.app.mvp.entity.SystemInfoEntity;
import com.calmefen.www.app.retrofit.BaseRetrofitResponse;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Both methods take pagesize before lastindex, the reverse of several other interfaces here, so
 * positional String arguments are easy to swap unnoticed.
 */
public interface MessageApi {
    /**
     * 系统消息
     *
     * @param pagesize  每页数量
     * @param lastindex 最后一条id (分页用)
     */
    @FormUrlEncoded
    @POST("ucenter/systemMessage")
     Observable<BaseRetrofitResponse<List<SystemInfoEntity>>> getSystemMessages(
            @Field("pagesize") String pagesize,
            @Field("lastindex") String lastindex

    );

    /**
     * 消息获取评论
     *
     * @param tab 收到或发出的评论
     */
    @FormUrlEncoded
    @POST("ucenter/comments")
     Observable<BaseRetrofitResponse<List<CommentSendEntity>>> getComments(
            @Field("uid") String uid,
            @Field("tab") String tab,
            @Field("pagesize") String pagesize,
            @Field("lastindex") String lastindex
    );
}
