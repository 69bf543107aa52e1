/*
 * An ItemDecoration whose only work is to hand each item's rect and adapter position to one lambda
 * supplied by the caller. The lambda is picked once, at construction, from the many equivalent
 * parameters. getItemOffsets then calls it for every item with a known position. RecyclerView
 * zeroes the rect before this call, so any side the lambda leaves unset stays 0.
 */
package com.callevex.ball.common.simple

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Item offsets from a lambda: (outRect, adapter position, item view, list). Callers name that
 * lambda in several ways (itemOffsets, decoration, measure, offsetsCallback...); every name is the
 * same callback, and the first one given is used. [bottom] gets the rect as its receiver instead.
 * With none given the items get no offsets.
 */
class SimpleItemDecoration(
    ed: ((Rect, Int, View, RecyclerView) -> Unit)? = null,
    offset: ((Rect, Int, View, RecyclerView) -> Unit)? = null,
    getRect: ((Rect, Int, View, RecyclerView) -> Unit)? = null,
    bindItemDecoration: ((Rect, Int, View, RecyclerView) -> Unit)? = null,
    itemOffset: ((Rect, Int, View, RecyclerView) -> Unit)? = null,
    itemOffsets: ((Rect, Int, View, RecyclerView) -> Unit)? = null,
    decoration: ((Rect, Int, View, RecyclerView) -> Unit)? = null,
    itemOffsetsBlock: ((Rect, Int, View, RecyclerView) -> Unit)? = null,
    decorationTopBlock: ((Rect, Int, View, RecyclerView) -> Unit)? = null,
    measure: ((Rect, Int, View, RecyclerView) -> Unit)? = null,
    onGetItemOffsets: ((Rect, Int, View, RecyclerView) -> Unit)? = null,
    divider: ((Rect, Int, View, RecyclerView) -> Unit)? = null,
    offsetsCallback: ((Rect, Int, View, RecyclerView) -> Unit)? = null,
    outRect: ((Rect, Int, View, RecyclerView) -> Unit)? = null,
    getItemOffsets: ((Rect, Int, View, RecyclerView) -> Unit)? = null,
    itemOffsetsProvider: ((Rect, Int, View, RecyclerView) -> Unit)? = null,
    updateOutRect: ((Rect, Int, View, RecyclerView) -> Unit)? = null,
    sizeLayout: ((Rect, Int, View, RecyclerView) -> Unit)? = null,
    xy: ((Rect, Int, View, RecyclerView) -> Unit)? = null,
    getOffset: ((Rect, Int, View, RecyclerView) -> Unit)? = null,
    bottom: (Rect.(Int, View, RecyclerView) -> Unit)? = null,
    offsets: ((Rect, Int, View, RecyclerView) -> Unit)? = null,
) : RecyclerView.ItemDecoration() {

    // The order comes from this list, not from the parameter order: offsets is tried first and
    // bottom last, so passing both offsets and itemOffsets uses offsets. The receiver-typed bottom
    // fits in the list because Kotlin treats Rect.(Int, View, RecyclerView) -> Unit and (Rect,
    // Int, View, RecyclerView) -> Unit as the same type.
    private val offsetsBlock: ((Rect, Int, View, RecyclerView) -> Unit)? = listOfNotNull(
        offsets, ed, offset, getRect, bindItemDecoration, itemOffset, itemOffsets, decoration,
        itemOffsetsBlock, decorationTopBlock, measure, onGetItemOffsets, divider, offsetsCallback,
        outRect, getItemOffsets, itemOffsetsProvider, updateOutRect, sizeLayout, xy, getOffset,
        bottom
    ).firstOrNull()

    // RecyclerView calls this during layout for each child. While adapter changes are pending, the
    // adapter position can differ from the layout position.
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Views being removed report NO_POSITION; they keep the rect as it is.
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // With no lambda given, offsetsBlock is null and the item keeps the zeroed rect.
        offsetsBlock?.invoke(outRect, position, view, parent)
    }
}
