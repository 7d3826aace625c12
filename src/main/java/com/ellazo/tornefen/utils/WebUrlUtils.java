/*
 * Appends the app's fixed query parameters to a web URL and then collapses repeated parameter
 * names. addParamToUrl builds the longer URL in one of two ways: by string concatenation when the
 * URL contains '#', otherwise through Uri.Builder. Both paths end in deduplicateParams, which
 * rebuilds the query so that each name appears once.
 */
package com.ellazo.tornefen.utils;

import android.net.Uri;
import android.text.TextUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

public class WebUrlUtils {

    @Inject
    public WebUrlUtils() {
    }

    /**
     * 拼接App参数并去重
     */
    public String addParamToUrl(String url) {
        // URLs with '#' are handled as raw text, so the new parameters are appended at the very
        // end of the string; the contains checks are substring tests on the whole URL.
        if (url.contains("#")) {
            StringBuilder builder = new StringBuilder(url);
            if (!url.contains("source")) {
                if (!url.contains("?")) {
                    builder.append("?");
                    builder.append("source=tornefen");
                } else {
                    builder.append("&source=tornefen");
                }
            }
            if (!url.contains("themeSource")) {
                builder.append("&themeSource=ajw");
            }
            builder.append("&openFromApp=1");
            builder.append("&versionName=1.9.72");
            return deduplicateParams(builder.toString());
        } else {
            // Uri.Builder appends source even if one already exists; deduplicateParams then keeps
            // that name once, with the last value.
            Uri.Builder builder = Uri.parse(url).buildUpon();
            builder.appendQueryParameter("source", "tornefen");
            if (!url.contains("themeSource")) {
                builder.appendQueryParameter("themeSource", "ajw");
            }
            builder.appendQueryParameter("openFromApp", "1");
            builder.appendQueryParameter("versionName", "1.9.72");
            return deduplicateParams(builder.toString());
        }
    }

    public String deduplicateParams(String url) {
        if (TextUtils.isEmpty(url) || !url.contains("?")) {
            return url;
        }
        // Everything after the first '?' is treated as the query. Pairs go into a LinkedHashMap,
        // so a repeated name keeps its first position but its last value, and a pair without '='
        // becomes name=. For example, a?x=1&y=2&x=3 becomes a?x=3&y=2.
        String[] params = url.split("\\?", 2);
        if (params.length <= 1) {
            return url;
        }
        if (TextUtils.isEmpty(params[1])) {
            return url;
        }
        try {
            String[] paramString = params[1].split("&");
            Map<String, String> paramMap = new LinkedHashMap<>();
            for (String param : paramString) {
                String[] p = param.split("=", 2);
                paramMap.put(p[0], p.length > 1 ? p[1] : "");
            }
            StringBuilder builder = new StringBuilder(params[0]);
            builder.append("?");
            int count = 0;
            for (String paramK : paramMap.keySet()) {
                builder.append(paramK);
                builder.append("=");
                builder.append(paramMap.get(paramK));
                count++;
                if (!(count == paramMap.size())) {
                    builder.append("&");
                }
            }
            return builder.toString();
        } catch (Exception e) {//防止异常处理
            e.printStackTrace();
        }
        return url;
    }
}
