/*
 * Rewrites request URLs at run time by swapping one base-URL prefix for another, to switch between
 * server environments. setHost stores the target, and optionally the prefix to replace, in
 * volatile fields. intercept reads them on each request and, when a host is set, substitutes it
 * into the full URL string before proceeding. With no host set, requests pass through unchanged.
 */
package com.ellazo.tornefen.data.interceptor;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * @describe : 用于多环境下切换域名
 */

@Singleton
public class HostSelectionInterceptor implements Interceptor {

    /**
     * Null means no rewriting; the field is public, so it can also be set without going through
     * setHost.
     */
    public volatile String host;
    private volatile String replace = "https://api.example/";

    @Inject
    public HostSelectionInterceptor() {

    }

    /**
     * 方法用于修改域名
     * @param host 修改后的域名，以"http://"或"https://"开头，以"/"结尾
     */
    public void setHost(String host) {
        this.host = host;
    }

    /**
     * 方法用于修改域名
     * @param host 修改后的域名，以"http://"或"https://"开头，以"/"结尾
     * @param replace 需要替换的域名，以"http://"或"https://"开头，以"/"结尾
     */
    public void setHost(String host, String replace) {
        this.host = host;
        this.replace = replace;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request originalRequest = chain.request();
        Request newRequest = originalRequest;
        // Copied into a local so that a concurrent setHost cannot change the value between the
        // null check and its use.
        String host = this.host;
        //如果域名不为空,切换为根据不同环境配置的域名
        if (host != null) {
            HttpUrl httpUrl = HttpUrl
                    .parse(originalRequest.url().toString().replace(replace, host));
            newRequest = originalRequest.newBuilder().url(httpUrl).build();
        }
        return chain.proceed(newRequest);
    }
}
