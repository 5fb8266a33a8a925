/*
 * Declares wallet endpoints for coins, income, virtual goods, recharge, refunds and rebates.
 * buyCoin and rechargeWallet parse a WxPay payload, and the list reads return typed lists wrapped
 * in BaseRetrofitResponse. The conversion, refund and rebate calls return the raw body as a
 * String. exchangeGoodsToCoin, listVgoods, listMyVgoods and getWalletSummary are GETs that put
 * their arguments in the query string.
 */
package api;

import com.calmefen.www.app.mvp.entity.ConversionGigtEntity$DataBean;
import com.calmefen.www.app.mvp.entity.MyVgoodsLogsEntity;
import com.calmefen.www.app.mvp.entity.VgoodsEntity;
import com.calmefen.www.app.mvp.entity.VirtualGood;
import com.calmefen.www.app.mvp.entity.WalletBillEntity;
import com.calmefen.www.app.mvp.entity.WalletSummaryEntity;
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
 * Wallet form POSTs. amount is sent as a string. getGoodsList parses the nested DataBean type and
 * pages by lastindex alone, with no pagesize.
 * Amounts are Strings, so no numeric check or rounding happens here. For example, "9.90" goes out
 * as money=9.90.
 */
public interface WalletApi {
    /**
     * 积分兑换物品
     * @param goods_id 物品id
     * @param amount 数量
     */
    @FormUrlEncoded
    @POST("wallet/exchangeCoinToGoods")
    Observable<String> exchangeCoinToGoods(
            @Field("goods_id") String goods_id,
            @Field("amount") String amount
    );

    /**
     * 物品列表
     * @param lastindex 最后索引值
     */
    @FormUrlEncoded
    @POST("wallet/goodsLists")
    Observable<BaseRetrofitResponse<List<ConversionGigtEntity$DataBean>>> getGoodsList(
            @Field("lastindex") String lastindex
    );

    /**
     * Starts a coin purchase: money and pay_info go in the form, and the reply parses as a WxPay
     * payload.
     */
    @FormUrlEncoded
    @POST("wallet/buyCoin")
    Observable<BaseRetrofitResponse<WxPay>> buyCoin(@Field("money") String money, @Field("pay_info") String payInfo);

    /**
     * Converts an income amount; the request path is wallet/exchangeIncomeToUserMoney, not the
     * method name.
     */
    @FormUrlEncoded
    @POST("wallet/exchangeIncomeToUserMoney")
    Observable<String> exchangeIncomeToMoney(@Field("amount") String amount);

    /**
     * Pages the user's virtual-goods records by pagesize and lastindex, narrowed by vgoods_type.
     */
    @FormUrlEncoded
    @POST("wallet/userVgoods")
    Observable<BaseRetrofitResponse<List<MyVgoodsLogsEntity>>> listUserVgoods(
            @Field("pagesize") String pagesize,
            @Field("lastindex") String lastindex,
            @Field("vgoods_type") String vgoods_type
    );

    /**
     * Unpaged, argument-less read of the virtual goods list as VirtualGood entries.
     */
    @GET("wallet/vgoodsLists")
    Observable<BaseRetrofitResponse<List<VirtualGood>>> listVgoods();

    /**
     * As a GET, this sends vgoods_id and vgoods_count in the URL; the path is spelled
     * exchangeGoodstoCoin with a lowercase t.
     */
    @GET("wallet/exchangeGoodstoCoin")
    Observable<String> exchangeGoodsToCoin(@Query("vgoods_id") String vgoods_id,
                                    @Query("vgoods_count") String vgoods_count);
    /**
     * Reads VgoodsEntity entries filtered by vgoods_type, with no paging.
     */
    @GET("wallet/myVgoods")
    Observable<BaseRetrofitResponse<List<VgoodsEntity>>> listMyVgoods(@Query("vgoods_type") String vgoods_type);

    /**
     * Same form and WxPay reply as buyCoin, plus a type field selecting the recharge kind.
     */
    @FormUrlEncoded
    @POST("wallet/recharge")
    Observable<BaseRetrofitResponse<WxPay>> rechargeWallet(@Field("money") String money,
                                                    @Field("pay_info") String payInfo,
                                                    @Field("type") String type/*充值类型*/);

    /**
     * GET of one WalletSummaryEntity, chosen by the type query value.
     */
    @GET("wallet/summary")
    Observable<BaseRetrofitResponse<WalletSummaryEntity>> getWalletSummary(@Query("type") String type);

    /**
     * Income log page; it shares WalletBillEntity with the account and refund log lists.
     */
    @FormUrlEncoded
    @POST("wallet/incomeLogs")
    Observable<BaseRetrofitResponse<List<WalletBillEntity>>> listIncomeLogs(@Field("pagesize") String pagesize,
                                                                     @Field("lastindex") String lastindex);
    /**
     * Posts openid and money to wallet/refund and returns the raw body.
     */
    @FormUrlEncoded
    @POST("wallet/refund")
    Observable<String> refundOrder(@Field("openid") String openId,
                            @Field("money") String money);

    /**
     * Posts only amount; this form key is amount, not money as in refundOrder.
     */
    @FormUrlEncoded
    @POST("wallet/coinRefundToUserMoney")
    Observable<String> refundCoinToMoney(@Field("amount") String amount);

    /**
     * Same openid and money fields as refundOrder plus a leading type field, so arguments go in
     * the order type, openId, money.
     */
    @FormUrlEncoded
    @POST("wallet/rebate")
    Observable<String> rebateWallet(@Field("type") String type,
                             @Field("openid") String openId,
                             @Field("money") String money);

    /**
     * Account log page filtered by type; unlike listIncomeLogs, it takes type before pagesize and
     * lastindex.
     */
    @FormUrlEncoded
    @POST("wallet/accountLogs")
    Observable<BaseRetrofitResponse<List<WalletBillEntity>>> listAccountLogs(@Field("type") String type,
                                                                      @Field("pagesize") String pagesize,
                                                                      @Field("lastindex") String lastindex);

    /**
     * Refund log page with the same pagesize-then-lastindex order as listIncomeLogs.
     */
    @FormUrlEncoded
    @POST("wallet/refundLogs")
    Observable<BaseRetrofitResponse<List<WalletBillEntity>>> listRefundLogs(@Field("pagesize") String pagesize,
                                                                     @Field("lastindex") String lastindex);

}
