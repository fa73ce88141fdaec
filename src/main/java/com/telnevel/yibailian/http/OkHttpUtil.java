/*
 * Posts a map of string parameters as JSON wrapped as {REQ_HEAD: {}, REQ_BODY: params} and reports
 * the outcome through an OkHttpListener. onStart runs synchronously on the calling thread before
 * anything else. The call is then queued on OkHttp's own threads. deliver switches back to the
 * main looper to call onSuccess or onFailure and then onFinish.
 */
package com.telnevel.yibailian.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 以 {REQ_HEAD, REQ_BODY} 的JSON格式提交请求，应答解析为JSON后在主线程回调
 */
public class OkHttpUtil {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Allows 15 s to connect and 30 s to read. ocrClient below is derived from this client with
     * newBuilder, so it shares this client's connection pool and threads but raises the write and
     * read timeouts to 60 s.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build();
    /** 证件识别、比对类请求上传图片较大，超时更长 */
    private static final OkHttpClient ocrClient = client.newBuilder()
            .writeTimeout(60, TimeUnit.SECONDS).readTimeout(60, TimeUnit.SECONDS).build();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void post(Context context, String url, Map<String, String> params, OkHttpListener listener) {
        post(client, url, params, listener);
    }

    public static void postOCR(Context context, String url, Map<String, String> params, OkHttpListener listener) {
        post(ocrClient, url, params, listener);
    }

    private static void post(OkHttpClient httpClient, String url, Map<String, String> params, final OkHttpListener listener) {
        listener.onStart();
        String body;
        try {
            // For example, a map holding custId 7 becomes
            // {"REQ_HEAD":{},"REQ_BODY":{"custId":"7"}}.
            body = new JSONObject().put("REQ_HEAD", new JSONObject()).put("REQ_BODY", new JSONObject(params)).toString();
        } catch (JSONException e) {
            // A body that cannot be built ends the request before any network call. In that case
            // onFailure and onFinish run on the caller's thread, not on the main thread.
            listener.onFailure(e.getMessage());
            listener.onFinish();
            return;
        }
        Request request = new Request.Builder().url(url).post(RequestBody.create(JSON, body)).build();
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(listener, null, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // The body is read before the status check, so an error response's text goes
                    // into the message, for example "500 " followed by the body.
                    String text = response.body().string();
                    if (!response.isSuccessful()) {
                        deliver(listener, null, response.code() + " " + text);
                    } else {
                        // A 2xx body that is not valid JSON throws here and is reported as
                        // onFailure through the catch below.
                        deliver(listener, new JSONObject(text), null);
                    }
                } catch (IOException | JSONException e) {
                    deliver(listener, null, e.getMessage());
                } finally {
                    // Closing the response in finally releases it on every path, including errors.
                    response.close();
                }
            }
        });
    }

    private static void deliver(final OkHttpListener listener, final JSONObject json, final String error) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // A non-null json means success; on failure, error can itself be null if the
                // exception had no message.
                if (json != null) {
                    listener.onSuccess(json);
                } else {
                    listener.onFailure(error);
                }
                listener.onFinish();
            }
        });
    }
}
