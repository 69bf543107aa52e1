/*
 * Pairs two price amounts with a user id and a UserModel, stored as given with no logic.
 */
package com.callevex.ball.model;

import androidx.annotation.Nullable;

public final class PostGiftRankInfo {

    /**
     * price and priceYuan are independent fields; this class never converts one into the other or
     * checks that they agree.
     */
    @Nullable
    private final Double price;
    @Nullable
    private final Double priceYuan;
    /**
     * userId and userInfoVO are stored separately and not checked against each other.
     */
    @Nullable
    private final Long userId;
    @Nullable
    private final UserModel userInfoVO;

    public PostGiftRankInfo(@Nullable Double price, @Nullable Double priceYuan, @Nullable Long userId, @Nullable UserModel userInfoVO) {
        this.price = price;
        this.priceYuan = priceYuan;
        this.userId = userId;
        this.userInfoVO = userInfoVO;
    }

    public @Nullable Double getPrice() {
        return this.price;
    }

    public @Nullable Double getPriceYuan() {
        return this.priceYuan;
    }

    public @Nullable Long getUserId() {
        return this.userId;
    }

    public @Nullable UserModel getUserInfoVO() {
        return this.userInfoVO;
    }
}
