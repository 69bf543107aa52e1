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
