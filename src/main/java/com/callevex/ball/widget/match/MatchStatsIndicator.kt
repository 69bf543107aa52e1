/*
 * Builds a row of tabs from a list and keeps the selected layout visible only on the tab whose
 * position matches the current index. initData stores the callback, inflates one tab view per
 * entry into contentLayout, and then selects the first tab. Tapping a tab calls selected with the
 * notify flag set to true, while calls from code default to false. selected reports to the
 * callback before it updates visibility.
 */
package com.callevex.ball.widget.match

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.databinding.ItemMatchStatsTabBinding
import com.callevex.ball.databinding.LayoutMatchStatsIndicatorBinding

class MatchStatsIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    private val binding = LayoutMatchStatsIndicatorBinding
        .inflate(context.inflate, this, true)
    /**
     * Receives the new index and whether the change came from a tap (true) or from a call to
     * selected without the flag.
     */
    private var action: ((Int, Boolean) -> Unit)? = null
    private var index = -1
    fun initData(tabList: List<StatsTabInfo>, action: ((Int, Boolean) -> Unit)?) {
        this.action = action
        binding.contentLayout.run {
            // Clearing first means a repeated initData call replaces the old tabs instead of
            // adding to them.
            removeAllViews()
            tabList.forEachIndexed { idx, it ->
                val item = ItemMatchStatsTabBinding
                    .inflate(context.inflate, this, false).apply {
                        tvNor.text = it.name
                        ivSel.setImageResource(it.icon)
                        tvSel.text = it.name
                        // Every tab starts unselected, and selected(0) below then shows the first
                        // one.
                        selLayout.isVisible = false
                        root.setOnTapListener { selected(idx, true) }
                    }
                addView(item.root)
            }
            // Uses the default flag, so during setup the callback receives (0, false).
            selected(0)
        }
    }

    fun selected(index: Int, notifyAction: Boolean = false) {
        this.index = index
        action?.invoke(index, notifyAction)
        binding.contentLayout.run {
            // Binds each child as a tab item, so every child of contentLayout must be a view that
            // initData inflated. For example, index 2 with four tabs shows selLayout only on the
            // third child.
            children.forEachIndexed { idx, it ->
                val item = ItemMatchStatsTabBinding.bind(it)
                item.selLayout.run {
                    isVisible = idx == index
                }
            }
        }
    }

}
