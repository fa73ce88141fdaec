/* Stand-in for the JsBridge library (com.github.lzyzsd.jsbridge), which no registry serves: a small bridge between page JS and native handlers. */
package com.github.lzyzsd.jsbridge;

/** Answers a page message that names no registered handler. */
public class DefaultHandler implements BridgeHandler {
    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            function.onCallBack("DefaultHandler response data");
        }
    }
}
