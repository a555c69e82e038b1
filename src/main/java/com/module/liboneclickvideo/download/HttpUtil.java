/*
 * Wraps one OkHttpClient with 60-second connect, read and write timeouts and issues GET requests
 * on it asynchronously, either for the whole resource or for a byte range. getInstance lazily
 * creates and hands out a shared instance. The public constructor also allows separate instances,
 * each with its own client. Results reach callers only through the OkHttp Callback.
 */
package com.module.liboneclickvideo.download;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpUtil {
    private OkHttpClient mOkHttpClient;
    private static final long CONNECT_TIMEOUT = 60;
    private static final long READ_TIMEOUT = 60;
    private static final long WRITE_TIMEOUT = 60;
    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance to other
     * threads.
     */
    private static volatile HttpUtil mInstance;

    public HttpUtil() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS);
        mOkHttpClient = builder.build();
    }

    public void downloadFileByRange(String url, long currentRange, long lastRange, Callback callback) throws IOException {
        // Range bounds are inclusive, so currentRange 0 and lastRange 1023 request exactly 1024
        // bytes.
        Request request = new Request.Builder()
                .header("RANGE", "bytes=" + currentRange + "-" + lastRange)
                .url(url)
                .build();
        doAsync(request, callback);
    }

    public void getContentLength(String url, Callback callback) throws IOException {
        // This is a plain GET, so the response still carries its body; the callback reads the
        // length from it and must close it.
        Request request = new Request.Builder()
                .url(url)
                .build();
        doAsync(request, callback);
    }

    private void doAsync(Request request, Callback callback) throws IOException {
        // enqueue returns at once, and the callback later runs on an OkHttp dispatcher thread, not
        // the main thread.
        Call call = mOkHttpClient.newCall(request);
        call.enqueue(callback);
    }

    private Response doSync(Request request) throws IOException {
        // execute blocks the calling thread until a response arrives or a timeout ends it with
        // IOException.
        Call call = mOkHttpClient.newCall(request);
        return call.execute();
    }

    public static HttpUtil getInstance() {
        if (mInstance == null) {
            synchronized (HttpUtil.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // building an instance.
                if (mInstance == null) {
                    mInstance = new HttpUtil();
                }
            }
        }
        return mInstance;
    }
}
