/*
 * Declares three form-encoded Retrofit POSTs for hot, own and latest feeds, each emitting a
 * FeedEntity list inside a BaseRetrofitResponse and paged by two String fields.
 */
package api;

import com.calmefen.www.app.mvp.entity.FeedEntity;
import com.calmefen.www.app.retrofit.BaseRetrofitResponse;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import io.reactivex.rxjava3.core.Observable;

public interface FeedApi {
    /**
     * Here pagesize comes before lastindex, the reverse of most list calls elsewhere; both are
     * Strings, so swapped arguments compile and send each value under the other name.
     */
    @FormUrlEncoded
    @POST("feeds/hots")
    Observable<BaseRetrofitResponse<List<FeedEntity>>> listHotFeeds(@Field("pagesize") String pagesize,
                                                             @Field("lastindex") String lastindex);

    @FormUrlEncoded
    @POST("feeds/myfeeds")
    Observable<BaseRetrofitResponse<List<FeedEntity>>> listMyFeeds(@Field("pagesize") String pagesize,
                                                              @Field("lastindex") String lastindex);

    @FormUrlEncoded
    @POST("feeds/latest")
    Observable<BaseRetrofitResponse<List<FeedEntity>>> listLatestFeeds(@Field("pagesize") String pagesize,
                                                                @Field("lastindex") String lastindex);
}
