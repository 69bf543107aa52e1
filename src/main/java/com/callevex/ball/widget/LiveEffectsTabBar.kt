/*
 * Builds a row of text tabs from a list, highlights one of them by text color and indicator image,
 * and reports the chosen index to a callback. initData rebuilds the row, wires each tab's tap to
 * selected, and then selects the first tab. selected restyles every child and then invokes the
 * callback. The remembered position makes repeated selection of the same tab a no-op unless
 * forced.
 */
package com.callevex.ball.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.children
import com.blankj.utilcode.util.ColorUtils
import com.callevex.ball.R
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.databinding.ItemLiveEffectsTabBarBinding
import com.callevex.ball.databinding.LayoutLiveEffectsTabBarBinding

class LiveEffectsTabBar @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : FrameLayout(context, attributeSet) {

    private val binding = LayoutLiveEffectsTabBarBinding.inflate(context.getInflate(), this, true)

    private var tabList: List<TabInfo> = listOf()
    private var action: ((Int) -> Unit)? = null
    /**
     * Starts at -1, meaning nothing is selected yet, so the first selected(0) from initData is not
     * skipped by the equality check.
     */
    private var position = -1

    fun initData(tabList: List<TabInfo>, action: (Int) -> Unit) {
        this.action = action
        this.tabList = tabList
        val container = binding.contentLayout
        container.removeAllViews()
        tabList.forEachIndexed { i, tab ->
            val subBinding = ItemLiveEffectsTabBarBinding.inflate(container.context.getInflate())
            subBinding.apply {
                tvTab.text = tab.name
                root.setOnTapListener {
                    selected(i)
                }
            }
            container.addView(subBinding.root, LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            ))
        }
        selected(0)
    }

    fun selected(index: Int, force: Boolean = false) {
        // A repeat of the current index returns before touching the views or the callback; force =
        // true redoes both.
        if (this.position == index && !force) return
        this.position = index
        val container = binding.contentLayout
        // Each child is bound again instead of keeping bindings, so every child of contentLayout
        // must come from the ItemLiveEffectsTabBar layout.
        container.children.forEachIndexed { i, child ->
            ItemLiveEffectsTabBarBinding.bind(child).apply {
                // An index with no matching child leaves every tab gray with its indicator hidden,
                // but position and the callback still receive that index.
                tvTab.setTextColor(ColorUtils.getColor(if (i == index) R.color.white else R.color.grayColor6))
                ivTab.visibility = if (i == index) VISIBLE else INVISIBLE
            }
        }
        action?.invoke(index)
    }

    fun selectedPosition() = position

}
