/*
 * Declares the Retrofit service for a user's store and its promotions: creating, updating,
 * listing, taking down and deleting promotions, reading and editing store info, opening a store, a
 * mapping lookup and a media dig. Calls carrying three or more values are form-encoded POSTs,
 * while the rest are GETs with query parameters. Four calls wrap their result in
 * BaseRetrofitResponse; the other six declare a String body.
 */
package api;

import com.calmefen.www.app.mvp.entity.PromotionInfoNewEntity;
import com.calmefen.www.app.mvp.entity.ShopInfoEntity;
import com.calmefen.www.app.mvp.entity.WxPay;
import com.calmefen.www.app.retrofit.BaseRetrofitResponse;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import io.reactivex.rxjava3.core.Observable;

public interface StoreApi {
    @GET("media/dig")
    Observable<String> digMedia(@Query("object_type") String type, @Query("object_id") String id);

    /**
     * Sends eight form fields in the declared order; since all are Strings, the compiler cannot
     * catch a value put in the wrong slot, such as start_time and end_time swapped.
     */
    @FormUrlEncoded
    @POST("userStore/createPromote")
    Observable<String> createPromote(@Field("bannar") String bannar,
                              @Field("title") String title,
                              @Field("scope") String scope,
                              @Field("pids") String pids,
                              @Field("start_time") String start_time,
                              @Field("end_time") String end_time,
                              @Field("setting") String setting,
                              @Field("type") String type);

    @GET("userStore/deletePromote")
    Observable<String> deletePromote(@Query("id") String id);

    @GET("userStore/promoteLists")
    Observable<BaseRetrofitResponse<List<PromotionInfoNewEntity>>> listPromotes(@Query("type") String type);

    /**
     * Takes the promotion id first and then the same fields as createPromote except type, which is
     * not sent on update.
     */
    @FormUrlEncoded
    @POST("userStore/updatePromote")
    Observable<String> updatePromote(@Field("id") String id,
                              @Field("bannar") String bannar,
                              @Field("title") String title,
                              @Field("scope") String scope,
                              @Field("pids") String pids,
                              @Field("start_time") String start_time,
                              @Field("end_time") String end_time,
                              @Field("setting") String setting);

    @GET("userStore/info")
    Observable<BaseRetrofitResponse<ShopInfoEntity>> getShopInfo();

    @GET("userStore/offPromote")
    Observable<String> offPromote(@Query("id") String id);

    @FormUrlEncoded
    @POST("userStore/update")
    Observable<String> updateStore(@Field("storeName") String storeName,
                            @Field("img") String img,
                            @Field("description") String description);

    @GET("tools/mapping")
    Observable<BaseRetrofitResponse<List<String>>> listMappings(@Query("kname") String kname);

    /**
     * Sends the same three fields as updateStore plus pay_info, and unlike updateStore emits a
     * WxPay result inside a BaseRetrofitResponse instead of a String.
     */
    @FormUrlEncoded
    @POST("userStore/add")
    Observable<BaseRetrofitResponse<WxPay>> addStore(@Field("storeName") String storeName,
                                              @Field("img") String img,
                                              @Field("description") String description,
                                              @Field("pay_info") String pay_info);

}
