/*
 * Declares one form-encoded Retrofit POST that sends images and description to feeds/add and emits
 * a String body.
 */
package api;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import io.reactivex.rxjava3.core.Observable;

public interface FeedPublishApi {
    @FormUrlEncoded
    @POST("feeds/add")
    Observable<String> addFeed(@Field("images") String images, @Field("description") String description);
}
