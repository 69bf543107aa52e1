/*
 * Generic page of results for a list that loads more on demand: it holds the page items, a total
 * count and an optional CursorV2Next carrying the next cursor. hasMore checks the total against a
 * caller-given limit and the page contents, and loadMoreStatus maps that answer onto the adapter
 * library's LoadMoreStatus.
 */
package com.callevex.ball.model;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public final class CursorV2<T> {
     private final int total;
     @Nullable
     private final List<T> data;
     @Nullable
     private final CursorV2Next map;

    public CursorV2(@Nullable List<T> data,
                                   int total,
                                   @Nullable CursorV2Next map) {
        this.data = data;
        this.total = total;
        this.map = map;
    }

    /* if limit is null , default limit is 0 */
    public final boolean hasMore(@Nullable Integer limit) {
        // Example: limit 20, total 35 and a non-empty page give true; total 20 with limit 20, or
        // null or empty data, give false.
        int realLimit =limit == null ? 0 : limit ;
        return total > realLimit && data != null && !data.isEmpty();
    }

    @Nullable
    public final List<T> getData() {
        return data;
    }

    @Nullable
    public final CursorV2Next getMap() {
        return map;
    }

    public final int getTotal() {
        return total;
    }

    @NonNull
    public final LoadMoreStatus loadMoreStatus(@Nullable Integer limit) {
        // Delegates to hasMore with the same limit, so the two answers always agree: Complete when
        // more may follow, End otherwise.
        return hasMore(limit) ? LoadMoreStatus.Complete : LoadMoreStatus.End;
    }
}
