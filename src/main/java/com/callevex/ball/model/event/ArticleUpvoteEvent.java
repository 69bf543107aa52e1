/*
 * Immutable event value carrying an article id, an upvote state and an upvote count. All three are
 * nullable and fixed at construction, so a receiver must null-check each getter.
 */
package com.callevex.ball.model.event;

import androidx.annotation.Nullable;

public final class ArticleUpvoteEvent {

    @Nullable
    private final Integer articleId;

    @Nullable
    private final Integer upvoteCount;

    @Nullable
    private final Boolean upvoteState;

    /**
     * The arguments come in the order id, state, count, which differs from the order the fields
     * are declared in.
     */
    public ArticleUpvoteEvent(@Nullable Integer articleId, @Nullable Boolean upvoteState, @Nullable Integer upvoteCount) {
        this.articleId = articleId;
        this.upvoteState = upvoteState;
        this.upvoteCount = upvoteCount;
    }

    @Nullable
    public final Integer getArticleId() {
        return this.articleId;
    }

    @Nullable
    public final Integer getUpvoteCount() {
        return this.upvoteCount;
    }

    @Nullable
    public final Boolean getUpvoteState() {
        return this.upvoteState;
    }
}
