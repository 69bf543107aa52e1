/*
 * Holds the nullable cursor value used to request the next page; null means none was supplied.
 */
package com.callevex.ball.model;

import androidx.annotation.Nullable;

public final class CursorV2Next {
    @Nullable
    private final Long nextCursor;

    public CursorV2Next(@Nullable Long nextCursor) {
        this.nextCursor = nextCursor;
    }

    @Nullable
    public final Long getNextCursor() {
        return nextCursor;
    }
}
