/*
 * Horizontal tab bar whose items are built from a TabInfo list and styled by the currently
 * selected index. initData inflates one item per tab and then selects the first. selected stores
 * position, notifies the callback and restyles every child through updateItem, which compares each
 * child's index with position. updateLayout changes the colors and indicator visibility, and
 * restyles the items only when asked.
 */
package com.callevex.ball.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.core.view.children
import androidx.core.view.isVisible

import com.blankj.utilcode.util.ColorUtils
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.setFakeBold
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.databinding.ItemRecTabBarBinding
import com.callevex.ball.databinding.LayoutCustomTabBarBinding

class RecTabBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var action: ((position: Int) -> Unit)? = null
    /**
     * -1 means nothing is selected. initData resets position to -1 so that selected(0) is never
     * skipped, even when tab 0 was already selected.
     */
    private var position = -1
    private val binding = LayoutCustomTabBarBinding.inflate(context.inflate, this, true)
    private var indicatorVisible: Boolean = true
    private var norColor: Int = ColorUtils.getColor(R.color.grayColor8)
    private var selColor: Int = ColorUtils.getColor(R.color.redColor)

    private fun updateItem(index: Int, view: View) {
        val itemBind = ItemRecTabBarBinding.bind(view)
        val isSelected = index == position
        itemBind.tvTab.setFakeBold(isSelected)
        itemBind.tvTab.setTextColor(if (isSelected) selColor else norColor)
        itemBind.ivTab.isVisible = isSelected
        // A hidden indicator overrides selection, so no item shows ivTab while indicatorVisible is
        // false.
        if (!indicatorVisible) {
            itemBind.ivTab.isVisible = false
        }
    }

    /**
     * Each argument defaults to its current value, so a caller can change a single setting. New
     * values reach existing items only when updateSelected is true; otherwise they apply at the
     * next selection change.
     */
    fun updateLayout(
        indicatorVisible: Boolean = this.indicatorVisible,
        norColor: Int = this.norColor,
        selColor: Int = this.selColor,
        updateSelected: Boolean = false,
    ) {
        this.indicatorVisible = indicatorVisible
        this.norColor = norColor
        this.selColor = selColor
        if (updateSelected) binding.contentLayout.children.forEachIndexed { index, view ->
            updateItem(index, view)
        }
    }

    fun initData(tabList: List<TabInfo>, action: (position: Int) -> Unit) {
        this.action = action
        val content = binding.contentLayout
        content.removeAllViews()
        tabList.forEachIndexed { index, item ->
            val itemBind = ItemRecTabBarBinding.inflate(content.context.inflate)
            itemBind.root.setOnTapListener { selected(index) }
            itemBind.tvTab.text = item.name
            // -2 is WRAP_CONTENT for both width and height. Only the first item gets a 4dp start
            // margin.
            val itemLp = LinearLayout.LayoutParams(-2, -2)
            itemLp.marginStart = if (index == 0) 4.dp() else 0
            content.addView(itemBind.root, itemLp)
        }
        position = -1
        // This runs even for an empty tabList, so action still receives 0.
        selected(0)
    }

    fun selected(position: Int) {
        // Selecting the current position again does nothing and does not call action. When the
        // position changes, the callback runs before the items are restyled.
        if (this.position != position) {
            this.position = position
            action?.invoke(position)
            binding.contentLayout.children.forEachIndexed { index, view ->
                updateItem(index, view)
            }
        }
    }

    fun selectedPosition(): Int = position
}
