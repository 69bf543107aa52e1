/*
 * Immutable event value carrying an article id, a collect state and a collect count. All three are
 * nullable and fixed at construction, so a receiver must null-check each getter.
 */
package com.callevex.ball.model.event;

import androidx.annotation.Nullable;

public final class ArticleCollectEvent {

    @Nullable
    private final Integer articleId;

    @Nullable
    private final Integer collectCount;

    @Nullable
    private final Boolean collectState;

    /**
     * The arguments come in the order id, state, count, which differs from the order the fields
     * are declared in.
     */
    public ArticleCollectEvent(@Nullable Integer articleId, @Nullable Boolean collectState, @Nullable Integer collectCount) {
        this.articleId = articleId;
        this.collectState = collectState;
        this.collectCount = collectCount;
    }

    @Nullable
    public final Integer getArticleId() {
        return this.articleId;
    }

    @Nullable
    public final Integer getCollectCount() {
        return this.collectCount;
    }

    @Nullable
    public final Boolean getCollectState() {
        return this.collectState;
    }
}
