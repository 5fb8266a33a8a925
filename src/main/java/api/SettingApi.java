/*
 * Declares one argument-less GET that fetches settings as a raw String.
 */
package api;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.GET;

public interface SettingApi {
    /**
     * 拉取配置
     */
    @GET("setting")
     Observable<String> getSetting();
}
