/*
 * Declares the special-auction endpoints as two GETs: a paged list filtered by status with
 * lastindex and pagesize, and one special's detail by id with an order key and direction.
 */
package api;

import com.calmefen.www.app.mvp.entity.SpecialDetailEntity;
import com.calmefen.www.app.mvp.entity.SpecialEntity;
import com.calmefen.www.app.retrofit.BaseRetrofitResponse;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * getSpecialDetail's orderby argument goes out under the camel-case key orderBy, and the path
 * auction/specialDetial is sent as written.
 */
public interface SpecialAuctionApi {
    /**拍卖专场列表
     *
     * @param status  排序方式
     */
    @GET("auction/special")
    Observable<BaseRetrofitResponse<List<SpecialEntity>>> getSpecialList(
            @Query("status") String status,
            @Query("lastindex") String lastindex,
            @Query("pagesize") String pagesize
    );

    /**
     * 专场拍卖详情
     * @param id  专场ID
     * @param orderby 排序方式
     * @param sort  排序顺序
     */
    @GET("auction/specialDetial")
    Observable<BaseRetrofitResponse<SpecialDetailEntity>> getSpecialDetail(
           @Query("id") String id,
            @Query("orderBy") String orderby,
            @Query("sort") String sort
    );
}
