/*
 * Drops platformId and plateformType parameters whose value is empty or the text null, and leaves
 * every other parameter as it is. GET requests are filtered in the query string and POST forms
 * field by field, both matching the two names case-insensitively. Other POST bodies are parsed as
 * a JSON object and filtered there. Multipart uploads and all other methods pass through. When
 * nothing is rebuilt, or a JSON body fails to parse, the original request proceeds.
 */
package com.ellazo.tornefen.data.interceptor;

import android.text.TextUtils;

import java.io.IOException;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @describe : 将url或者requestbody中空的plateformType参数和platformId参数去掉
 */
@Singleton
public class ParamsInterceptor implements Interceptor {

    @Inject
    public ParamsInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Stays null unless a branch rebuilds the request; null means the original request is
        // sent.
        Request newRequest = null;
        boolean isGet = "GET".equals(request.method());
        if (isGet) {
            HttpUrl url = request.url();
            Set<String> nameSet = url.queryParameterNames();
            if(nameSet!=null && !nameSet.isEmpty()){
                HttpUrl.Builder httpUrlBuilder = url.newBuilder();
                for(String name:nameSet){
                    List<String> valueList = url.queryParameterValues(name);
                    // Each name's values are removed and re-added at the end, so the query is
                    // regrouped by name in first-appearance order. For example, ?a=1&b=2&a=3
                    // becomes a=1&a=3&b=2.
                    httpUrlBuilder.removeAllQueryParameters(name);
                    for(String value:valueList){
                        if(!"platformId".equalsIgnoreCase(name) && !"plateformType".equalsIgnoreCase(name)){
                            httpUrlBuilder.addQueryParameter(name,value);
                        }else if(!TextUtils.isEmpty(value) && !"null".equalsIgnoreCase(value)){
                            httpUrlBuilder.addQueryParameter(name,value);
                        }
                    }
                }
                // Any non-empty query triggers a rebuild, even when no parameter was dropped.
                newRequest = request.newBuilder().url(httpUrlBuilder.build()).build();
            }
        } else if ("POST".equals(request.method())) {
            RequestBody requestBody = request.body();
            if (requestBody != null && requestBody.contentType() != null) {
                if ("multipart".equals(requestBody.contentType().type())) {
                    // 文件上传不处理
                } else if (request.body() instanceof FormBody) {
                    FormBody.Builder parambuilder = new FormBody.Builder();
                    FormBody formBody = (FormBody) request.body();
                    for (int i = 0; i < formBody.size(); i++) {
                        String name = formBody.name(i);
                        String value = formBody.value(i);
                        if (!"platformId".equalsIgnoreCase(name) && !"plateformType".equalsIgnoreCase(name)) {
                            // Copies the already-encoded name and value so they are not encoded a
                            // second time, while the check uses the decoded value.
                            parambuilder.addEncoded(formBody.encodedName(i), formBody.encodedValue(i));
                        } else if (!TextUtils.isEmpty(value) && !"null".equalsIgnoreCase(value)) {
                            parambuilder.addEncoded(formBody.encodedName(i), formBody.encodedValue(i));
                        }
                    }
                    newRequest = request.newBuilder().method(request.method(), parambuilder.build()).build();
                } else {
                    // Any other POST body is read whole as UTF-8 and expected to be one JSON
                    // object; the declared charset is not consulted.
                    Buffer buffer = new Buffer();
                    requestBody.writeTo(buffer);
                    String postResult = buffer.buffer().readUtf8();
                    buffer.close();
                    try {
                        JSONObject object = new JSONObject(postResult);
                        // Key lookup here is exact, unlike the case-insensitive checks for queries
                        // and forms. A JSON null reads back as the text null, so it is removed
                        // along with empty strings.
                        if (object.has("plateformType")) {
                            String plateType = object.optString("plateformType", "");
                            if (TextUtils.isEmpty(plateType) || "null".equalsIgnoreCase(plateType)) {
                                object.remove("plateformType");
                            }
                        }
                        if (object.has("platformId")) {
                            String platformid = object.optString("platformId", "");
                            if (TextUtils.isEmpty(platformid) || "null".equalsIgnoreCase(platformid)) {
                                object.remove("platformId");
                            }
                        }
                        // Rebuilt with the original content type; the body is re-serialized even
                        // when no key was removed, so its formatting may differ from what the
                        // caller sent.
                        newRequest = request.newBuilder().post(RequestBody.create(requestBody.contentType(), object.toString())).build();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        if(newRequest != null){
            return chain.proceed(newRequest);
        }else{
            return chain.proceed(request);
        }
    }
}
