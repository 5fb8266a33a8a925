/*
 * Declares the search endpoints. searchList and searchListByFilter both post a form to
 * search/searchList and parse a SearchEntity. The first pages users and photos separately through
 * user_lastindex and photo_lastindex, while the second sends only photo_lastindex plus a filter
 * set. searchWorks posts the same filters to search/works, adds orderBy and sort, and returns an
 * ArrayList. searchIndex and getSearchCondition are GETs whose arguments go into the query string.
 */
package api;

import com.calmefen.www.app.mvp.entity.NetSearchConditionEntity;
import com.calmefen.www.app.mvp.entity.SearchEntity;
import com.calmefen.www.app.mvp.entity.SearchNewEntity;
import com.calmefen.www.app.mvp.entity.SearchWorksEntity;
import com.calmefen.www.app.retrofit.BaseRetrofitResponse;

import java.util.ArrayList;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Filters left null are omitted from the form, so only the filters that were set reach the server.
 * searchWorks sends its first argument, photoLastIndex, under the key lastindex.
 */
public interface SearchApi {
    /**
     * 搜索列表
     * @param words 搜索关键词
     * @param type 搜索类型
     */
    @FormUrlEncoded
    @POST("search/searchList")
    Observable<BaseRetrofitResponse<SearchEntity>> searchList(
            @Field("words") String words,
            @Field("type") String type,
            @Field("user_lastindex") String userLastIndex,
            @Field("photo_lastindex") String photoLastIndex);

    /**
     * 网站搜索条件
     */
    @GET("search/getSearchCondtion")
    Observable<BaseRetrofitResponse<NetSearchConditionEntity>> getSearchCondition(@Query("type") String type);

    /**
     * 新搜索接口
     * @param words 搜索关键词
     */
    @GET("search/index")
    Observable<BaseRetrofitResponse<SearchNewEntity>> searchIndex(
            @Query("words") String words,
            @Query("object_type") String object_type,
            @Query("pagesize") String pagesize,
            @Query("lastindex") String lastindex);

    /**
     * Shares search/searchList with searchList, so the server tells them apart only by which
     * fields are present. Each range is three keys, for example price with priceMin and priceMax,
     * and size_w/sizeWMin/sizeWMax or size_h/sizeHMin/sizeHMax. Because every argument is a
     * String, swapping sizeWMin and sizeWMax still compiles but sends the wrong values.
     */
    @FormUrlEncoded
    @POST("search/searchList")
    Observable<BaseRetrofitResponse<SearchEntity>>searchListByFilter(
            @Field("photo_lastindex") String photoLastIndex,
            @Field("words") String words,
            @Field("type") String type,
            @Field("price") String price,
            @Field("priceMin") String priceMin,
            @Field("priceMax") String priceMax,
            @Field("size_w") String sizeW,
            @Field("sizeWMin")String sizeWMin,
            @Field("sizeWMax") String sizeWMax,
            @Field("size_h") String sizeH,
            @Field("sizeHMin") String sizeHMin,
            @Field("sizeHMax") String sizeHMax,
            @Field("tagid") String tagid,
            @Field("color") String color,
            @Field("style") String style,
            @Field("shape") String shape,
            @Field("furnish") String furnish,
            @Field("theme") String theme,
            @Field("scene") String scene);

    //查询  查看更多 的数据
    @FormUrlEncoded
    @POST("search/works")
     Observable<BaseRetrofitResponse<ArrayList<SearchWorksEntity>>> searchWorks(
              @Field("lastindex") String photoLastIndex,
              @Field("words") String words,
              @Field("type") String type,
              @Field("price") String price,
              @Field("priceMin") String priceMin,
              @Field("priceMax") String priceMax,
              @Field("size_w") String sizeW,
              @Field("sizeWMin")String sizeWMin,
              @Field("sizeWMax") String sizeWMax,
              @Field("size_h") String sizeH,
              @Field("sizeHMin") String sizeHMin,
              @Field("sizeHMax") String sizeHMax,
              @Field("tagid") String tagid,
              @Field("color") String color,
              @Field("style") String style,
              @Field("shape") String shape,
              @Field("furnish") String furnish,
              @Field("theme") String theme,
              @Field("scene") String scene,
              @Field("orderBy") String orderBy,
              @Field("sort") String sort);
}
