package com.callevex.ball.ui.expert

import androidx.recyclerview.widget.LinearSmoothScroller
import com.callevex.ball.common.ext.dp

class NewsInfoSmoothScroller(activity: NewsInfoActivity) : LinearSmoothScroller(activity) {
    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }

    // Aligns the item's start with the box start, shifted down by 40dp.
    override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
        // For example, with boxStart 0, viewStart 500 and 40dp being 120px, the scroll is 0 - 500
        // + 120 = -380.
        return boxStart - viewStart + 40.dp()
    }
}
