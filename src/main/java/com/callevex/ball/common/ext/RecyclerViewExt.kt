/*
 * RecyclerView helpers for visibility checks, instant and smooth scrolling to a position, one-shot
 * post-layout callbacks and decoration replacement. Several of them use a LinearLayoutManager when
 * one is set, and otherwise fall back to the view's own scrolling, return false or do nothing.
 */
package com.callevex.ball.common.ext

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ViewUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 最后一项是否可见
 */
fun RecyclerView.isLastItemVisible(offset: Int = 0): Boolean {
    // Example: 20 items and offset 2 give a threshold of 17. On an empty list the threshold is -1,
    // which equals NO_POSITION, so the result is true. A non-linear manager gives false.
    return (layoutManager as? LinearLayoutManager)?.let {
        it.findLastVisibleItemPosition() >= it.itemCount - 1 - offset
    } ?: false
}

/**
 * 正在滚动中
 */
fun RecyclerView.isScrollInProgress(): Boolean {
    return scrollState != RecyclerView.SCROLL_STATE_IDLE
}

/**
 * 滚动到顶部
 */
fun RecyclerView.scrollToTopAndRefresh(layout: SmartRefreshLayout?) {
    // Exceptions are swallowed. stopScroll halts any fling before the jump, and autoRefresh(10)
    // starts the refresh after a 10 ms delay.
    kotlin.runCatching {
        stopScroll()
        scrollToPosition(0)
        layout?.apply { autoRefresh(10) }
    }
}

/**
 * 移动到指定positon
 */
fun RecyclerView.scrollToTopPosition(position: Int, offset: Int = 0) {
    // With a LinearLayoutManager the item lands offset pixels from the top edge.
    if (position < 0) return
    val manager = layoutManager
    if (manager is LinearLayoutManager) {
        manager.scrollToPositionWithOffset(position, offset)
    } else {
        scrollToPosition(position)
    }
}

fun RecyclerView.setItemDecoration(decor: RecyclerView.ItemDecoration) {
    // Removing index 0 count times clears every existing decoration before the new one is added.
    repeat(itemDecorationCount) {
        removeItemDecorationAt(0)
    }
    addItemDecoration(decor)
}

fun RecyclerView.setTriggerAfterRendered(
    delay: Long = 0,
    action: RecyclerView.() -> Unit,
) {
    // If a layout is pending, the action waits for the next layout change, and the listener
    // removes itself so it fires only once. Otherwise the action runs now, or after delay ms when
    // delay is positive.
    if (isLayoutRequested) {
        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View?,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int,
            ) {
                this@setTriggerAfterRendered.removeOnLayoutChangeListener(this)
                if (delay > 0) {
                    ViewUtils.runOnUiThreadDelayed({
                        action(this@setTriggerAfterRendered)
                    }, delay)
                    return
                }
                action(this@setTriggerAfterRendered)
            }
        })
    } else {
        if (delay > 0) {
            ViewUtils.runOnUiThreadDelayed({
                action(this@setTriggerAfterRendered)
            }, delay)
            return
        }
        action(this@setTriggerAfterRendered)
    }
}

fun RecyclerView.smoothScrollToTopPosition(
    position: Int,
    offsetPx: Int = 0,
    durationMs: Int = 120,
) {
    val anchor = this
    val manager = layoutManager as? LinearLayoutManager
    if (manager == null) {
        anchor.smoothScrollToPosition(position)
        return
    }
    // Adding offsetPx shifts the snap-to-start target. For example, viewStart 300 and boxStart 0
    // give a dt of -300, and an offset of 20 makes it -280, so the item stops 20 px below the top.
    // The scroll takes durationMs for any distance.
    val smoothScroller = object : LinearSmoothScroller(anchor.context) {
        override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int,
        ): Int {
            val dt = super.calculateDtToFit(viewStart, viewEnd, boxStart, boxEnd, snapPreference)
            return dt + offsetPx
        }

        override fun getVerticalSnapPreference(): Int = SNAP_TO_START
        override fun calculateTimeForScrolling(dx: Int): Int = durationMs
    }
    smoothScroller.targetPosition = position
    manager.startSmoothScroll(smoothScroller)
}

fun RecyclerView.smoothScrollerTo(position: Int, offset: Int = 15) {
    val layoutManager = layoutManager as? LinearLayoutManager ?: return
    // The work is posted so that the visible range is current. A target more than offset items
    // outside that range first jumps offset/2 items short of it, then glides there 100 ms later. A
    // target that is already visible is left alone. Example: first visible 50, target 10 and
    // offset 15 jump to 17.
    post {
        val current = layoutManager.findFirstVisibleItemPosition()
        val last = layoutManager.findLastVisibleItemPosition()
        if (position < current) {
            if (current - position > offset) {
                layoutManager.scrollToPosition(position + offset / 2)
                postDelayed({
                    layoutManager.smoothScrollToPosition(this, null, position)
                }, 100)
            } else {
                layoutManager.smoothScrollToPosition(this, null, position)
            }
        } else if (position > last) {
            if (position - last > offset) {
                layoutManager.scrollToPosition(position - offset / 2)
                postDelayed({
                    layoutManager.smoothScrollToPosition(this, null, position)
                }, 100)
            } else {
                layoutManager.smoothScrollToPosition(this, null, position)
            }
        }
    }
}

/**
 * Assigning replaces every decoration with the new one; reading gives the first decoration.
 */
var RecyclerView.itemDecoration: RecyclerView.ItemDecoration?
    get() = if (itemDecorationCount > 0) getItemDecorationAt(0) else null
    @JvmName("assignItemDecoration")
    set(value) {
        // A null assignment is ignored and keeps the existing decorations.
        if (value != null) setItemDecoration(value)
    }
