/*
 * Declares third-party sign-in. Both methods post a form to thirdLogin/signin with openid,
 * access_token, expires_in and plat_type. Both parse a User from BaseRetrofitResponse, the same
 * payload type as AccountApi.login.
 */
package api;

import com.calmefen.www.app.mvp.entity.User;
import com.calmefen.www.app.retrofit.BaseRetrofitResponse;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * accessToken is sent under the key access_token, and expires_in goes out as the caller's String,
 * unchanged.
 */
public interface ThirdLoginApi {
    /**
     * 第三方登录
     * @param accessToken token
     * @param expires_in token过期时间
     * @param openid 第三方用户标识
     * @param uid 授权用户id
     */
    @FormUrlEncoded
    @POST("thirdLogin/signin")
     Observable<BaseRetrofitResponse<User>> thirdPartySignin(@Field("openid") String openid,
                                                 @Field("access_token") String accessToken,
                                                 @Field("expires_in") String expires_in,
                                                 @Field("plat_type") String plat_type,
                                                 @Field("uid") String uid);

    /**
     * Same path and shared fields as thirdPartySignin, but it sends idfa where that method sends
     * uid, so each call carries only one of those two keys.
     */
    @FormUrlEncoded
    @POST("thirdLogin/signin")
     Observable<BaseRetrofitResponse<User>> thirdPartySigninByIdfa(@Field("openid") String openid,
                                                       @Field("access_token") String accessToken,
                                                       @Field("expires_in") String expires_in,
                                                       @Field("plat_type") String plat_type,
                                                       @Field("idfa") String idfa);
}
