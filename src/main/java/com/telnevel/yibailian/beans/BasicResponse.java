/*
 * Wraps one JSON object and reads the standard response fields from it. Call getResult on the
 * whole response first, because isSuccess and getMsg read RSPCOD and RSPMSG from the wrapped
 * object itself.
 */
package com.telnevel.yibailian.beans;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 服务端应答：{REP_HEAD, REP_BODY: {RSPCOD, RSPMSG, ...}}
 */
public class BasicResponse {
    private final JSONObject json;

    public BasicResponse(JSONObject json) {
        this.json = json;
    }

    /**
     * 取应答体 REP_BODY
     */
    public BasicResponse getResult() throws JSONException {
        // Throws JSONException when REP_BODY is missing or is not an object.
        return new BasicResponse(json.getJSONObject("REP_BODY"));
    }

    public boolean isSuccess() {
        // optString returns "" for a missing code, so a response without RSPCOD counts as failure.
        return "000000".equals(json.optString("RSPCOD"));
    }

    public JSONObject getJsonBody() {
        return json;
    }

    public String getMsg() {
        return json.optString("RSPMSG");
    }
}
