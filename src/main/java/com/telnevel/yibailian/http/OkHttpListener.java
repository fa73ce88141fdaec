/*
 * For each request, OkHttpUtil calls onStart, then exactly one of onSuccess or onFailure, then
 * onFinish.
 */
package com.telnevel.yibailian.http;

import org.json.JSONObject;

/**
 * 网络请求回调，全部在主线程执行：onStart 最先，onFinish 最后
 */
public interface OkHttpListener {
    void onStart();

    void onSuccess(JSONObject jsonObject);

    void onFailure(String msg);

    void onFinish();
}
