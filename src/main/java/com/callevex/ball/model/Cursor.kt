/*
 * Wraps one page of a list with cursors and a more-data flag, and maps that flag onto the adapter
 * library's load-more states.
 */
package com.callevex.ball.model

import com.chad.library.adapter.base.loadmore.LoadMoreStatus

class Cursor<out T>(
    val list: List<T>?,
    val nextCursor: Long?,
    val prevCursor: Long?,
    val hasMore: Boolean?
) {

    fun hasMore() = hasMore == true

    /**
     * A null hasMore counts as no more data and gives End.
     */
    fun loadMoreStatus(): LoadMoreStatus {
        return if (hasMore == true) {
            LoadMoreStatus.Complete
        } else {
            LoadMoreStatus.End
        }
    }

    companion object {
        /**
         * Builds a cursor from page-number paging. The next cursor is pageNum + 1, and hasMore
         * receives the item count covered so far, so page 3 of size 20 passes 60.
         */
        fun <T> create(pagination: Pagination<T>, pageNum: Int, pageSize: Int): Cursor<T> {
            return Cursor(
                list = pagination.data,
                nextCursor = (pageNum + 1).toLong(),
                prevCursor = null,
                hasMore = pagination.hasMore(pageNum * pageSize)
            )
        }
    }
}
