/*
 * Declares two Retrofit calls: a GET listing visitors by object_id, object_type and lastindex, and
 * a form-encoded POST to visitor/trace.
 */
package api;

import com.calmefen.www.app.mvp.entity.FeedEntity;
import com.calmefen.www.app.mvp.entity.VisitorEntity;
import com.calmefen.www.app.retrofit.BaseRetrofitResponse;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import io.reactivex.rxjava3.core.Observable;

public interface VisitorApi {
    @GET("visitor/lists")
    Observable<BaseRetrofitResponse<List<VisitorEntity>>> listVisitors(@Query("object_id") String object_id, @Query("object_type") String object_type, @Query("lastindex") String lastindex);

    /**
     * Sends only lastindex, in the form body, and parses the result as FeedEntity items rather
     * than VisitorEntity.
     */
    @FormUrlEncoded
    @POST("visitor/trace")
    Observable<BaseRetrofitResponse<List<FeedEntity>>> traceVisitor(@Field("lastindex") String lastindex);
}
