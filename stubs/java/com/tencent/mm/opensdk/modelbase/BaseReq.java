// Stand-in for the WeChat SDK (com.tencent.mm.opensdk): a WeChat that agrees to sign-in and leaves payments unpaid.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public String transaction;
    public String openId;

    public abstract int getType();
}
