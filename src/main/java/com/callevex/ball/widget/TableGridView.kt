/*
 * Lays out a list as a table whose rows hold a set number of cells, each view made by a provider
 * function.
 */
package com.callevex.ball.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TableLayout
import android.widget.TableRow

class TableGridView<T> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null): TableLayout(context, attrs) {
    private var itemViewProvider: ((Context, T) -> View)? = null
    private var columns: Int = 2 // 默认2列

    fun setColumnCount(columns: Int) {
        this.columns = columns
    }

    fun setItemViewProvider(provider: (Context, T) -> View) {
        itemViewProvider = provider
    }

    /**
     * Set the provider first: without one the table is only cleared. A new row starts at each
     * multiple of columns, so 5 items in 2 columns give rows of 2, 2 and 1.
     */
    fun setItems(data: List<T>) {
        removeAllViews()
        val provider = itemViewProvider ?: return
        var row: TableRow? = null
        for ((index, item) in data.withIndex()) {
            if (index % columns == 0) {
                row = TableRow(context).apply {
                    layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                }
                addView(row)
            }
            val itemView = provider(context, item)
            // Zero width with weight 1 makes the cells in a row share its width equally.
            itemView.layoutParams = TableRow.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
            row?.addView(itemView)
        }
    }
}
