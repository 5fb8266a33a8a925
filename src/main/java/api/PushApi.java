/*
 * Sends cid and uid as query parameters; the leading slash makes Retrofit resolve the path from
 * the host root of the base URL.
 */
package api;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PushApi {
    @GET("/push/updatecid")
    Observable<String> updateCid(@Query("cid") String cid, @Query("uid") String uid);
}
