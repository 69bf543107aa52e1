/*
 * Records one purchase: its id, its product id, an optional pay time, and up to three nullable
 * references to an article, a video (also typed ArticleInfo) and a live record.
 */
package com.callevex.ball.model;

import org.jetbrains.annotations.Nullable;

public final class PurchaseInfo {
    private final long id;
    @Nullable
    private final ArticleInfo articleDetailDTO;
    @Nullable
    private final LiveInfo roomLiveRecord;
    @Nullable
    private final Long payTime;
    private final long productId;
    @Nullable
    private final ArticleInfo videoInfoDTO;

    /**
     * id and productId are primitive longs and can never be null, while payTime can be. The two
     * ArticleInfo arguments share a type, so swapping the article and the video compiles and files
     * each under the wrong getter.
     */
    public PurchaseInfo(final long id, final long productId, @Nullable final Long payTime, @Nullable final ArticleInfo articleDetailDTO, @Nullable final ArticleInfo videoInfoDTO, @Nullable final LiveInfo roomLiveRecord) {
        this.id = id;
        this.productId = productId;
        this.payTime = payTime;
        this.articleDetailDTO = articleDetailDTO;
        this.videoInfoDTO = videoInfoDTO;
        this.roomLiveRecord = roomLiveRecord;
    }

    @Nullable
    public final ArticleInfo getArticleDetailDTO() {
        return this.articleDetailDTO;
    }

    public final long getId() {
        return this.id;
    }

    @Nullable
    public final Long getPayTime() {
        return this.payTime;
    }

    public final long getProductId() {
        return this.productId;
    }

    @Nullable
    public final LiveInfo getRoomLiveRecord() {
        return this.roomLiveRecord;
    }

    @Nullable
    public final ArticleInfo getVideoInfoDTO() {
        return this.videoInfoDTO;
    }
}
