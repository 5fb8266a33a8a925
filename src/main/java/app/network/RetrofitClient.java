package app.network;

import com.calmefen.www.app.retrofit.SignInterceptor;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import config.ImageConfig;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import session.UserSessionManager;

/**
 * Builds the one Retrofit instance the app talks to the server with, and the api.* services on it.
 * Every request is signed by SignInterceptor and carries the session cookies.
 */
public class RetrofitClient {

    private static volatile Retrofit retrofit;

    public static <T> T create(Class<T> api) {
        return retrofit().create(api);
    }

    private static Retrofit retrofit() {
        if (retrofit == null) {
            synchronized (RetrofitClient.class) {
                if (retrofit == null) {
                    OkHttpClient client = new OkHttpClient.Builder()
                            .connectTimeout(15, TimeUnit.SECONDS)
                            .readTimeout(30, TimeUnit.SECONDS)
                            .writeTimeout(30, TimeUnit.SECONDS)
                            .cookieJar(UserSessionManager.getInstance())
                            .addInterceptor(new SignInterceptor())
                            .build();
                    retrofit = new Retrofit.Builder()
                            .baseUrl(ImageConfig.BASE_URL)
                            .client(client)
                            // Observable<String> services get the raw JSON body; all others are parsed by Gson.
                            .addConverterFactory(new StringConverterFactory())
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                            .build();
                }
            }
        }
        return retrofit;
    }

    /**
     * Hands a String-typed reply over as the body text.
     */
    private static final class StringConverterFactory extends Converter.Factory {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            if (type != String.class) {
                return null;
            }
            return new Converter<ResponseBody, String>() {
                @Override
                public String convert(ResponseBody value) throws IOException {
                    try {
                        return value.string();
                    } finally {
                        value.close();
                    }
                }
            };
        }
    }
}
