/*
 * Immutable holder of seven nullable String fields. All of them are set in one constructor call
 * and read back through getters with no checks or conversion. @Keep stops code shrinking from
 * removing or renaming the class and its members. PayOrderInfo holds an instance of this class as
 * its structured payload.
 */
package com.callevex.ball.ui.mine;

import androidx.annotation.Nullable;

import androidx.annotation.Keep;

@Keep
public final class PayOrderBiz {

    @Nullable
    private final String appid;

    @Nullable
    private final String nonceStr;

    @Nullable
    private final String packageVal;
    
    @Nullable
    private final String partnerId;

    @Nullable
    private final String prepayId;

    @Nullable
    private final String sign;

    @Nullable
    private final String timestamp;

    /**
     * The parameters arrive in a different order from the field declarations. All seven are
     * Strings, so a swapped pair still compiles; match arguments to parameters by name.
     */
    public PayOrderBiz(@Nullable String appid, @Nullable String partnerId, @Nullable String prepayId, @Nullable String packageVal, 
                       @Nullable String nonceStr, @Nullable String timestamp, @Nullable String sign) {
        this.appid = appid;
        this.partnerId = partnerId;
        this.prepayId = prepayId;
        this.packageVal = packageVal;
        this.nonceStr = nonceStr;
        this.timestamp = timestamp;
        this.sign = sign;
    }

    @Nullable
    public final String getAppid() {
        return this.appid;
    }

    @Nullable
    public final String getNonceStr() {
        return this.nonceStr;
    }

    @Nullable
    public final String getPackageVal() {
        return this.packageVal;
    }

    @Nullable
    public final String getPartnerId() {
        return this.partnerId;
    }

    @Nullable
    public final String getPrepayId() {
        return this.prepayId;
    }

    @Nullable
    public final String getSign() {
        return this.sign;
    }

    @Nullable
    public final String getTimestamp() {
        return this.timestamp;
    }
}
