/*
 * Declares the account endpoints as a Retrofit service interface. Each method maps to one relative
 * path, resolved against the Retrofit instance's base URL, and a call sends nothing until its
 * Observable is subscribed. Methods marked @FormUrlEncoded send their @Field arguments as a form
 * body. The @GET methods put their @Query arguments into the URL, so improveInfo's nickname and
 * headurl travel in the query string. login, getCraftsman, getSeals and getAuthData parse their
 * body into BaseRetrofitResponse with a typed payload, while the other ten return the body as a
 * String. Retrofit leaves out a null @Field or @Query value instead of sending it.
 */
package api;

import com.calmefen.www.app.mvp.entity.AuthDataEntity;
import com.calmefen.www.app.mvp.entity.CraftsManEntity;
import com.calmefen.www.app.mvp.entity.SealEntity;
import com.calmefen.www.app.mvp.entity.User;
import com.calmefen.www.app.retrofit.BaseRetrofitResponse;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Path strings are sent exactly as written and are what the server matches. For example,
 * applyCraftsman posts to account/applayCraftsman, so renaming a method changes nothing on the
 * wire, but editing a path changes the endpoint. Every argument is a String, so numeric values
 * such as improveInfo's width and height must already be formatted: a width of 800 is passed as
 * "800". getCraftsman, getSeals, getAuthData and logout take no arguments.
 */
public interface AccountApi {

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("account/login")
    Observable<BaseRetrofitResponse<User>> login(@Field("mobile") String mobile,
                                         @Field("password") String password,
                                         @Field("code") String code,
                                         @Field("logintype") String logintype);

    /**
     * 验证码注册
     */
    @FormUrlEncoded
    @POST("account/register")
    Observable<String> register(@Field("mobile") String mobile,
                         @Field("password") String password,
                         @Field("code") String code,
                         @Field("type") String type,
                         @Field("intr_num") String intr_num,
                         @Field("idfa") String idfa);

    /**
     * 完善资料
     */
    @GET("account/improveInfo")
    Observable<String> improveInfo(@Query("uid") String uid,
                            @Query("type") String type,
                            @Query("nickname") String nickname,
                            @Query("headurl") String headurl,
                            @Query("width") String width,
                            @Query("height") String height);

    /**
     * 重置密码
     */
    @FormUrlEncoded
    @POST("account/resetPassword")
    Observable<String> resetPassword(@Field("mobile") String mobile,
                              @Field("code") String code,
                              @Field("password") String password);

    /**
     * 免费领取工匠名额
     */
    @FormUrlEncoded
    @POST("account/applayCraftsman")
    Observable<String> applyCraftsman(@Field("imgs") String imgs,
                               @Field("honor_imgs") String honor_imgs,
                               @Field("express_id") String express_id,
                               @Field("express_no") String express_no);

    /**
     * 申请艺术家认证
     */
    @FormUrlEncoded
    @POST("account/addAuth")
    Observable<String> addAuth(@Field("real_name") String real_name,
                        @Field("org_name") String org_name,
                        @Field("user_card") String user_card,
                        @Field("imgs") String imgs,
                        @Field("honorImgs") String honorImgs);
    /**
     * 工匠到期列表
     */
    @GET("account/getCraftsman")
    Observable<BaseRetrofitResponse<CraftsManEntity>> getCraftsman();

    /**
     * 图章列表
     */
    @GET("account/getSeals")
    Observable<BaseRetrofitResponse<SealEntity>> getSeals();

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("account/changePassword")
    Observable<String> changePassword(
            @Field("oldpwd") String oldpwd,
            @Field("newpwd") String newpwd);

    /**
     * 修改手机号
     */
    @FormUrlEncoded
    @POST("account/changeMobile")
    Observable<String> changeMobile(
            @Field("mobile") String mobile,
            @Field("code") String code);

    /**
     * 绑定手机
     */
    @FormUrlEncoded
    @POST("account/bindMobile")
    Observable<String> bindMobile(
            @Field("mobile") String mobile,
            @Field("code") String code,
            @Field("country") String country);

    /**
     * 退出登录
     */
    @GET("account/logout")
     Observable<String> logout();

    /**
     * 艺术家认证资料
     */
    @GET("account/getAuthData")
    Observable<BaseRetrofitResponse<AuthDataEntity>> getAuthData();

    /**
     * 编辑用户资料
     * @param introduction  个人简介
     * @param nickname 设置昵称
     * @param province 省
     * @param city 市
     * @param type 用户类型
     */
    @FormUrlEncoded
    @POST("account/editInfo")
     Observable<String> editInfo(@Field("introduction") String introduction,
                          @Field("nickname") String nickname,
                          @Field("province") String province,
                          @Field("city") String city,
                          @Field("type") String type);
}
