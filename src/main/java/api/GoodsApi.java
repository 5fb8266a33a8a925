/*
 * Declares Retrofit GET calls for a goods store, a single good's detail and a paged goods list;
 * arguments travel as URL query parameters, and Retrofit omits any that are null.
 */
package api;

import com.calmefen.www.app.mvp.entity.Good;
import com.calmefen.www.app.mvp.entity.GoodDetailEntity;
import com.calmefen.www.app.mvp.entity.ShopEntity;
import com.calmefen.www.app.retrofit.BaseRetrofitResponse;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;
import io.reactivex.rxjava3.core.Observable;

public interface GoodsApi {

    @GET("goods/store")
    Observable<BaseRetrofitResponse<ShopEntity>> getGoodsStore(@Query("uid") String uid);

    @GET("goods/detail")
    Observable<BaseRetrofitResponse<GoodDetailEntity>> getGoodDetail(@Query("gid") String gid);

    /**
     * For example listGoods("3", null, "0", "20") requests
     * goods/lists?suid=3&lastindex=0&pagesize=20, dropping the null tid.
     */
    @GET("goods/lists")
    Observable<BaseRetrofitResponse<List<Good>>> listGoods(@Query("suid") String suid,
                                                  @Query("tid") String tid,
                                                  @Query("lastindex") String lastindex,
                                                  @Query("pagesize") String pagesize);
}
