package api;

import com.calmefen.www.app.mvp.entity.AuctionEntity;
import com.calmefen.www.app.mvp.entity.AuctionInfoEntity;
import com.calmefen.www.app.mvp.entity.OfferUserEntity;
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
 * Auction endpoints, mixing GET and form POST. Keys keep mixed styles such as auctionId,
 * cautionMoney, initial_price and tag_ids. The auctionid parameter of getAuctionLogs is sent as
 * auctionId. Prices, times and sizes are all strings, so formatting and units are up to the
 * caller. createAuction takes nineteen same-typed positional strings, so a misplaced argument
 * still compiles. payCautionMoney declares auctionPrice before pay_info, unlike its doc order.
 * getAuctionList is a GET with an undocumented type parameter, while getAuctionLists and
 * getAuctionInfo are POSTs. Null arguments are left out of the request.
 */
public interface AuctionApi {

    /**
     * 拍卖列表
     *
     * @param status    状态
     * @param lastindex 最后索引值
     * @param pagesize  每页数量
     */
    @GET("auction/auctionList")
     Observable<BaseRetrofitResponse<List<AuctionInfoEntity>>> getAuctionList(
            @Query("type") String type,
            @Query("status") String status,
            @Query("lastindex") String lastindex,
            @Query("pagesize") String pagesize
    );

    /**
     * 报名记录列表
     *
     * @param auctionid 拍卖ID
     * @param lastindex 最后索引值
     * @param pagesize  每页数量
     */
    @FormUrlEncoded
    @POST("auction/logs")
     Observable<BaseRetrofitResponse<List<OfferUserEntity>>> getAuctionLogs(
            @Field("auctionId") String auctionid,
            @Field("lastindex") String lastindex,
            @Field("pagesize") String pagesize
    );

    /**
     * 发起拍卖
     *
     * @param title         标题
     * @param initial_price 起拍价
     * @param up_range      竞拍加价幅度
     * @param cautionMoney  保证金
     * @param startTime     开始时间
     * @param endTime       结束时间
     * @param year          创作年代
     * @param tag_ids       标签ID
     * @param width         宽
     * @param height        高
     * @param material      创作材质
     * @param description   描述
     * @param img_urls      相关图片
     * @param video_url     视频
     * @param type          拍卖类型
     * @param object_type   对象类型
     * @param object_id     实物ID
     * @param postage       邮费
     * @param special_id    专场ID
     */
    @FormUrlEncoded
    @POST("auction/create")
     Observable<String> createAuction(
            @Field("title") String title,
            @Field("initial_price") String initial_price,
            @Field("up_range") String up_range,
            @Field("cautionMoney") String cautionMoney,
            @Field("startTime") String startTime,
            @Field("endTime") String endTime,
            @Field("year") String year,
            @Field("tag_ids") String tag_ids,
            @Field("width") String width,
            @Field("height") String height,
            @Field("material") String material,
            @Field("description") String description,
            @Field("img_urls") String img_urls,
            @Field("video_url") String video_url,
            @Field("type") String type,
            @Field("object_type") String object_type,
            @Field("object_id") String object_id,
            @Field("postage") String postage,
            @Field("special_id") String special_id
    );

    /**
     * 保证金支付
     *
     * @param auctionId   拍卖id
     * @param pay_info    支付方式
     * @param auctionPrice 参与竞拍的价格
     */
    @FormUrlEncoded
    @POST("auction/payCautionMoney")
     Observable<BaseRetrofitResponse<WxPay>> payCautionMoney(
            @Field("auctionId") String auctionId,
            @Field("auctionPrice") String auctionPrice,
            @Field("pay_info") String pay_info
    );

    /**
     * 拍卖会详情
     *
     * @param auctionId 拍卖ID
     */
    @FormUrlEncoded
    @POST("auction/info")
     Observable<BaseRetrofitResponse<AuctionInfoEntity>> getAuctionInfo(@Field("auctionId") String auctionId
    );

    /**
     * 全部拍卖会
     *
     * @param status    状态
     * @param lastindex 最后索引值
     * @param pagesize  每页数量
     */
    @FormUrlEncoded
    @POST("auction/lists")
     Observable<BaseRetrofitResponse<List<AuctionEntity>>> getAuctionLists(
            @Field("status") String status,
            @Field("lastindex") String lastindex,
            @Field("pagesize") String pagesize
    );

    /**
     * 参加竞拍
     *
     * @param auctionId  拍卖ID
     * @param auctionPrice 竞拍价格
     */
    @FormUrlEncoded
    @POST("auction/join")
     Observable<String> joinAuction(
            @Field("auctionId") String auctionId,
            @Field("auctionPrice") String auctionPrice
    );
}
