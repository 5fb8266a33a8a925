/*
 * Declares helper endpoints, all GETs whose arguments go into the URL query string. They cover
 * background templates from ucenter/getBgs, the express company list, a mobile verification code
 * request keyed by mobile and type, and an error-message upload. getBgs and getExpresses parse
 * typed lists from BaseRetrofitResponse, while getMobileCode and addErrorMessage return the raw
 * body as a String.
 */
package api;

import com.calmefen.www.app.mvp.entity.BgMoudleEntity;
import com.calmefen.www.app.mvp.entity.ExpressCompanyEntity;
import com.calmefen.www.app.retrofit.BaseRetrofitResponse;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * getBgs takes twenty query arguments in a fixed order. A caller can pass null for unused ones,
 * and Retrofit leaves those keys out: passing only type, lastindex and pagesize yields a URL with
 * just those three keys. Each range is a triple of keys (price/priceMin/priceMax,
 * size_w/sizeWMin/sizeWMax, size_h/sizeHMin/sizeHMax), and width and height are separate from the
 * size filters. addErrorMessage puts the whole message in the URL, so a long log lengthens the
 * request line.
 */
public interface ToolsApi {

    /**
     * 背景模板接口
     */
    @GET("ucenter/getBgs")
     Observable<BaseRetrofitResponse<List<BgMoudleEntity>>> getBgs(@Query("type") String type,
                                                                    @Query("style") String style,
                                                                    @Query("furnish") String furnish,
                                                                    @Query("price") String price,
                                                                    @Query("priceMin") String priceMin,
                                                                    @Query("priceMax") String priceMax,
                                                                    @Query("size_w") String size_w,
                                                                    @Query("sizeWMin") String sizeWMin,
                                                                    @Query("sizeWMax") String sizeWMax,
                                                                    @Query("size_h") String size_h,
                                                                    @Query("sizeHMin") String sizeHMin,
                                                                    @Query("sizeHMax") String sizeHMax,
                                                                    @Query("color") String color,
                                                                    @Query("shape") String shape,
                                                                    @Query("scene") String scene,
                                                                    @Query("width") String width,
                                                                    @Query("height") String height,
                                                                    @Query("isTransparent") String isTransparent,
                                                                    @Query("lastindex") String lastindex,
                                                                    @Query("pagesize") String pagesize
                                                                    );
    /**
     * 获取快递公司
     */
    @GET("tools/getExpresses")
     Observable<BaseRetrofitResponse<List<ExpressCompanyEntity>>> getExpresses();

    /**
     * 获取验证码
     */
    @GET("tools/getMobileCode")
     Observable<String> getMobileCode(@Query("mobile")String mobile,
                               @Query("type")String type
                               );

    /**
     * 用户错误提交日志
     */
    @GET("tools/addErrorMessage")
     Observable<String> addErrorMessage(@Query("message")String message);
}
