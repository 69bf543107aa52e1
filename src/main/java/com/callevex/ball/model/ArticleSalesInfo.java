/*
 * Carries one sales record as seven nullable values fixed in the constructor and exposed by
 * getters. Nothing is parsed, checked or defaulted, so absent data stays null.
 */
package com.callevex.ball.model;

import androidx.annotation.Nullable;

public final class ArticleSalesInfo {
    @Nullable
    private final String amountYuan;
    @Nullable
    private final String avatar;
    @Nullable
    private final String nickName;
    @Nullable
    private final String orderNo;
    /**
     * Boxed so that an absent status can be null; unboxing it into an int while it is null throws
     * NullPointerException.
     */
    @Nullable
    private final Integer orderStatus;
    @Nullable
    private final String payTime;
    @Nullable
    private final String userId;

    /**
     * The argument order differs from the field order, and six of the seven parameters are String,
     * so passing payTime and orderNo the wrong way round still compiles.
     */
    public ArticleSalesInfo(@Nullable String payTime, @Nullable String orderNo,
                            @Nullable Integer orderStatus, @Nullable String amountYuan,
                            @Nullable String userId, @Nullable String nickName, @Nullable String avatar) {
        this.payTime = payTime;
        this.orderNo = orderNo;
        this.orderStatus = orderStatus;
        this.amountYuan = amountYuan;
        this.userId = userId;
        this.nickName = nickName;
        this.avatar = avatar;
    }

    @Nullable
    public final String getAmountYuan() {
        return this.amountYuan;
    }

    @Nullable
    public final String getAvatar() {
        return this.avatar;
    }

    @Nullable
    public final String getNickName() {
        return this.nickName;
    }

    @Nullable
    public final String getOrderNo() {
        return this.orderNo;
    }

    @Nullable
    public final Integer getOrderStatus() {
        return this.orderStatus;
    }

    @Nullable
    public final String getPayTime() {
        return this.payTime;
    }

    @Nullable
    public final String getUserId() {
        return this.userId;
    }
}
