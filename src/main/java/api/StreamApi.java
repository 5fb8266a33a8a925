/*
 * Declares the Retrofit service for streams: listing streams and trailers, reading one stream's
 * info and an index, creating a stream, and starting or stopping one by id. The list and index
 * calls are GETs with query parameters; info, create, start and stop are form-encoded POSTs.
 */
package api;

import com.calmefen.www.app.mvp.entity.CourseEntity;
import com.calmefen.www.app.mvp.entity.EmptyEntity;
import com.calmefen.www.app.mvp.entity.LiveEntity;
import com.calmefen.www.app.mvp.entity.PhotoInfoEntity;
import com.calmefen.www.app.retrofit.BaseRetrofitResponse;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import io.reactivex.rxjava3.core.Observable;

public interface StreamApi {
    /**
     * listStreams and listTrailers share the CourseEntity element type and the lastindex and
     * pagesize paging, and differ only in path.
     */
    @GET("stream/lists")
    Observable<BaseRetrofitResponse<List<CourseEntity>>> listStreams(@Query("lastindex") String lastindex,
                                                              @Query("pagesize") String pagesize);

    @FormUrlEncoded
    @POST("stream/info")
    Observable<BaseRetrofitResponse<PhotoInfoEntity>> getStreamInfo(@Field("id") String id);

    @GET("stream/trailers")
    Observable<BaseRetrofitResponse<List<CourseEntity>>> listTrailers(@Query("lastindex") String lastindex,
                                                               @Query("pagesize") String pagesize);

    /**
     * startStream and stopStream each post just the id and declare a String body, so their result
     * is not parsed into a typed entity.
     */
    @FormUrlEncoded
    @POST("stream/start")
    Observable<String> startStream(@Field("id") String id);

    @FormUrlEncoded
    @POST("stream/stop")
    Observable<String> stopStream(@Field("id") String id);

    @FormUrlEncoded
    @POST("stream/create")
    Observable<BaseRetrofitResponse<EmptyEntity>> createStream(@Field("title") String title,
                                                         @Field("startTime") String startTime,
                                                         @Field("description") String description,
                                                         @Field("thumb") String thumb);

    @GET("stream/index")
    Observable<BaseRetrofitResponse<LiveEntity>> getStreamIndex();

}
