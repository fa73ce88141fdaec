/* Stand-in for the JsBridge library (com.github.lzyzsd.jsbridge), which no registry serves: a small bridge between page JS and native handlers. */
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A WebView with a message bridge. The page posts JSON messages to the native object
 * "NativeBridge" ({handlerName, data, callbackId} to call a native handler, {responseId,
 * responseData} to answer a native call); native messages reach the page through
 * WebViewJavascriptBridge._handle(message).
 */
public class BridgeWebView extends WebView {
    static final String PAGE_SIDE = "(function(){if(window.WebViewJavascriptBridge)return;var h={},c={},n=0;"
            + "function send(m){NativeBridge.send(JSON.stringify(m));}"
            + "window.WebViewJavascriptBridge={registerHandler:function(k,f){h[k]=f;},"
            + "callHandler:function(k,d,f){var id='js_'+(++n);if(f)c[id]=f;send({handlerName:k,data:d,callbackId:id});},"
            + "_handle:function(m){if(m.responseId){var f=c[m.responseId];delete c[m.responseId];if(f)f(m.responseData);return;}"
            + "var f=h[m.handlerName];if(f)f(m.data,function(r){send({responseId:m.callbackId,responseData:r});});}};"
            + "document.dispatchEvent(new Event('WebViewJavascriptBridgeReady'));})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> callbacks = new HashMap<>();
    private final List<JSONObject> startupMessages = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private BridgeHandler defaultHandler = new DefaultHandler();
    private boolean loaded = false;
    private int uniqueId = 0;

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        // The page reaches native code through this JavaScript interface named NativeBridge. The
        // JsBridge library instead sends messages through a custom URL scheme that its
        // WebViewClient intercepts, and it injects its page script from an asset file rather than
        // an inline string.
        addJavascriptInterface(this, "NativeBridge");
    }

    public void registerHandler(String name, BridgeHandler handler) {
        handlers.put(name, handler);
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    /** Hands a message to the page's handler; its answer comes back to the callback. */
    public void callHandler(String name, String data, CallBackFunction callback) {
        JSONObject message = new JSONObject();
        try {
            message.put("handlerName", name).put("data", data);
            if (callback != null) {
                String id = "java_" + (++uniqueId);
                callbacks.put(id, callback);
                message.put("callbackId", id);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        if (loaded) {
            dispatch(message);
        } else {
            startupMessages.add(message);
        }
    }

    void onPageLoaded() {
        loaded = true;
        evaluateJavascript(PAGE_SIDE, null);
        for (JSONObject message : startupMessages) {
            dispatch(message);
        }
        startupMessages.clear();
    }

    private void dispatch(JSONObject message) {
        evaluateJavascript("WebViewJavascriptBridge._handle(" + message + ");", null);
    }

    /** Called by the page, on a binder thread: the work runs on the main thread. */
    @JavascriptInterface
    public void send(final String json) {
        main.post(new Runnable() {
            @Override
            public void run() {
                receive(json);
            }
        });
    }

    private void receive(String json) {
        final JSONObject message;
        try {
            message = new JSONObject(json);
        } catch (JSONException e) {
            return;
        }
        String responseId = message.optString("responseId", null);
        if (responseId != null) {
            CallBackFunction callback = callbacks.remove(responseId);
            if (callback != null) {
                callback.onCallBack(message.optString("responseData", null));
            }
            return;
        }
        final String callbackId = message.optString("callbackId", null);
        BridgeHandler handler = handlers.get(message.optString("handlerName"));
        if (handler == null) {
            handler = defaultHandler;
        }
        handler.handler(message.optString("data", null), new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                if (callbackId == null) {
                    return;
                }
                JSONObject response = new JSONObject();
                try {
                    response.put("responseId", callbackId).put("responseData", data);
                } catch (JSONException e) {
                    return;
                }
                dispatch(response);
            }
        });
    }
}
