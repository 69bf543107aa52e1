/*
 * Describes a gift pack: its name, its price, its estimated worth and the GiftPackSubInfo items it
 * contains. Values are stored exactly as given, and nothing here computes or converts them.
 */
package com.callevex.ball.model;

import androidx.annotation.Nullable;

import java.util.List;

public final class GiftPackInfo {
    private final int id;
    @Nullable
    private final String giftPackName;
    /**
     * The price is held twice, as a Long and as a Double in Yuan. The class does not check that
     * the two agree.
     */
    @Nullable
    private final Long giftPrice;
    @Nullable
    private final Double giftPriceYuan;
    @Nullable
    private final Double estimateAmountYuan;
    /**
     * The contained items are kept as the given list reference and may be null; callers must check
     * for null before iterating.
     */
    @Nullable
    private final List<GiftPackSubInfo> giftPackConfigVOList;

    public GiftPackInfo(int id, @Nullable String giftPackName, @Nullable Long giftPrice, @Nullable Double giftPriceYuan,
                        @Nullable Double estimateAmountYuan, @Nullable List<GiftPackSubInfo> giftPackConfigVOList) {
        this.id = id;
        this.giftPackName = giftPackName;
        this.giftPrice = giftPrice;
        this.giftPriceYuan = giftPriceYuan;
        this.estimateAmountYuan = estimateAmountYuan;
        this.giftPackConfigVOList = giftPackConfigVOList;
    }

    public final int getId() {
        return this.id;
    }

    @Nullable
    public final String getGiftPackName() {
        return this.giftPackName;
    }

    @Nullable
    public final Long getGiftPrice() {
        return this.giftPrice;
    }

    @Nullable
    public final Double getGiftPriceYuan() {
        return this.giftPriceYuan;
    }

    @Nullable
    public final Double getEstimateAmountYuan() {
        return this.estimateAmountYuan;
    }

    @Nullable
    public final List<GiftPackSubInfo> getGiftPackConfigVOList() {
        return this.giftPackConfigVOList;
    }
}
