/*
 * Declares the address endpoints. The area list comes from tools/getAreas as a list of
 * ProvinceCityEntity, and the address book calls live under ucenter/. addAddress posts a form and
 * parses an AddressEntity back, the list and default reads are argument-less GETs, and
 * setDefaultAddress and deleteAddress are GETs carrying only address_id in the query string.
 */
package api;

import com.calmefen.www.app.mvp.entity.AddressEntity;
import com.calmefen.www.app.mvp.entity.ProvinceCityEntity;
import com.calmefen.www.app.retrofit.BaseRetrofitResponse;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * address_id is a String; a null one is dropped by Retrofit, so the request goes out with no
 * address_id key at all.
 */
public interface AddressApi {

    /**
     * 获取省市区域
     */
    @GET("tools/getAreas")
    Observable<BaseRetrofitResponse<List<ProvinceCityEntity>>> getAreas();

    /**
     * 添加地址
     */
    @FormUrlEncoded
    @POST("ucenter/addAddress")
    Observable<BaseRetrofitResponse<AddressEntity>> addAddress(
            @Field("province") String province,
            @Field("city") String city,
            @Field("receiver") String receiver,
            @Field("mobile") String mobile,
            @Field("address") String address
    );
    /**
     * 获取我的地址列表
     */
    @GET("ucenter/getAddressList")
    Observable<BaseRetrofitResponse<List<AddressEntity>>> getAddressList();


    /**
     * 默认地址
     */
    @GET("ucenter/getDefaultAddress")
    Observable<BaseRetrofitResponse<AddressEntity>> getDefaultAddress();

    /**
     * 设置默认地址
     */
    @GET("ucenter/setDefaultAddress")
    Observable<String> setDefaultAddress(@Query("address_id") String address_id);

    /**
     * 删除地址
     */
    @GET("ucenter/deleteAddress")
    Observable<String> deleteAddress(@Query("address_id") String address_id);
}
