/*
 * Immutable event value pairing a nullable article id with a nullable Boolean buy type. Both are
 * set once in the constructor and are only read back through the getters.
 */
package com.callevex.ball.model.event;

import androidx.annotation.Nullable;

public final class ArticleBuyEvent {

    @Nullable
    private final Integer articleId;

    @Nullable
    private final Boolean buyType;

    public ArticleBuyEvent(@Nullable Integer articleId, @Nullable Boolean buyType) {
        this.articleId = articleId;
        this.buyType = buyType;
    }

    @Nullable
    public final Integer getArticleId() {
        return this.articleId;
    }

    @Nullable
    public final Boolean getBuyType() {
        return this.buyType;
    }
}
