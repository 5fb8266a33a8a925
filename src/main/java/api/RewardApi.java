/*
 * Single form-encoded POST to reward/create carrying object_id, object_type, pay_info and
 * reward_type, with the response typed as a plain String.
 */
package api;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RewardApi {
    @FormUrlEncoded
    @POST("reward/create")
    Observable<String> createReward(@Field("object_id") String objectId,@Field("object_type") String objectType, @Field("pay_info") String payInfo, @Field("reward_type") String rewardType);


}
