/*
 * Retrofit calls under the video/ paths: the index and the category data are fetched by GET with
 * no parameters, and a video list is posted with tid and lastindex form fields.
 */
package api;

import com.calmefen.www.app.mvp.entity.FrameSetAltEntity;
import com.calmefen.www.app.mvp.entity.SchoolColumnEntity;
import com.calmefen.www.app.mvp.entity.SchoolIndexEntity;
import com.calmefen.www.app.retrofit.BaseRetrofitResponse;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface SchoolApi {
    @GET("video/index")
    Observable<BaseRetrofitResponse<SchoolIndexEntity>> getSchoolIndex();

    /**
     * The decoded data is a List of FrameSetAltEntity, not the FrameSetEntity used by MyVideoApi.
     */
    @FormUrlEncoded
    @POST("video/lists")
    Observable<BaseRetrofitResponse<List<FrameSetAltEntity>>> listSchoolVideos(@Field("tid") String tid, @Field("lastindex") String lastIndex);

    @GET("video/category")
    Observable<BaseRetrofitResponse<SchoolColumnEntity>> getSchoolCategories();


}
