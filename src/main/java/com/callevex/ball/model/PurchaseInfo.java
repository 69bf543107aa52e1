package com.callevex.ball.model;

import bf.e_2;

/**
 * id and productId are primitives and always present, while payTime and the three content
 * references may be null. Article and video content share the ArticleInfo type, so only the field
 * they sit in tells them apart.
 */
public final class PurchaseInfo {
    private final long id;
    @e_2
    private final ArticleInfo articleDetailDTO;
    @e_2
    private final LiveInfo roomLiveRecord;
    @e_2
    private final Long payTime;
    private final long productId;
    @e_2
    private final ArticleInfo videoInfoDTO;

    public PurchaseInfo(final long id, final long productId, @e_2 final Long payTime, @e_2 final ArticleInfo articleDetailDTO, @e_2 final ArticleInfo videoInfoDTO, @e_2 final LiveInfo roomLiveRecord) {
        this.id = id;
        this.productId = productId;
        this.payTime = payTime;
        this.articleDetailDTO = articleDetailDTO;
        this.videoInfoDTO = videoInfoDTO;
        this.roomLiveRecord = roomLiveRecord;
    }

    @e_2
    public final ArticleInfo getArticleDetailDTO() {
        return this.articleDetailDTO;
    }

    public final long getId() {
        return this.id;
    }

    @e_2
    public final Long getPayTime() {
        return this.payTime;
    }

    public final long getProductId() {
        return this.productId;
    }

    @e_2
    public final LiveInfo getRoomLiveRecord() {
        return this.roomLiveRecord;
    }

    @e_2
    public final ArticleInfo getVideoInfoDTO() {
        return this.videoInfoDTO;
    }
}
