/*
 * Retrofit calls for a media object addressed by a type and an id: fetch its info, delete it, edit
 * it or dig it. Info, delete and dig use GET query parameters, while edit sends a form-encoded
 * POST body.
 */
package api;

import com.calmefen.www.app.mvp.entity.WorkEntity;
import com.calmefen.www.app.retrofit.BaseRetrofitResponse;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MediaApi {
    @GET("media/info")
    Observable<BaseRetrofitResponse<WorkEntity>> getMediaInfo(@Query("object_type") String type, @Query("object_id") String objectId);

    @GET("media/delete")
    Observable<String> deleteMedia(@Query("object_type") String type, @Query("object_id") String objectId);

    /**
     * The form keys here are objectType and objectId as written, and isSelled is sent under the
     * key is_selled.
     */
    @FormUrlEncoded
    @POST("media/edit")
    Observable<String> editMedia(@Field("objectType") String objectType, @Field("objectId") String objectId, @Field("title") String title, @Field("price") String price, @Field("description") String description, @Field("is_selled") String isSelled);

    @GET("media/dig")
    Observable<String> digMedia(@Query("object_type") String type, @Query("object_id") String objectId);
}
