/*
 * Immutable event value pairing a nullable Long user id with a nullable followed flag, both fixed
 * at construction.
 */
package com.callevex.ball.model.event;

import androidx.annotation.Nullable;

public final class UserFollowEvent {

    @Nullable
    private final Boolean followed;

    @Nullable
    private final Long userId;

    /**
     * Takes userId first, the reverse of the field order.
     */
    public UserFollowEvent(@Nullable Long userId, @Nullable Boolean followed) {
        this.userId = userId;
        this.followed = followed;
    }

    @Nullable
    public final Boolean getFollowed() {
        return this.followed;
    }

    @Nullable
    public final Long getUserId() {
        return this.userId;
    }
}
