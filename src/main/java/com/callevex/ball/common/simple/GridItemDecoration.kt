/*
 * Computes each item's offsets from its adapter position alone: the column is the position modulo
 * spanCount. The left and right shares are split so that every cell gets the same total and two
 * neighbouring shares add up to spacing. With includeEdge each cell totals spacing plus
 * spacing/spanCount; without it, spacing minus spacing/spanCount.
 */
package com.callevex.ball.common.simple

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps of [spacing] px between the cells of a grid with [spanCount] columns. With
 * [includeEdge] the outer edges get the same gap; without it only the gaps between cells.
 */
class GridItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val includeEdge: Boolean = false
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // Views being removed, or not yet bound to a position, keep the rect unchanged.
        if (position == RecyclerView.NO_POSITION) return
        // Every item counts as one span here.
        val column = position % spanCount
        if (includeEdge) {
            // For 3 columns and 12px: left 12/8/4, right 4/8/12, so every gap is 12.
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
            // Only the first row gets a top gap, while every row gets a bottom gap, so rows end up
            // spacing apart.
            if (position < spanCount) outRect.top = spacing
            outRect.bottom = spacing
        } else {
            // For 3 columns and 12px: left 0/4/8, right 8/4/0.
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            // Only rows after the first get a gap above; the first row sits flush with the top.
            if (position >= spanCount) outRect.top = spacing
        }
    }
}
