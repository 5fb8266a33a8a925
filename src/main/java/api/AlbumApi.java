package api;

import com.calmefen.www.app.mvp.entity.AlbumCreateEdEntity;
import com.calmefen.www.app.mvp.entity.AlbumType1DetailEntity;
import com.calmefen.www.app.retrofit.BaseRetrofitResponse;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * All album calls are GETs, so every value is URL-encoded into the query string, including the
 * component content of createAlbum. That content is therefore bound by URL length. deletePhotos
 * takes all photo ids in one string and returns a wrapped body, while deleteAlbum returns the raw
 * body.
 */
public interface AlbumApi {
    /**
     * 创建面板
     *
     * @param title       标题
     * @param album_type  面板类型
     * @param description 描述
     * @param template_id 模板id
     * @param content     组件内容
     * @param province    省份
     * @param city        城市
     * @param price       价格
     * @param tagid       标签ID
     */
    @GET("album/create")
     Observable<BaseRetrofitResponse<AlbumCreateEdEntity>> createAlbum(
            @Query("title") String title,
            @Query("album_type") String album_type,
            @Query("description") String description,
            @Query("template_id") String template_id,
            @Query("content") String content,
            @Query("province") String province,
            @Query("city") String city,
            @Query("price") String price,
            @Query("tagid") String tagid
    );

    /**
     * 获取面板详情
     */
    @GET("album/detail")
     Observable<BaseRetrofitResponse<AlbumType1DetailEntity>> getAlbumDetail(
            @Query("id") String id
    );

    /**
     * 删除作品
     *
     * @param albumid  面板id
     * @param photoids 作品id
     */
    @GET("album/deletePhoto")
     Observable<BaseRetrofitResponse<String>> deletePhotos(
            @Query("albumid") String albumid,
            @Query("photoids") String photoids
    );

    /**
     * 删除面板
     */
    @GET("album/delete")
     Observable<String> deleteAlbum(
            @Query("id") String id
    );
}
