/*
 * Drives a two-tab switcher. initData labels both tabs, wires their taps and selects the first.
 * Each selection change swaps the bar background, bolds and recolors the active label, and reports
 * the new index through the callback.
 */
package com.callevex.ball.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.callevex.ball.R
import com.callevex.ball.common.ext.getColor
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.setFakeBold
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.databinding.LayoutDualTabBarBinding

class DualTabBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * Starts at -1 so the first updateTab(0) in initData is not skipped as a repeat.
     */
    private var position = -1
    private val binding = LayoutDualTabBarBinding.inflate(context.getInflate(), this, true)

    private fun update(tv: TextView, isSelected: Boolean) {
        tv.setFakeBold(isSelected)
        tv.isActivated = isSelected
        tv.setTextColor(tv.getColor(if (isSelected) R.color.redColor else R.color.grayColor7))
    }

    private fun updateTab(newPosition: Int, action: (Int) -> Unit) {
        // Re-selecting the current tab does nothing and does not call the callback; otherwise the
        // callback runs before the views are restyled.
        if (position == newPosition) return
        position = newPosition
        action(newPosition)
        binding.apply {
            tabLayout.setBackgroundResource(if (position == 0) R.mipmap.img_tab_bag_bg_1 else R.mipmap.img_tab_bag_bg_2)
            update(tvTabA, newPosition == 0)
            update(tvTabB, newPosition == 1)
        }
    }

    fun initData(tabList: List<TabInfo>, action: (Int) -> Unit) {
        if (tabList.size != 2) {
            throw IllegalArgumentException("只接受两个Tab")
        }
        binding.apply {
            tvTabA.text = tabList.first().name
            tvTabB.text = tabList.last().name
            tvTabA.setOnTapListener { updateTab(0, action) }
            tvTabB.setOnTapListener { updateTab(1, action) }
            updateTab(0, action)
        }
    }

    fun selectedPosition() = position

    fun setSelected(position: Int) {
        // A no-op callback lets code change the tab without notifying the initData listener. A
        // value other than 0 or 1 leaves both tabs unselected on the second background.
        updateTab(position) { }
    }
}
