/*
 * Describes one item inside a gift pack listed by GiftPackInfo: an int coupon type, a name, and
 * several Yuan amounts kept as nullable Doubles. Everything is fixed at construction.
 */
package com.callevex.ball.model;

import androidx.annotation.Nullable;

public final class GiftPackSubInfo {
    private final int id;
    /**
     * id and couponType are primitive ints and are never null, whereas every amount field is
     * nullable and may be missing.
     */
    private final int couponType;
    @Nullable
    private final String giftName;
    @Nullable
    private final Double giftAmountYuan;
    /**
     * howManyAmountYuan and deductedManyAmountYuan are stored side by side, and no relation
     * between them is enforced.
     */
    @Nullable
    private final Double howManyAmountYuan;
    @Nullable
    private final Double deductedManyAmountYuan;

    public GiftPackSubInfo(int id, int couponType, @Nullable String giftName, @Nullable Double giftAmountYuan,
                           @Nullable Double howManyAmountYuan, @Nullable Double deductedManyAmountYuan) {
        this.id = id;
        this.couponType = couponType;
        this.giftName = giftName;
        this.giftAmountYuan = giftAmountYuan;
        this.howManyAmountYuan = howManyAmountYuan;
        this.deductedManyAmountYuan = deductedManyAmountYuan;
    }

    public final int getId() {
        return this.id;
    }

    public final int getCouponType() {
        return this.couponType;
    }

    @Nullable
    public final String getGiftName() {
        return this.giftName;
    }

    @Nullable
    public final Double getGiftAmountYuan() {
        return this.giftAmountYuan;
    }

    @Nullable
    public final Double getHowManyAmountYuan() {
        return this.howManyAmountYuan;
    }

    @Nullable
    public final Double getDeductedManyAmountYuan() {
        return this.deductedManyAmountYuan;
    }
}
