/*
 * Adds fixed client headers plus stored device, key and mobile values to every outgoing OkHttp
 * request, then captures a refreshed client key from the response. PrefManager is the shared
 * state. Before each call, intercept reads the IMEI, client key, app client key and login mobile
 * from it. Afterwards it writes back any non-empty clientKey response header, so the next request
 * carries the value the server last sent. If building the headers fails, the error is printed and
 * the untouched request is sent instead.
 */
package com.ellazo.tornefen.data.interceptor;

import android.os.Build;
import android.text.TextUtils;

import com.ellazo.tornefen.data.manager.PrefManager;

import java.io.IOException;
import java.util.Random;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * @describe : Header拦截器，在请求头加上相应参数
 */
@Singleton
public class HeaderInterceptor implements Interceptor {

    private static final String HEADER_TRACE_ID = "traceId";

    private static final String HEADER_DEVICE_TYPE = "deviceType";

    private static final String HEADER_DEVICE_MODEL = "model";

    private static final String HEADER_VERSION_NO = "versionNo";

    private static final String HEADER_APP_SOURCE = "appSource";

    private static final String HEADER_VERSION_CODE = "versionCode";

    private static final String HEADER_FROM_SOURCE = "fromSource";

    private static final String HEADER_APP_TYPE = "applicationType";

    private static final String HEADER_USER_MOBILE = "userMobile";

    private static final String HEADER_APP_CLIENT_KEY = "appClientKey";

    private static final String HEADER_CLIENT_KEY = "clientKey";

    private static final String HEADER_IDENTIFIER = "identifier";

    private static final String HEADER_IS_FRONT_TEST = "isFrontTest";

    private static final String HEADER_FROM_SOURCE_VALUE = "tornefenApp";

    private static final String WIFI_MAC = "network-tag";

    private static final String HEADER_U_FS = "U-FS";

    private static final String CONTENT_TYPE = "content-type";

    /**
     * Read before and written after every request that passes through this instance.
     */
    private PrefManager prefManager;

    @Inject
    public HeaderInterceptor(PrefManager prefManager) {
        this.prefManager = prefManager;
    }


    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Any exception while building headers is printed, and the original request then proceeds
        // without the added headers, so a failing preference read never blocks the call.
        try {
            // addHeader appends rather than replaces, so if the request already has a header with
            // one of these names, both values are sent.
            Request.Builder builder = request.newBuilder()
                    .addHeader(HEADER_DEVICE_TYPE, String.valueOf(1))
                    .addHeader(HEADER_DEVICE_MODEL, String.valueOf(Build.MODEL))  // 设备型号
                    .addHeader(HEADER_VERSION_NO, "1.9.72")  // 软件版本名称
                    .addHeader(HEADER_APP_SOURCE, String.valueOf(3))
                    .addHeader(HEADER_VERSION_CODE, String.valueOf(252))
                    .addHeader(HEADER_U_FS, "erpappv1")
                    .addHeader(HEADER_FROM_SOURCE, HEADER_FROM_SOURCE_VALUE) // 固定值anjiaApp
                    .addHeader(HEADER_TRACE_ID, getTraceId())// traceId，header值
                    .addHeader(HEADER_APP_TYPE, String.valueOf(1))
                    .addHeader(CONTENT_TYPE, "application/json; charset=utf-8");

            // 设备号
            String imei = prefManager.getIMEI();
            // Each optional header is skipped when its stored value is null or empty, instead of
            // being sent blank.
            if (!TextUtils.isEmpty(imei)) {
                builder.addHeader(HEADER_IDENTIFIER, imei);
            }
            String clientKey = prefManager.getClientKey();
            if (!TextUtils.isEmpty(clientKey)) {
                builder.addHeader(HEADER_CLIENT_KEY, clientKey);
            }

            String appClientKey = prefManager.getAppClientKey();
            if (!TextUtils.isEmpty(appClientKey)) {
                builder.addHeader(HEADER_APP_CLIENT_KEY, appClientKey);
            }

            String userMobile = prefManager.getLoginMobile();
            if (!TextUtils.isEmpty(userMobile)) {
                builder.addHeader(HEADER_USER_MOBILE, userMobile);
            }

            // Keeps the original method and body, so only the headers differ from the incoming
            // request.
            request = builder.method(request.method(), request.body()).build();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs outside the try, so network IOExceptions reach the caller instead of being
        // swallowed with the header errors.
        Response response = chain.proceed(request);

        // A non-empty clientKey in the response replaces the stored one; an absent or empty header
        // leaves the stored key as it was.
        String newClientKey = response.header(HEADER_CLIENT_KEY);
        if (!TextUtils.isEmpty(newClientKey)) {
            prefManager.setClientKey(response.header(HEADER_CLIENT_KEY));
        }
        return response;
    }

    /**
     * Builds the prefix, then current milliseconds, then a signed random int. For example 123 ms
     * and -45 give "tornefenApp123-45". Uniqueness is likely but not guaranteed.
     */
    private String getTraceId() {
        int randomNumber = new Random().nextInt();
        return HEADER_FROM_SOURCE_VALUE + System.currentTimeMillis() + randomNumber;
    }
}
