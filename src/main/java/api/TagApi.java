/*
 * Declares the tag endpoints: a GET for the tag list and a form POST that adds a tag by name.
 */
package api;

import com.calmefen.www.app.mvp.entity.HomeTagsEntity;
import com.calmefen.www.app.retrofit.BaseRetrofitResponse;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * addTag parses the same list-of-TagsBeanX payload type as getTags, not a single tag.
 */
public interface TagApi {
    /**
     * 标签列表
     */
    @GET("tags/lists")
     Observable<BaseRetrofitResponse<List<HomeTagsEntity.TagsBeanX>>> getTags();

    /**
     * 发起标签
     * @param name 标签名
     */
    @FormUrlEncoded
    @POST("tags/add")
     Observable<BaseRetrofitResponse<List<HomeTagsEntity.TagsBeanX>>> addTag(@Field("name") String name);
}
