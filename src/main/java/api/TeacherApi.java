/*
 * Declares one paged form POST that reads teachers as ProductEntity records.
 */
package api;

import com.calmefen.www.app.mvp.entity.ProductEntity;
import com.calmefen.www.app.retrofit.BaseRetrofitResponse;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface TeacherApi {
    /**
     * Pages by lastindex alone; the request carries no page size.
     */
    @FormUrlEncoded
    @POST("video/teachers")
    Observable<BaseRetrofitResponse<List<ProductEntity>>> getTeachers(@Field("lastindex") String lastindex);
}
