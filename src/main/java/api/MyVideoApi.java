/*
 * Single Retrofit call that posts a lastindex value to video/myVideos and expects a List of
 * FrameSetEntity inside the BaseRetrofitResponse wrapper.
 */
package api;

import com.calmefen.www.app.mvp.entity.FrameSetEntity;
import com.calmefen.www.app.retrofit.BaseRetrofitResponse;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MyVideoApi {
    @FormUrlEncoded
    @POST("video/myVideos")
    Observable<BaseRetrofitResponse<List<FrameSetEntity>>> getMyVideos(@Field("lastindex") String lastIndex);
}
