/*
 * One page of an API list. checkSuccess throws ApiException on a non-success code, and
 * loadMoreStatus compares total with the loaded count.
 */
package com.callevex.ball.model

import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.callevex.ball.ctrl.ApiException
import com.callevex.ball.ctrl.Res

class Pagination<out T>(
    val code: Int,
    val msg: String?,
    val data: List<T>?,
    val total: Int,
) {

    fun isSuccess(): Boolean {
        return code == Res.SUCCESS_CODE
    }

    fun checkSuccess(): Pagination<T> {
        if (isSuccess()) {
            return this
        }
        throw ApiException(
            code,
            msg
        )
    }

    /**
     * Needs total above loadedCount (null counts as 0) and a non-empty page, so total 40 and
     * loaded 30 with items gives Complete, and anything else gives End.
     */
    fun hasMore(loadedCount: Int?): Boolean {
        if (total > (loadedCount ?: 0)) {
            if (!data.isNullOrEmpty()) {
                return true
            }
        }
        return false
    }

    fun loadMoreStatus(loadedCount: Int?) =
        if (hasMore(loadedCount)) LoadMoreStatus.Complete else LoadMoreStatus.End

    companion object {
        const val PAGE_SIZE = 15
    }
}
