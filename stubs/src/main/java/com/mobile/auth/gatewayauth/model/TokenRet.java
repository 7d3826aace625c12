// Stand-in for the Aliyun one-key login SDK (com.mobile.auth.gatewayauth), which no registry
// serves: a result as the listener receives it in JSON.
package com.mobile.auth.gatewayauth.model;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenRet {

    private String mCode;
    private String mToken;

    public static TokenRet fromJson(String json) {
        try {
            JSONObject object = new JSONObject(json);
            TokenRet ret = new TokenRet();
            ret.mCode = object.optString("code", null);
            ret.mToken = object.optString("token", null);
            return ret;
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public String getCode() {
        return mCode;
    }

    public String getToken() {
        return mToken;
    }
}
