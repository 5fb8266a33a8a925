/*
 * Retrofit definitions for the covenant flow: create a covenant from form fields, pay its bail
 * with a pay_info string, and fetch its detail by covenant_id. Each call returns a cold RxJava
 * Observable wrapping a BaseRetrofitResponse, so no request is sent until a subscriber subscribes.
 */
package api;

import com.calmefen.www.app.mvp.entity.PublishCustomDetailEntity;
import com.calmefen.www.app.mvp.entity.PublishCustomEntity;
import com.calmefen.www.app.mvp.entity.WxPay;
import com.calmefen.www.app.retrofit.BaseRetrofitResponse;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CovenantApi {
    /**
     * Java parameter names differ from the wire keys: category goes out as tag_ids, usdPrice as
     * money, bailPrice as pre_money and imageIds as imgs.
     */
    @FormUrlEncoded
    @POST("covenant/create")
    Observable<BaseRetrofitResponse<PublishCustomEntity>> createCovenant(@Field("title") String title,
                                                                  @Field("tag_ids") String category,
                                                                  @Field("money") String usdPrice,
                                                                  @Field("pre_money") String bailPrice,
                                                                  @Field("description") String customDescription,
                                                                  @Field("imgs") String imageIds);

    @FormUrlEncoded
    @POST("covenant/bail")
    Observable<BaseRetrofitResponse<WxPay>> payCovenantBail(@Field("covenant_id") String id, @Field("pay_info") String pay_info);

    @FormUrlEncoded
    @POST("covenant/detail")
    Observable<BaseRetrofitResponse<PublishCustomDetailEntity>> getCovenantDetail(@Field("covenant_id") String id);


}
