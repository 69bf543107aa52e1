/*
 * Builds a row of fixed-width pill tabs and tracks one selected index. The item width is a quarter
 * of the screen width after side padding. It is computed in init and applied as each tab is
 * inflated, so init(rootPadding, itemWidth) must be called before initData to have any effect.
 * Selecting a tab stores the index, calls the action and restyles every tab, filling the chosen
 * one red with white text.
 */
package com.callevex.ball.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.children
import com.blankj.utilcode.util.ScreenUtils
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.updateMargin
import com.callevex.ball.common.ext.updateWidth
import com.callevex.ball.databinding.ItemPlanTabBarBinding
import com.callevex.ball.databinding.LayoutCustomTabBarBinding
import kotlin.jvm.JvmOverloads

class PlanTabBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val binding: LayoutCustomTabBarBinding = LayoutCustomTabBarBinding.inflate(context.inflate, this, true)
    private var action: ((Int) -> Unit)? = null
    private var position = -1
    private var rootPadding = 6.dp()
    private var itemWidth = 0

    init {
        init(rootPadding, calculateItemWidth())
    }

    private fun calculateItemWidth(): Int {
        // Uses integer math. A 1080px screen with 18px padding gives (1080 - 36) / 4 - 1 = 260px
        // per tab, one pixel under a quarter.
        return ((ScreenUtils.getAppScreenWidth() - rootPadding * 2) / 4) - 1
    }

    /**
     * Only stores the values. Tabs already built keep their old width and margins until initData
     * runs again.
     */
    fun init(rootPadding: Int, itemWidth: Int) {
        this.rootPadding = rootPadding
        this.itemWidth = itemWidth
    }

    /**
     * The selected tab gets white text on a red fill; every other tab gets gray text on white.
     */
    private fun updateItem(position: Int, v: View) {
        ItemPlanTabBarBinding.bind(v).run {
            val isSelected = this@PlanTabBar.position == position
            tvTab.setTextColor((if (isSelected) R.color.white else R.color.grayColor8).resToColor())
            tvTab.shapeDrawableBuilder.setSolidColor((if (isSelected) R.color.redColor else R.color.white).resToColor()).intoBackground()
        }
    }

    fun initData(tabList: List<TabInfo>, action: (Int) -> Unit) {
        this.action = action

        val contentLayout = binding.contentLayout
        contentLayout.removeAllViews()
        tabList.forEachIndexed { index, it ->
            val tabBinding = ItemPlanTabBarBinding.inflate(contentLayout.context.inflate, contentLayout, false)
            tabBinding.tvTab.text = it.name
            tabBinding.root.updateWidth(itemWidth)
            tabBinding.root.setOnTapListener { selected(index) }
            // Margins go on the content layout, not on the tabs: left while handling the first
            // tab, right while handling the last. With a single tab, only the left margin is set,
            // because the first branch wins.
            if (index == 0) {
                contentLayout.updateMargin(left = rootPadding)
            } else if (index == tabList.lastIndex) {
                contentLayout.updateMargin(right = rootPadding)
            }
            contentLayout.addView(tabBinding.root)
        }
        // Reset so that selected(0) is not skipped when the previous list had tab 0 selected, and
        // so the action fires for the new tabs.
        position = -1
        selected(0)
    }

    fun selected(position: Int) {
        if (this.position == position) {
            return
        }
        this.position = position
        action?.invoke(position)

        binding.contentLayout.run {
            children.forEachIndexed { index, view ->
                updateItem(index, view)
            }
        }
    }

    fun selectedPosition(): Int {
        return position
    }

    fun tabBarItemView(index: Int): View? {
        // getChildAt yields null for an index out of range, and runCatching turns any thrown error
        // into null as well.
        return kotlin.runCatching {
            binding.contentLayout.getChildAt(index)
        }.getOrNull()
    }
}
