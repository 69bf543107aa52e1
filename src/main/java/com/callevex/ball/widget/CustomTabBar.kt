/*
 * Draws a horizontal row of inflated tab items and keeps one selected index. initData and setData
 * both rebuild the row through addTabs, which wires each tap to an action, and then select a
 * starting tab without notifying. With setData a tap only moves the pager, and the pager's
 * page-change listener makes the notifying selection. updateLayout changes the width mode and
 * colours and reapplies them to the existing tabs. All styling goes through the private selected,
 * which restyles every tab on each call.
 */
package com.callevex.ball.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ColorUtils
import com.callevex.ball.R
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.setFakeBold
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.databinding.ItemCustomTabBarBinding
import com.callevex.ball.databinding.LayoutCustomTabBarBinding

/**
 * A row of text tabs; the selected one is bold, larger, in the selected colour, with its
 * indicator bar shown. Tabs come from initData (a plain callback) or setData (bound to a
 * ViewPager).
 */
class CustomTabBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = LayoutCustomTabBarBinding.inflate(context.inflate, this, true)

    /**
     * The callback last given to initData or setData. setData may set it to null, and selections
     * then notify nobody.
     */
    private var callback: ((Int) -> Unit)? = null

    /**
     * Index of the last selection. An index beyond the tab count leaves every tab unselected,
     * since no child matches it.
     */
    private var position = 0

    private var average = false
    private var selectedColor = ColorUtils.getColor(R.color.redColor)
    private var normalColor = ColorUtils.getColor(R.color.grayColor8)
    private var indicatorColor = ColorUtils.getColor(R.color.redColor)

    /**
     * Sets the look. [average] gives every tab the same width. The colours may be named in the
     * ways the screens use: the selected text colour as selectedColor, textSelectedColor or
     * selectColor; the other tabs' as unselectedColor, textColor or normalColor; the indicator as
     * indicatorColor or dotColor. Colours not given stay as they are.
     */
    fun updateLayout(
        average: Boolean = this.average,
        selectedColor: Int? = null,
        unselectedColor: Int? = null,
        indicatorColor: Int? = null,
        textSelectedColor: Int? = null,
        textColor: Int? = null,
        dotColor: Int? = null,
        selectColor: Int? = null,
        normalColor: Int? = null
    ) {
        // A colour passes to the first non-null name in its group. updateLayout(textColor = c)
        // sets the unselected colour, but if unselectedColor is also given, unselectedColor wins.
        // Existing tabs get the new params and colours at once.
        this.average = average
        (selectedColor ?: textSelectedColor ?: selectColor)?.let { this.selectedColor = it }
        (unselectedColor ?: textColor ?: normalColor)?.let { this.normalColor = it }
        (indicatorColor ?: dotColor)?.let { this.indicatorColor = it }
        binding.contentLayout.children.forEach { it.layoutParams = itemParams() }
        selected(position, false)
    }

    private fun itemParams(): LinearLayout.LayoutParams {
        // Average mode gives each tab zero width and weight 1, so the row's width is split evenly;
        // otherwise each tab wraps its text.
        return if (average) {
            LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
        } else {
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
            )
        }
    }

    private fun addTabs(tabList: List<TabInfo>, onTap: (Int) -> Unit) {
        // Old tabs are removed first, so calling initData or setData again replaces the row
        // instead of adding to it.
        binding.contentLayout.removeAllViews()
        tabList.forEachIndexed { i, info ->
            ItemCustomTabBarBinding.inflate(binding.contentLayout.context.inflate).apply {
                tvTab.text = info.name
                // Each tap handler captures its own index i.
                root.setOnTapListener { onTap(i) }
                binding.contentLayout.addView(root, itemParams())
            }
        }
    }

    /**
     * Tabs that report taps to [callback]; [defaultIndex] starts selected (without a callback).
     */
    fun initData(tabList: List<TabInfo>, defaultIndex: Int = 0, callback: (Int) -> Unit) {
        this.callback = callback
        // A tap goes through the public selected and so reaches the callback; the starting
        // selection does not.
        addTabs(tabList) { selected(it) }
        selected(defaultIndex, false)
    }

    /**
     * Tabs bound to [vp]: a tap moves the pager, and the pager's page selects the tab and is
     * reported to [callback]. The first tab starts selected.
     */
    fun setData(tabList: List<TabInfo>, vp: ViewPager, callback: ((Int) -> Unit)? = null) {
        this.callback = callback
        addTabs(tabList) { vp.currentItem = it }
        selected(0, false)
        // Selection follows the pager, so swipes and programmatic page changes also select the tab
        // and notify the callback.
        vp.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                selected(position)
            }
        })
    }

    fun selectedPosition(): Int = position

    /**
     * Selects the tab at index and reports it to the callback.
     */
    fun selected(index: Int) {
        selected(index, true)
    }

    private fun selected(index: Int, notify: Boolean) {
        position = index
        binding.contentLayout.children.forEachIndexed { i, v ->
            val item = ItemCustomTabBarBinding.bind(v)
            val isSelected = i == index
            item.tvTab.setFakeBold(isSelected)
            // Both sizes are in sp, the unit that setTextSize(float) uses.
            item.tvTab.textSize = if (isSelected) 17F else 15F
            item.tvTab.setTextColor(if (isSelected) selectedColor else normalColor)
            // Every indicator gets the current colour, so a colour change made in updateLayout
            // also reaches the hidden ones.
            item.ivTab.setImageDrawable(ColorDrawable(indicatorColor))
            // INVISIBLE keeps the indicator's space, so the bar does not change height.
            item.ivTab.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
        }
        if (notify) callback?.invoke(index)
    }
}
