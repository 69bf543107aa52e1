/*
 * Maps a LoadMoreStatus onto the matching call on the adapter's load-more module.
 */
package com.callevex.ball.common.ext

import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.module.BaseLoadMoreModule

fun BaseLoadMoreModule.setLoadMoreStatus(loadMoreStatus: LoadMoreStatus, preLoadEnable: Boolean = false) {
    when (loadMoreStatus) {
        LoadMoreStatus.Complete -> loadMoreComplete()
        LoadMoreStatus.Fail -> loadMoreFail()
        // preLoadEnable is used only for End. Any other status leaves the module unchanged.
        LoadMoreStatus.End -> loadMoreEnd(preLoadEnable)
        else -> {

        }
    }
}
