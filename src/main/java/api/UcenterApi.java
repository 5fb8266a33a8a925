/*
 * Declares Retrofit calls for the user center: frames, invites, own info, contacters, messages, a
 * purchase, pre-publish data, mounts and wall backgrounds. Every call wraps its result in
 * BaseRetrofitResponse. All but listContacters are GETs with URL query parameters; listContacters
 * is a form-encoded POST.
 */
package api;

import com.calmefen.www.app.mvp.entity.ConstactEntity;
import com.calmefen.www.app.mvp.entity.IndexMessageEntity;
import com.calmefen.www.app.mvp.entity.InviteEntity;
import com.calmefen.www.app.mvp.entity.MountEntity;
import com.calmefen.www.app.mvp.entity.MyInfoEntity;
import com.calmefen.www.app.mvp.entity.PrePublishEntity;
import com.calmefen.www.app.mvp.entity.WorkFrameEntity;
import com.calmefen.www.app.mvp.entity.WorkWallBgEntity;
import com.calmefen.www.app.mvp.entity.WxPay;
import com.calmefen.www.app.retrofit.BaseRetrofitResponse;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import io.reactivex.rxjava3.core.Observable;

public interface UcenterApi {
    /**
     * Sends last_time instead of the lastindex field that listInvites uses.
     */
    @GET("ucenter/getFrames")
    Observable<BaseRetrofitResponse<List<WorkFrameEntity>>> listWorkFrames(@Query("last_time") String last_time);

    @GET("ucenter/invites")
    Observable<BaseRetrofitResponse<InviteEntity>> listInvites(@Query("lastindex") String lastindex);

    @GET("ucenter/my")
    Observable<BaseRetrofitResponse<MyInfoEntity>> getMyInfo();

    /**
     * items travels as one form field, so a list of entries must be packed into that single string
     * by the caller.
     */
    @FormUrlEncoded
    @POST("ucenter/contacters")
    Observable<BaseRetrofitResponse<List<ConstactEntity>>> listContacters(@Field("items") String items);


    @GET("ucenter/information")
    Observable<BaseRetrofitResponse<IndexMessageEntity>> getIndexMessage();


    /**
     * Although it carries pay_info, this is a GET, so both deadline and pay_info appear in the URL
     * query string rather than in a request body.
     */
    @GET("ucenter/buy")
    Observable<BaseRetrofitResponse<WxPay>> purchaseWithPayInfo(@Query("deadline") String deadline, @Query("pay_info") String pay_info);

    @GET("ucenter/prePublish")
    Observable<BaseRetrofitResponse<PrePublishEntity>> getPrePublish();

    @GET("ucenter/getMounts")
    Observable<BaseRetrofitResponse<MountEntity>> listMounts(@Query("object_id") String objectId, @Query("object_type") String objectType);

    @GET("ucenter/getWalls")
    Observable<BaseRetrofitResponse<List<WorkWallBgEntity>>> listWallBackgrounds();
}
