/*
 * Immutable @Keep order record pairing an order number with two payloads: bizData as a plain
 * String and wxBizData as a structured PayOrderBiz. Any of the three may be null.
 */
package com.callevex.ball.ui.mine;

import androidx.annotation.Nullable;

import androidx.annotation.Keep;

@Keep
public final class PayOrderInfo {

    @Nullable
    private final String bizData;

    @Nullable
    private final String orderNo;

    @Nullable
    private final PayOrderBiz wxBizData;

    /**
     * The arguments come in the order orderNo, bizData, wxBizData, which differs from the field
     * declaration order.
     */
    public PayOrderInfo(@Nullable String orderNo, @Nullable String bizData, @Nullable PayOrderBiz wxBizData) {
        this.orderNo = orderNo;
        this.bizData = bizData;
        this.wxBizData = wxBizData;
    }

    @Nullable
    public final String getBizData() {
        return this.bizData;
    }

    @Nullable
    public final String getOrderNo() {
        return this.orderNo;
    }

    @Nullable
    public final PayOrderBiz getWxBizData() {
        return this.wxBizData;
    }
}
