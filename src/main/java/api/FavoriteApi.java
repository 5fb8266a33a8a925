/*
 * Declares form-encoded Retrofit POSTs to list, add and cancel favorites; add and cancel send the
 * same three fields, object_type, object_id and url, and differ only in path.
 */
package api;

import com.calmefen.www.app.mvp.entity.FeedEntity;
import com.calmefen.www.app.retrofit.BaseRetrofitResponse;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import io.reactivex.rxjava3.core.Observable;

public interface FavoriteApi {
    /**
     * Takes only lastindex; no pagesize field is sent, so the page size is not set by this call.
     */
    @FormUrlEncoded
    @POST("favorite/getLists ")
    Observable<BaseRetrofitResponse<List<FeedEntity>>> listFavorites(@Field("lastindex") String lastindex
    );

    @FormUrlEncoded
    @POST("favorite/cancel ")
    Observable<String> cancelFavorite(@Field("object_type") String object_type,
                               @Field("object_id") String object_id,
                               @Field("url") String url);

    @FormUrlEncoded
    @POST("favorite/add ")
    Observable<String> addFavorite(@Field("object_type") String object_type,
                            @Field("object_id") String object_id,
                            @Field("url") String url);
}
