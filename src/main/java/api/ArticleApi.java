/*
 * Declares the article endpoints: a paged list read with lastindex and pagesize in the query, a
 * form POST that adds an article from title, content and thumb, and a single-article read by id.
 */
package api;

import com.calmefen.www.app.mvp.entity.ImageTextEntity;
import com.calmefen.www.app.retrofit.BaseRetrofitResponse;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * getArticleList's argument lastIndex is sent under the lowercase key lastindex; the Java
 * parameter name does not affect the request.
 */
public interface ArticleApi {

    /**
     * 获得介绍类列表
     */
    @GET("article/lists")
     Observable<BaseRetrofitResponse<List<ImageTextEntity>>> getArticleList
    (@Query("lastindex") String lastIndex,
     @Query("pagesize") String pagesize);

    /**
     * 添加一个文章
     */
    @FormUrlEncoded
    @POST("article/add")
     Observable<String> addArticle(
            @Field("title") String title,
            @Field("content") String content,
            @Field("thumb") String thumb);

    /**
     * 获得文章详情
     */
    @GET("article/info")
     Observable<BaseRetrofitResponse<ImageTextEntity>> getArticleInfo(
            @Query("id") String id);
}
