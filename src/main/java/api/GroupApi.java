package api;

import com.calmefen.www.app.mvp.entity.CchatEntity;
import com.calmefen.www.app.mvp.entity.WxPay;
import com.calmefen.www.app.retrofit.BaseRetrofitResponse;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Group endpoints. publishGroup, signUpGroup, batchSignUp and deleteSignUser are GETs, so titles,
 * content and uid lists go URL-encoded in the query. getGroupInfo and getGroupList are form POSTs.
 * signUpGroup returns WxPay data for payment. uids is a single string, so the caller builds the
 * list text.
 */
public interface GroupApi {
    /**
     * 群详情
     *
     * @param imid 聊天群id
     */
    @FormUrlEncoded
    @POST("group/info")
     Observable<BaseRetrofitResponse<CchatEntity>> getGroupInfo(@Field("imid") String imid);

    /**
     * 群发布
     *
     * @param title   群主题
     * @param payment 价格分组
     * @param content 分享内容
     * @param img_url 图片地址
     * @param uids    邀请的成员
     */
    @GET("group/publish")
     Observable<String> publishGroup(
            @Query("title") String title,
            @Query("payment") String payment,
            @Query("content") String content,
            @Query("img_url") String img_url,
            @Query("uids") String uids);

    /**
     * 群列表
     */
    @FormUrlEncoded
    @POST("group/getList")
     Observable<BaseRetrofitResponse<List<CchatEntity>>> getGroupList(
            @Field("lastindex") String lastindex,
            @Field("pagesize") String pagesize);

    /**
     * 报名进群
     * @param id 群聊ID
     * @param pay_info 支付方式
     */
    @GET("group/signUp")
     Observable<BaseRetrofitResponse<WxPay>> signUpGroup(
            @Query("id") String id,
            @Query("pay_info") String pay_info);

    /**
     * 群发
     *
     * @param uids    要群发的成员
     * @param groupid 群id
     * @param imid    聊天群id
     */
    @GET("group/batchSignUp")
     Observable<String> batchSignUp(
            @Query("uids") String uids,
            @Query("groupid") String groupid,
            @Query("imid") String imid);
    /**
     * 删除参与人
     */
    @GET("group/delSignUser")
     Observable<String> deleteSignUser(@Query("id") String id, @Query("uids") String uids);
}
