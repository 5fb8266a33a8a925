/*
 * Retrofit endpoints for photos: a filtered photo list, single adds for a plain or a framed photo,
 * and a batch add that takes all images in one string field. Every parameter is a String sent as a
 * form field, so numeric values such as sizes, prices and the lastindex and pagesize paging values
 * must be formatted by the caller.
 */
package api;

import com.calmefen.www.app.mvp.entity.PhotoAddResponseEntity;
import com.calmefen.www.app.mvp.entity.TwoStageEntity;
import com.calmefen.www.app.retrofit.BaseRetrofitResponse;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PhotoApi {

    /**
     * Retrofit leaves out a form field whose argument is null, so passing null for an unused
     * filter omits that key; an empty string would still be sent as a key with no value.
     */
    @FormUrlEncoded
    @POST("photo/photolist")
    Observable<BaseRetrofitResponse<TwoStageEntity>> listPhotos(
            @Field("words") String words,
            @Field("price") String price,
            @Field("priceMin") String priceMin,
            @Field("priceMax") String priceMax,
            @Field("sizeWMin") String sizeWMin,
            @Field("sizeWMax") String sizeWMax,
            @Field("size_h") String size_h,
            @Field("sizeHMin") String sizeHMin,
            @Field("sizeHMax") String sizeHMax,
            @Field("tagid") String tagid,
            @Field("style") String style,
            @Field("shape") String shape,
            @Field("scene") String scene,
            @Field("theme") String theme,
            @Field("furnish") String furnish,
            @Field("lastindex") String lastindex,
            @Field("pagesize") String pagesize);

    /**
     * Shares the photo/add path with addPhotoFrame, but the two place their common keys in
     * different positions: author comes before price here and after it there, and scale and
     * in_frame_w are swapped. Since all are Strings, a wrong order still compiles and sends values
     * under the wrong keys.
     */
    @FormUrlEncoded
    @POST("photo/add")
    Observable<BaseRetrofitResponse<PhotoAddResponseEntity>> addPhoto(
            @Field("uid") String uid,
            @Field("bg_id") String bgId,
            @Field("url") String url,
            @Field("width") String width,
            @Field("height") String height,
            @Field("type") String type,
            @Field("tag_ids") String tagIds,
            @Field("title") String title,
            @Field("description") String description,
            @Field("year") String year,
            @Field("size_w") String sizeW,
            @Field("size_h") String sizeH,
            @Field("albumid") String albumid,
            @Field("sequence") String sequence,
            @Field("ishot") String ishot,
            @Field("is_frame") String isFrame,
            @Field("frame_bg_color") String frameBgColor,
            @Field("scale") String scale,
            @Field("in_frame_w") String inFrameW,
            @Field("author") String author,
            @Field("price") String price
    );

    @FormUrlEncoded
    @POST("photo/batchAdd")
    Observable<String> batchAddPhotos(
            @Field("images") String images
    );

    /**
     * Adds frame_scale, photo_frame_id, in_frame_color and imgs to the 21 keys that addPhoto
     * sends, giving 25 form fields.
     */
    @FormUrlEncoded
    @POST("photo/add")
    Observable<BaseRetrofitResponse<PhotoAddResponseEntity>> addPhotoFrame(
            @Field("uid") String uid,
            @Field("bg_id") String bgId,
            @Field("url") String url,
            @Field("width") String width,
            @Field("height") String height,
            @Field("type") String type,
            @Field("tag_ids") String tagIds,
            @Field("title") String title,
            @Field("description") String description,
            @Field("year") String year,
            @Field("size_w") String sizeW,
            @Field("size_h") String sizeH,
            @Field("albumid") String albumid,
            @Field("sequence") String sequence,
            @Field("ishot") String ishot,
            @Field("frame_bg_color") String frameBgColor,
            @Field("price") String price,
            @Field("author") String author,
            @Field("frame_scale") String frameScale,
            @Field("photo_frame_id") String photoFrameId,
            @Field("in_frame_color") String inFrameColor,
            @Field("in_frame_w") String inFrameW,
            @Field("is_frame") String isFrame,
            @Field("scale") String scale,
            @Field("imgs") String imgs
    );

}
