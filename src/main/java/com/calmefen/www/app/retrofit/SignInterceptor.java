/*
 * OkHttp interceptor that replaces the User-Agent with a fixed one, signs the request, logs the
 * URL, and logs and rebuilds the response body. GET requests get clienttype, version and timestamp
 * as query parameters. Form-encoded POST requests get them in the body. In both cases, a sign
 * value is added: a hash of the sorted parameters joined as &name=value, with a fixed suffix
 * appended. Other methods and non-form POST bodies are sent unsigned.
 */
package com.calmefen.www.app.retrofit;

import android.os.Build;

import com.calmefen.www.app.base.ArtApplication;

import app.util.ArtLog;
import app.util.DeviceIdUtils;
import app.util.FileNameUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Interceptor
 * 签名工具拦截器
 */
public class SignInterceptor implements Interceptor {

  /**
   * Computed once when the class loads, so ArtApplication.getInstance() must already be usable
   * before the first request passes through. The same id is later sent as the version parameter.
   */
  private static String deviceId =
      DeviceIdUtils.getDeviceId(ArtApplication.getInstance());
  /**
   * Built once from deviceId and the Build fields, then reused for every request.
   */
  private static String userAgent = "SampleApp.0/" + deviceId + " ("
      + Build.BRAND + " " + Build.MODEL + " " + Build.VERSION.RELEASE + ")";

  private static Request addSignParams(Request oldRequest) {
    HttpUrl.Builder authorizedUrlBuilder =
        oldRequest.url().newBuilder();

    authorizedUrlBuilder.addQueryParameter("clienttype", "2");// 固定值 等于 2
    authorizedUrlBuilder.addQueryParameter("version", deviceId);
    authorizedUrlBuilder.addQueryParameter("timestamp", String.valueOf(System.currentTimeMillis()));// 时间戳

    HttpUrl authorizedUrl = authorizedUrlBuilder.build();

    Set<String> paramNames = authorizedUrl.queryParameterNames();//只能获取到GET方式传递的参数，
    List<String> keyList = new ArrayList<>();

    keyList.addAll(paramNames);
    // Sorting gives a stable order whatever the order in the URL. For example, ?b=2&a=1 is signed
    // as &a=1&b=2&clienttype=2&timestamp=...&version=... followed by the suffix.
    Collections.sort(keyList);
    StringBuffer buffer = new StringBuffer();
    for (int i = 0; i < keyList.size(); i++) {
      buffer.append("&");
      buffer.append(keyList.get(i));
      buffer.append("=");
      String str = "";
      // Only the first value of a repeated name is signed, and a name with no value adds an empty
      // string.
      if (authorizedUrl.queryParameterValues(keyList.get(i)) != null &&
          authorizedUrl.queryParameterValues(keyList.get(i)).size() > 0) {
        String value = authorizedUrl.queryParameterValues(keyList.get(i)).get(0);
        str = value != null ? value : "";
      }
      buffer.append(str);
    }
    buffer.append("YOUR_SIGN_SECRET");
    // sign is added after the text is built, so it is not part of its own input.
    authorizedUrl = authorizedUrl.newBuilder()
        .addQueryParameter("sign", FileNameUtils.hash(buffer.toString()))
        .build();
    return oldRequest.newBuilder().url(authorizedUrl).build();
  }

  private Request addSignToBody(Request oldRequest) throws UnsupportedEncodingException {

    // Only form bodies are rebuilt. Any other POST body is returned unchanged.
    if (oldRequest.body() instanceof FormBody){
    FormBody.Builder builder = new FormBody.Builder();
    FormBody body = (FormBody) oldRequest.body();
    for (int i = 0; i < body.size(); i++) {
      // The existing pairs are copied in encoded form, so their encoding stays the same.
      builder.addEncoded(body.encodedName(i), body.encodedValue(i));
    }
    builder.addEncoded("clienttype", "2");// 固定值 等于 2
    builder.addEncoded("version", deviceId);
    builder.addEncoded("timestamp", String.valueOf(System.currentTimeMillis()));// 时间戳
    body = builder.build();
    Map<String, String> decodeParamMap = new HashMap<>();
    List<String> keyList = new ArrayList<>();
    for (int i = 0; i < body.size(); i++) {
            keyList.add(body.encodedName(i));
            // Each value is decoded once here and used as is when building the signed text. A
            // duplicate key keeps its last value in the map but still appears once per
            // occurrence in keyList.
            decodeParamMap.put(body.encodedName(i), URLDecoder.decode(body.encodedValue(i), "UTF-8"));
            //URLDecoder.decode 解码
    }
    Collections.sort(keyList);
    StringBuilder signText = new StringBuilder();
    for (int i = 0; i < keyList.size(); i++) {
            signText.append("&").append( keyList.get(i)).append("=")
                    .append(decodeParamMap.get(keyList.get(i)));
    }
    signText.append("YOUR_SIGN_SECRET");//添加密钥
    // The builder still holds the original pairs and the three added ones, so adding sign to it
    // produces the full signed body.
    body = builder.addEncoded("sign", FileNameUtils.hash(signText.toString())).build();

    return oldRequest.newBuilder().post(body).build();
    }
    return oldRequest;
  }

  @Override public Response intercept(Chain chain) throws IOException {
    // Any caller-set User-Agent is removed first, so only the fixed value is sent.
    Request originalRequest = chain.request().newBuilder().removeHeader("User-Agent")
        .addHeader("User-Agent", userAgent).build();
    if (originalRequest.method().equals("GET")) {
      originalRequest = addSignParams(originalRequest);
    } else if (originalRequest.method().equals("POST")) {
      originalRequest = addSignToBody(originalRequest);
    }
    // For POST, the logged URL shows none of the signing parameters, because those are in the
    // body.
    ArtLog.logError(URLDecoder.decode(originalRequest.url().toString(), "UTF-8"));
    Response response = chain.proceed(originalRequest);
    MediaType contentType = response.body().contentType();
    // string() reads and consumes the whole body, so a new body is built from json with the
    // original content type. Without that, the caller would get a body that has already been read.
    String json = response.body().string();
    ArtLog.logError(json);
    return response.newBuilder()
        .body(ResponseBody.create(contentType, json))
        .build();
  }
}
