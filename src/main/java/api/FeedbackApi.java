package api;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Both calls are GETs, so feedback text and report content travel URL-encoded in the query string.
 * images is a single string value.
 */
public interface FeedbackApi {
    /**
     * 意见反馈
     *
     * @param feedback_type 反馈的类型
     * @param content       反馈的内容
     */
    @GET("system/feedback")
     Observable<String> sendFeedback(
            @Query("feedback_type") String feedback_type,
            @Query("content") String content
    );

    /**
     * 举报
     *
     * @param objectid 被举报对象的id
     * @param type     举报类型
     * @param content  举报内容
     * @param images   图片
     */
    @GET("system/report")
     Observable<String> report(
            @Query("objectid") String objectid,
            @Query("type") String type,
            @Query("content") String content,
            @Query("images") String images
    );
}
