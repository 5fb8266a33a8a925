/*
 * Declares the Retrofit service for user data: a user's store and profile, following and
 * unfollowing, follow and fan lists, a user's feed, recommended users and arts, a user's goods,
 * evaluations, promotion goods and photo shares. Every call except listPhotoShare is a GET with
 * URL query parameters, and every call except followUser and unfollowUser wraps its result in
 * BaseRetrofitResponse.
 */
package api;

import com.calmefen.www.app.mvp.entity.CommentEntity;
import com.calmefen.www.app.mvp.entity.EnjoyEntity;
import com.calmefen.www.app.mvp.entity.Good;
import com.calmefen.www.app.mvp.entity.MapListEntity;
import com.calmefen.www.app.mvp.entity.RecommendUser;
import com.calmefen.www.app.mvp.entity.ShopEntity;
import com.calmefen.www.app.mvp.entity.User;
import com.calmefen.www.app.retrofit.BaseRetrofitResponse;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import io.reactivex.rxjava3.core.Observable;

public interface UserApi {
    @GET("user/store")
    Observable<BaseRetrofitResponse<ShopEntity>> getStore(@Query("uid") String uid);

    /**
     * followUser and unfollowUser send only to_user_id and declare a String body; they differ
     * solely in path.
     */
    @GET("friends/follow")
    Observable<String> followUser(@Query("to_user_id") String to_user_id);

    @GET("friends/followList")
    Observable<BaseRetrofitResponse<List<User>>> listFollowing(
            @Query("uid") String uid,
            @Query("lastindex") String lastindex,
            @Query("pagesize") String pagesize);

    @GET("friends/fansList")
    Observable<BaseRetrofitResponse<List<User>>> listFans(
            @Query("uid") String uid,
            @Query("lastindex") String lastindex,
            @Query("pagesize") String pagesize);

    /**
     * listUserFeed and listFeedPage both request user/feed with EnjoyEntity results; this one also
     * sends tid and object_type, and calling it with those two null produces the same query as
     * listFeedPage.
     */
    @GET("user/feed")
    Observable<BaseRetrofitResponse<List<EnjoyEntity>>> listUserFeed(@Query("uid") String uid,
                                                            @Query("lastindex") String lastindex,
                                                            @Query("pagesize") String pagesize,
                                                            @Query("tid") String tid,
                                                            @Query("object_type") String object_type);

    @GET("user/profile")
    Observable<BaseRetrofitResponse<User>> getUserProfile(
            @Query("uid") String uid
    );
    /**
     * Sends tagid with the paging pair; listArts emits the same RecommendUser type from user/arts,
     * sending k in its place.
     */
    @GET("user/userList")
    Observable<BaseRetrofitResponse<List<RecommendUser>>> listRecommendUsers(
            @Query("tagid") String tagid,
            @Query("lastindex") String lastindex,
            @Query("pagesize") String pagesize);

    @GET("user/arts")
    Observable<BaseRetrofitResponse<List<RecommendUser>>> listArts(
            @Query("k") String k,
            @Query("lastindex") String lastindex,
            @Query("pagesize") String pagesize
    );

    @GET("friends/unfollow")
    Observable<String> unfollowUser(@Query("to_user_id") String to_user_id);

    /**
     * Sends no pagesize; for example listUserGoods(null, "9", "1", "0") requests
     * user/goods?uid=9&issell=1&lastindex=0, with the null words omitted.
     */
    @GET("user/goods")
    Observable<BaseRetrofitResponse<List<Good>>> listUserGoods(@Query("words") String words,
                                                      @Query("uid") String uid,
                                                      @Query("issell") String issell,
                                                      @Query("lastindex") String lastindex);

    @GET("user/feed")
    Observable<BaseRetrofitResponse<List<EnjoyEntity>>> listFeedPage(@Query("uid") String uid,
                                                                  @Query("lastindex") String lastindex,
                                                                  @Query("pagesize") String pagesize);

    /**
     * Takes uid and lastindex only, with no pagesize field, and emits CommentEntity items.
     */
    @GET("user/evaluate")
    Observable<BaseRetrofitResponse<List<CommentEntity>>> listEvaluations(
            @Query("uid") String uid,
            @Query("lastindex") String lastindex
    );
    /**
     * Sends promote_id with the paging pair and emits Good items, the same element type as
     * listUserGoods.
     */
    @GET("user/promoteDetail")
    Observable<BaseRetrofitResponse<List<Good>>> listPromoteGoods(
            @Query("promote_id") String promote_id,
            @Query("lastindex") String lastindex,
            @Query("pagesize") String pagesize);

    /**
     * The only POST in this interface, so its single lastindex travels in a form body rather than
     * the URL.
     */
    @FormUrlEncoded
    @POST("user/photoshare")
    Observable<BaseRetrofitResponse<List<MapListEntity>>> listPhotoShare(
            @Field("lastindex") String lastindex
    );
}
