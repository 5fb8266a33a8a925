/*
 * Declares five argument-less leaderboard GETs under top/, each returning a list in
 * BaseRetrofitResponse; three share RankEntity, while the photo and week-star boards use their own
 * entity types.
 */
package api;

import com.calmefen.www.app.mvp.entity.RankEntity;
import com.calmefen.www.app.mvp.entity.ShopRankEntity;
import com.calmefen.www.app.mvp.entity.WeekStarEntity;
import com.calmefen.www.app.retrofit.BaseRetrofitResponse;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.GET;

/**
 * getWeekStarRank requests the path top/weekStart exactly as written there.
 */
public interface RankApi {
    /**
     * 获取设计师排行榜
     */
    @GET("top/rank")
     Observable<BaseRetrofitResponse<List<RankEntity>>> getRank();
    /**
     * 粉丝排行榜
     */
    @GET("top/fans")
     Observable<BaseRetrofitResponse<List<RankEntity>>> getFansRank();

    /**
     * 销量排行榜
     */
    @GET("top/sales")
     Observable<BaseRetrofitResponse<List<RankEntity>>> getSalesRank();

    /**
     * 获取作品排行榜
     */
    @GET("top/photo")
     Observable<BaseRetrofitResponse<List<ShopRankEntity>>> getPhotoRank();

    /**
     * 本周之星
     */
    @GET("top/weekStart")
    Observable<BaseRetrofitResponse<List<WeekStarEntity>>> getWeekStarRank();
}
