/*
 * Adds helpers for an AppBarLayout inside a CoordinatorLayout: expanding it and scrolling a list
 * to the top before refreshing, stopping a fling through the custom AppBarLayoutBehavior, and
 * testing for full expansion.
 */
package com.callevex.ball.common.ext

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.callevex.ball.widget.AppBarLayoutBehavior
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlin.math.abs

fun AppBarLayout.expendedAndRefresh(rv: RecyclerView, refresh: SmartRefreshLayout) {
    // runCatching swallows any exception from these calls, so a failed step silently skips the
    // ones after it.
    runCatching {
        setExpanded(true)
        rv.stopScroll()
        rv.scrollToPosition(0)
        refresh.autoRefresh(10)
    }
}


fun AppBarLayout.forceStopAppBarBehavior() {
    val params = layoutParams as? CoordinatorLayout.LayoutParams
    val behavior = params?.behavior
    if (behavior is AppBarLayoutBehavior) {
        // 调用自定义 Behavior 里的停止惯性滚动的方法
        behavior.stopAppbarLayoutFling(this)
    }
}


fun AppBarLayout.isAppBarExpanded(): Boolean {
    val expend1 = getTotalScrollRange()
    val expend2 = abs(top)

    // The bar counts as expanded when its top is at 0 or when it has no scroll range. For example,
    // a range of 300 with top -120 returns false.
    return expend2 == 0 || expend1 == 0
}
