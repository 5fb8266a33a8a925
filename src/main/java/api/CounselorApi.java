/*
 * Declares a Retrofit service with one paged call that posts lastindex and pagesize as form fields
 * to user/counselorList and emits the wrapped EnterpriseEntity list.
 */
package api;

import com.calmefen.www.app.mvp.entity.EnterpriseEntity;
import com.calmefen.www.app.retrofit.BaseRetrofitResponse;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import io.reactivex.rxjava3.core.Observable;

public interface CounselorApi {
    @FormUrlEncoded
    @POST("user/counselorList")
    Observable<BaseRetrofitResponse<List<EnterpriseEntity>>> listCounselors(@Field("lastindex") String lastindex,
                                                                     @Field("pagesize") String pagesize);



}
