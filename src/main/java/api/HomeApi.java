/*
 * Declares Retrofit GET calls that load the home index, recommended feeds, home works, a primary
 * home view and a gift list, each emitting its data inside a BaseRetrofitResponse. All parameters
 * are URL query values, so a null one is simply left off the URL.
 */
package api;

import com.calmefen.www.app.mvp.entity.FeedEntity;
import com.calmefen.www.app.mvp.entity.IndexGiftEntity;
import com.calmefen.www.app.mvp.entity.NewHomeEntity;
import com.calmefen.www.app.mvp.entity.PrimaryEntity;
import com.calmefen.www.app.mvp.entity.WorkEntity;
import com.calmefen.www.app.retrofit.BaseRetrofitResponse;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;
import io.reactivex.rxjava3.core.Observable;

public interface HomeApi {
    @GET("index/index")
    Observable<BaseRetrofitResponse<NewHomeEntity>> getHomeIndex(@Query("popid") String popid);


    @GET("index/recommend")
    Observable<BaseRetrofitResponse<List<FeedEntity>>> listRecommendFeeds(@Query("lastindex") String lastindex,
                                                                   @Query("pagesize") String pagesize);

    /**
     * listHomeWorks and getPrimaryHome both request home/index but parse the body as different
     * types, so the method chosen decides how the same path is read; getPrimaryHome sends only
     * tid.
     */
    @GET("home/index")
    Observable<BaseRetrofitResponse<List<WorkEntity>>> listHomeWorks(@Query("tid") String tid,
                                                              @Query("province") String province,
                                                              @Query("city") String city,
                                                              @Query("lastindex") String lastindex,
                                                              @Query("pagesize") String pagesize);

    @GET("home/index")
    Observable<BaseRetrofitResponse<PrimaryEntity>> getPrimaryHome(@Query("tid") String tid);

    /**
     * Takes no arguments, so it always requests the bare index/gift path.
     */
    @GET("index/gift")
    Observable<BaseRetrofitResponse<List<IndexGiftEntity>>> listGifts();
}
