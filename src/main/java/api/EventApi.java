/*
 * Declares the Retrofit service for events: posting comments, reviewing and submitting sign-ups,
 * reading one event's details, publishing events and paging through event, comment and sign-up
 * lists. Every method is a form-encoded POST, so each argument becomes one field in the request
 * body, and Retrofit leaves out any field whose argument is null. Calls return RxJava Observables,
 * and the request is made when one subscribes. Methods that return typed data wrap it in
 * BaseRetrofitResponse, while approveSignUp, signUpEvent and both publish calls declare a plain
 * String body.
 */
package api;

import com.calmefen.www.app.mvp.entity.CommentEntity;
import com.calmefen.www.app.mvp.entity.EventEntity;
import com.calmefen.www.app.mvp.entity.EventListEntity;
import com.calmefen.www.app.mvp.entity.SingUpListEntity;
import com.calmefen.www.app.retrofit.BaseRetrofitResponse;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import io.reactivex.rxjava3.core.Observable;

public interface EventApi {
    /**
     * Posts id, content and commentid as form fields; for example commentEvent("5", "hi", null)
     * sends id=5&content=hi, because Retrofit drops a null field.
     */
    @FormUrlEncoded
    @POST("event/comment")
    Observable<BaseRetrofitResponse<CommentEntity>> commentEvent(@Field("id") String id,
                                                          @Field("content") String content,
                                                          @Field("commentid") String commentId/*评论id*/);

    /**
     * The result type is String, not a BaseRetrofitResponse, so callers get no typed entity back;
     * signUpEvent and both publish calls share this shape.
     */
    @FormUrlEncoded
    @POST("event/approval")
    Observable<String> approveSignUp(@Field("id") String id,
                              @Field("uid") String uid,
                              @Field("status") String status);

    /**
     * Posts a single id field and emits the event detail inside a BaseRetrofitResponse.
     */
    @FormUrlEncoded
    @POST("event/info")
    Observable<BaseRetrofitResponse<EventEntity>> getEventInfo(@Field("id") String id);

    /**
     * pay_info is sent as one form value, so any structure it carries must already be packed into
     * the string by the caller.
     */
    @FormUrlEncoded
    @POST("event/signUp")
    Observable<String> signUpEvent(@Field("id") String id, @Field("pay_info") String pay_info);

    /**
     * Paging values are Strings; for example ("0", "10") posts lastindex=0&pagesize=10.
     */
    @FormUrlEncoded
    @POST("event/mySignUp")
    Observable<BaseRetrofitResponse<List<EventListEntity>>> listMySignUps(@Field("lastindex") String lastindex,
                                                                   @Field("pagesize") String pagesize);

    /**
     * Posts seven fields to event/publish; publishEventWithImages uses the same path and adds only
     * an images field, so calling this one simply leaves images out of the body.
     */
    @FormUrlEncoded
    @POST("event/publish")
    Observable<String> publishEvent(@Field("title") String title,
                             @Field("startdate") String startdate,
                             @Field("enddate") String enddate,
                             @Field("province") String province,
                             @Field("city") String city,
                             @Field("payment") String payment,
                             @Field("content") String content);

    @FormUrlEncoded
    @POST("event/getList")
    Observable<BaseRetrofitResponse<List<EventListEntity>>> listEvents(@Field("lastindex") String lastindex,
                                                                @Field("pagesize") String pagesize);

    /**
     * Argument order is id, lastindex, pagesize, and all three are Strings, so swapped arguments
     * still compile but send each value under the wrong field name.
     */
    @FormUrlEncoded
    @POST("event/commentList")
    Observable<BaseRetrofitResponse<List<CommentEntity>>> listEventComments(@Field("id") String id,
                                                                      @Field("lastindex") String lastindex,
                                                                      @Field("pagesize") String pagesize);

    /**
     * Emits SingUpListEntity items and takes the same id, lastindex and pagesize arguments, in the
     * same order, as listEventComments.
     */
    @FormUrlEncoded
    @POST("event/signupList")
    Observable<BaseRetrofitResponse<List<SingUpListEntity>>> listSignUps(@Field("id") String id,
                                                                  @Field("lastindex") String lastindex,
                                                                  @Field("pagesize") String pagesize);

    /**
     * Same path and fields as publishEvent plus images, which travels as a single String field;
     * passing null for images yields the same body publishEvent would send.
     */
    @FormUrlEncoded
    @POST("event/publish")
    Observable<String> publishEventWithImages(@Field("title") String title,
                                       @Field("startdate") String startdate,
                                       @Field("enddate") String enddate,
                                       @Field("province") String province,
                                       @Field("city") String city,
                                       @Field("payment") String payment,
                                       @Field("content") String content,
                                       @Field("images") String images);

    /**
     * Shares the EventListEntity element type and paging pair with listEvents and listMySignUps,
     * so their results can be handled by the same code.
     */
    @FormUrlEncoded
    @POST("event/myEventList")
    Observable<BaseRetrofitResponse<List<EventListEntity>>> listMyEvents(@Field("lastindex") String lastindex,
                                                                  @Field("pagesize") String pagesize);
}
