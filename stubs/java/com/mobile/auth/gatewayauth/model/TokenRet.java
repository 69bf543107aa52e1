// Stand-in for the Aliyun number-auth SDK (com.mobile.auth.gatewayauth): the user always agrees, no carrier.
package com.mobile.auth.gatewayauth.model;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenRet {
    private String code;
    private String msg;
    private String token;
    private String vendorName;

    public static TokenRet fromJson(String json) throws JSONException {
        if (json == null) return null;
        JSONObject object = new JSONObject(json);
        TokenRet ret = new TokenRet();
        ret.code = object.optString("code", null);
        ret.msg = object.optString("msg", null);
        ret.token = object.optString("token", null);
        ret.vendorName = object.optString("vendorName", null);
        return ret;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getToken() {
        return token;
    }

    public String getVendorName() {
        return vendorName;
    }

    @Override
    public String toString() {
        return "TokenRet{code=" + code + ", msg=" + msg + ", token=" + token + "}";
    }
}
