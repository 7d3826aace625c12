/*
 * Logs each HTTP exchange through Logger, one line at a time. After the rest of the chain returns,
 * it records the request that produced the response, then the response with its timing, headers
 * and text body. The response body is read from cloned buffers so the caller can still consume it.
 * Long bodies are split into fixed-size chunks. If the chain throws, only the request is logged,
 * and the exception is rethrown.
 */
package com.ellazo.tornefen.data.interceptor;

import android.text.TextUtils;

import com.ellazo.tornefen.utils.Logger;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.GzipSource;

/**
 * @describe : 打印Http请求和响应日志
 */
public class MyLogInterceptor implements Interceptor {
    private final static String TAG = "MyLogInterceptor";
    // 单行日志的最大长度
    private static final int LINE_MAX_LENGTH = 1500;

    public MyLogInterceptor() {
        super();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        try {
            // Taken before proceed, so the logged time covers everything downstream in the chain,
            // including the network.
            long t1 = System.nanoTime();
            Request request = chain.request();
            Response response = chain.proceed(request);
            // Uses response.request() rather than the incoming request, so the log reflects the
            // request actually answered, which can differ after later interceptors or redirects.
            logRequest(response.request());
            logResponse(t1, response);
            return response;
        } catch (Exception e) {
            // Reached when proceeding or the logging after it throws; the request is logged alone,
            // and the same exception is rethrown.
            logRequest(chain.request());
            throw e;
        }
    }

    // is Media TypeText
    private boolean isText(MediaType mediaType) {
        if (mediaType == null) {
            return false;
        }
        if (mediaType.type() != null && mediaType.type().equals("text")) {
            return true;
        }
        if (mediaType.subtype() != null) {
            if (mediaType.subtype().equals("json")
                    || mediaType.subtype().equals("encrypt-json")
                    || mediaType.subtype().equals("xml")
                    || mediaType.subtype().equals("html")
                    || mediaType.subtype().equals("webviewhtml")
                    || mediaType.subtype().equals("x-www-form-urlencoded"))
                return true;
        }
        return false;
    }

    /**
     * Collects the response lines into a list and emits them in one pass at the end, so a failure
     * while reading the body still logs the headers along with the error.
     */
    private void logResponse(long t1, Response response) {
        ArrayList<String> s = new ArrayList<>();
        long t2 = System.nanoTime();
        long d = TimeUnit.NANOSECONDS.toMillis(t2 - t1);
        s.add("#################### response ####################");
        s.add("Method: " + response.request().method());
        s.add("Url: " + response.request().url());
        s.add("Time_Consuming: " + d + "ms");
        final ResponseBody responseBody = response.body();
        final long contentLength = responseBody.contentLength();
        // contentLength is -1 when the size isn't known in advance, as with chunked responses.
        s.add("Content-Length: " + (contentLength != -1 ? contentLength : "unknown-length"));
        s.add("Code: " + response.code());
        if (!response.message().isEmpty()) {
            s.add("Message: " + response.message());
        }
        Headers headers = response.headers();
        for (int i = 0, count = headers.size(); i < count; i++) {
            s.add("header>>" + headers.name(i) + ": " + headers.value(i));
        }
        try {
            BufferedSource source = responseBody.source();
            // Pulls the whole body into the source's buffer without consuming it, so the
            // downstream reader still gets every byte; the clones below keep that buffer intact.
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.buffer();
            // A gzip body is inflated from a clone into a separate buffer, leaving the compressed
            // bytes in place for the caller.
            if ("gzip".equalsIgnoreCase(headers.get("Content-Encoding"))) {
                try (GzipSource gzippedResponseBody = new GzipSource(buffer.clone())) {
                    buffer = new Buffer();
                    buffer.writeAll(gzippedResponseBody);
                }
            }
            MediaType mediaType = responseBody.contentType();
            if (isText(mediaType)) {
                // Uses the charset declared in the content type, falling back to UTF-8.
                Charset charset = mediaType.charset(Charset.forName("UTF-8"));
                String str = buffer.clone().readString(charset);
                s.addAll(getFormat(str));
            }
        } catch (Exception e) {
            e.printStackTrace();
            s.add("result: " + e);
        }
        log(s);
    }

    /**
     * When the body length is known it appears twice, once as Length and once as Content-Length.
     * An IOException from contentLength is printed, and that line is skipped.
     */
    private void logRequest(Request request) {
        ArrayList<String> s = new ArrayList<>();
        final RequestBody requestBody = request.body();
        final boolean hasRequestBody = requestBody != null;
        Headers headers = request.headers();
        s.add("#################### request ####################");
        s.add("Method: " + request.method());
        s.add("Url: " + request.url());
        if (hasRequestBody) {
            try {
                s.add("Length: " + requestBody.contentLength());
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (requestBody.contentType() != null) {
                s.add("Content-Type: " + requestBody.contentType());
            }
            try {
                if (requestBody.contentLength() != -1) {
                    s.add("Content-Length: " + requestBody.contentLength());
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        for (int i = 0, count = headers.size(); i < count; i++) {
            String name = headers.name(i);
            // Content-Type and Content-Length are left out here because the body lines above
            // already cover them.
            if (!"Content-Type".equalsIgnoreCase(name) && !"Content-Length".equalsIgnoreCase(name)) {
                s.add("header>>" + headers.name(i) + ": " + headers.value(i));
            }
        }
        try {
            if (hasRequestBody && requestBody.contentType() != null) {
                MediaType mediaType = requestBody.contentType();
                if (isText(mediaType)) {
                    // Serializes the body into a fresh buffer for printing; non-text bodies such
                    // as multipart uploads are not printed.
                    Buffer buffer = new Buffer();
                    requestBody.writeTo(buffer);
                    Charset charset = mediaType.charset(Charset.forName("UTF-8"));
                    String str = buffer.readString(charset);
                    s.add("params: " + str);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            s.add("params: " + e);
        }
        log(s);
    }

    private ArrayList<String> getFormat(String str) {
        ArrayList<String> strList = new ArrayList<>();
        if (!TextUtils.isEmpty(str)) {
            // The chunk count is the length divided by LINE_MAX_LENGTH, rounded up. For example,
            // 3200 characters give 2 full chunks plus a remainder of 200, so three lines of 1500,
            // 1500 and 200. A null or empty string yields no lines.
            int degree = str.length() / LINE_MAX_LENGTH;
            int residue = str.length() % LINE_MAX_LENGTH;
            if (residue > 0) {
                degree += 1;
            }
            for (int i = 0; i < degree; i++) {
                String s = str.substring(i * LINE_MAX_LENGTH, Math.min((i + 1) * LINE_MAX_LENGTH, str.length()));
                strList.add(s);
            }
        }
        return strList;
    }

    private void log(ArrayList<String> s) {
        for (String a : s) {
            Logger.LOGD(TAG, a);
        }
    }

}
