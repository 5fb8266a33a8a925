package api;

import com.calmefen.www.app.mvp.entity.ConversionGigtEntity$DataBean;
import com.calmefen.www.app.retrofit.BaseRetrofitResponse;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Wallet form POSTs. amount is sent as a string. getGoodsList parses the nested DataBean type and
 * pages by lastindex alone, with no pagesize.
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
}
