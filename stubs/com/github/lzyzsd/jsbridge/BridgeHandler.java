/* Stand-in for the JsBridge library (com.github.lzyzsd.jsbridge), which no registry serves: a small bridge between page JS and native handlers. */
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
