/*
 * Retrofit endpoints for the order lifecycle: create an order, pay its bail, send it with an
 * express id and number, sign it, evaluate, cancel, complete, edit or delete it, and list orders
 * with lastindex and pagesize. Several paths are declared twice with different parameter sets or
 * response types, so callers pick the method whose shape matches what they have and what they
 * expect back. Calls typed as Observable<String> do not go through the BaseRetrofitResponse
 * wrapper.
 */
package api;

import com.calmefen.www.app.mvp.entity.OrderEntity;
import com.calmefen.www.app.mvp.entity.OrderEvaluateOverMessageEntity;
import com.calmefen.www.app.mvp.entity.OrderEvalusteEntity;
import com.calmefen.www.app.mvp.entity.OrderListEntity;
import com.calmefen.www.app.mvp.entity.OrderReceiveData;
import com.calmefen.www.app.mvp.entity.OrderSendData;
import com.calmefen.www.app.mvp.entity.WxPay;
import com.calmefen.www.app.retrofit.BaseRetrofitResponse;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface OrderApi {

    /**
     * Every argument is a String, so the compiler cannot catch swapped arguments; goods_number and
     * skuid follow the address and remark fields.
     */
    @FormUrlEncoded
    @POST("order/create")
    Observable<BaseRetrofitResponse<OrderEntity>> createOrder(
            @Field("object_type") String object_type,
            @Field("object_id") String object_id,
            @Field("money") String money,
            @Field("receiver") String receiver,
            @Field("mobile") String mobile,
            @Field("address") String address,
            @Field("remark") String remark,
            @Field("goods_number") String goods_number,
            @Field("skuid") String skuid);

    /**
     * Posts to the same order/create path as createOrder but leaves out goods_number and skuid
     * entirely, so neither key appears in the form body.
     */
    @FormUrlEncoded
    @POST("order/create")
    Observable<BaseRetrofitResponse<OrderEntity>> createOrderWithoutSku(
            @Field("object_type") String object_type,
            @Field("object_id") String object_id,
            @Field("money") String money,
            @Field("receiver") String receiver,
            @Field("mobile") String mobile,
            @Field("address") String address,
            @Field("remark") String remark);

    @FormUrlEncoded
    @POST("order/bail")
    Observable<BaseRetrofitResponse<WxPay>> payOrderBail(@Field("order_id") String order_id, @Field("pay_info") String pay_info);

    @FormUrlEncoded
    @POST("order/send")
    Observable<BaseRetrofitResponse<OrderSendData>> sendOrder(@Field("order_id") String order_id, @Field("express_id") String express_id, @Field("express_no") String express_no);

    @GET("order/sign")
    Observable<BaseRetrofitResponse<OrderReceiveData>> signOrder(@Query("order_id") String order_id, @Query("action") String action);

    @GET("order/detail")
    Observable<BaseRetrofitResponse<OrderEntity>> getOrderDetail(@Query("order_id") String orderId);

    @FormUrlEncoded
    @POST("order/evaluate")
    Observable<BaseRetrofitResponse<OrderEvaluateOverMessageEntity>> evaluateOrder(@Field("order_id") String order_id, @Field("star") String star, @Field("content") String content);

    @FormUrlEncoded
    @POST("order/cancel")
    Observable<String> cancelOrder(@Field("order_id") String order_id, @Field("reason") String reason);

    @GET("order/over")
    Observable<String> completeOrder(@Query("order_id") String order_id);

    /**
     * Same path and query keys as listOrderItems; this one decodes the data as a single
     * OrderListEntity, while listOrderItems decodes it as a List of OrderEntity, so use whichever
     * matches the response shape.
     */
    @GET("order/lists")
    Observable<BaseRetrofitResponse<OrderListEntity>> listOrders(@Query("type") String type, @Query("order_status") String order_status, @Query("lastindex") String lastindex, @Query("pagesize") String pagesize);

    @GET("order/lists")
    Observable<BaseRetrofitResponse<List<OrderEntity>>> listOrderItems(@Query("type") String type, @Query("order_status") String order_status, @Query("lastindex") String lastindex, @Query("pagesize") String pagesize);

    /**
     * Declared in OrderApi but posts to video/buy, with the target sent under the key id rather
     * than order_id.
     */
    @FormUrlEncoded
    @POST("video/buy")
    Observable<BaseRetrofitResponse<WxPay>> payVideoBail(@Field("id") String id, @Field("pay_info") String pay_info);

    @GET("order/delete")
    Observable<String> deleteOrder(@Query("order_id") String order_id);

    @FormUrlEncoded
    @POST("order/edit")
    Observable<String> editOrder(@Field("order_id") String order_id, @Field("mount_info") String mount_info);

    @GET("order/getEvaluates")
    Observable<BaseRetrofitResponse<OrderEvalusteEntity>> getOrderEvaluates(@Query("order_id") String order_id);
}
