package com.callevex.ball.common.ext

import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Assigning true also fires the layout's refresh listener. Assigning false ends the refresh.
 */
var SmartRefreshLayout.refreshing: Boolean
    get() = isRefreshing
    set(value) {
        if (value) {
            autoRefresh()
        } else {
            finishRefresh()
        }
    }

@JvmName("setRefreshingOf")
fun SmartRefreshLayout.setRefreshing(refreshing: Boolean) {
    this.refreshing = refreshing
}

/**
 * The same as [refreshing]. An assignment `layout.isRefreshing = x` still resolves to the layout's
 * own read-only isRefreshing, so callers assign through setRefreshing.
 */
var SmartRefreshLayout.isRefreshing: Boolean
    @JvmName("isRefreshingOf")
    get() = refreshing
    @JvmName("assignRefreshing")
    set(value) {
        refreshing = value
    }
