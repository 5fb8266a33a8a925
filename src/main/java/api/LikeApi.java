/*
 * Retrofit GET calls that add or cancel a like on an object, sending object_type and object_id as
 * URL query parameters.
 */
package api;

import com.calmefen.www.app.mvp.entity.User;
import com.calmefen.www.app.retrofit.BaseRetrofitResponse;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface LikeApi {
    @GET("likes/add")
    Observable<BaseRetrofitResponse<User>> addLike(@Query("object_type") String type, @Query("object_id") String objectId);

    /**
     * Unlike addLike, the response is typed as a plain String rather than a BaseRetrofitResponse.
     */
    @GET("likes/cancel")
    Observable<String> cancelLike(@Query("object_type") String type, @Query("object_id") String objectId);


}
