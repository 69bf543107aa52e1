/*
 * Scroll helpers for centring a child horizontally and for jumping a nested scroll view to the top
 * with a refresh.
 */
package com.callevex.ball.common.ext

import android.view.View
import android.widget.HorizontalScrollView
import androidx.core.widget.NestedScrollView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 居中显示
 */
fun HorizontalScrollView.scrollToCenter(target: View?) {
    if (target == null) return
    // Example: left 400, width 300 and target width 100 give 300, which centres the target.
    val x = target.left - width / 2 + target.width / 2
    smoothScrollTo(x, 0)
}

/**
 * 滚动到顶部
 */
fun NestedScrollView.scrollToTopAndRefresh(refresh: SmartRefreshLayout) {
    kotlin.runCatching {
        scrollTo(0, 0)
        refresh.autoRefresh(10)
    }
}
