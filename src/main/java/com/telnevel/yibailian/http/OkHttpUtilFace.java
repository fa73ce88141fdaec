/*
 * Sends face-comparison and identity-check requests. Each method encodes its bitmaps as Base64
 * JPEG through BitmapUtil and adds them to a parameter map with the customer fields. It then posts
 * the map with the long-timeout OCR client. FaceResult unwraps REP_BODY and turns the generic
 * callbacks into either success, with the th_high and Score fields, or error, with a message.
 */
package com.telnevel.yibailian.http;

import android.content.Context;
import android.graphics.Bitmap;

import com.telnevel.yibailian.beans.BasicResponse;
import com.telnevel.yibailian.golbal.Urls;
import com.telnevel.yibailian.utils.BitmapUtil;

import java.io.IOException;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 人像比对（活体照与证件照）和公安比对
 */
public class OkHttpUtilFace {

    public interface FaceMineListener {
        void success(String th_high, String Score);

        void error(String result);
    }

    public static void compare_f1f2(Context context, Bitmap bitmap1, Bitmap bitmap2, String custId, FaceMineListener listener) throws IOException {
        HashMap<String, String> params = new HashMap<>();
        params.put("custId", custId);
        // A null bitmap puts a null image value into the map.
        params.put("image1", BitmapUtil.Bitmap3String(bitmap1));
        params.put("image2", BitmapUtil.Bitmap3String(bitmap2));
        OkHttpUtil.postOCR(context, Urls.FACE_COMPARE, params, new FaceResult(listener));
    }

    public static void police(Context context, String name, String number, String custId, Bitmap bitmap, FaceMineListener listener) throws IOException {
        HashMap<String, String> params = new HashMap<>();
        params.put("custName", name);
        params.put("idNumber", number);
        params.put("custId", custId);
        params.put("image", BitmapUtil.Bitmap3String(bitmap));
        OkHttpUtil.postOCR(context, Urls.POLICE, params, new FaceResult(listener));
    }

    /**
     * Adapts OkHttpListener to FaceMineListener. onStart and onFinish are empty, so callers get no
     * start or end signal from this adapter.
     */
    private static class FaceResult implements OkHttpListener {
        private final FaceMineListener listener;

        FaceResult(FaceMineListener listener) {
            this.listener = listener;
        }

        @Override
        public void onSuccess(JSONObject jsonObject) {
            try {
                BasicResponse r = new BasicResponse(jsonObject).getResult();
                if (r.isSuccess()) {
                    // Both values are read as strings, and a missing key yields "".
                    listener.success(r.getJsonBody().optString("th_high"), r.getJsonBody().optString("Score"));
                } else {
                    // A non-success RSPCOD passes the server's RSPMSG on. A missing REP_BODY goes
                    // to the catch below and reports the parse message instead.
                    listener.error(r.getMsg());
                }
            } catch (JSONException e) {
                listener.error(e.getMessage());
            }
        }

        @Override
        public void onFailure(String msg) {
            // Network errors, non-2xx responses and bodies that do not parse all arrive here with
            // OkHttpUtil's message.
            listener.error(msg);
        }

        @Override
        public void onStart() {
        }

        @Override
        public void onFinish() {
        }
    }
}
