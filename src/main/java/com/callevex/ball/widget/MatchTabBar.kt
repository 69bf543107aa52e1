/*
 * Builds a row of tabs inside a scroll container and keeps one of them selected. initData replaces
 * all tab views with one item per MatchTabInfo, stores the callback and then selects the requested
 * position. selected records the index, notifies the callback, scrolls that tab to the center and
 * restyles every tab. Each tab gets its indicator, bold text and red or gray color from the new
 * selection. updateArrow only rotates the first tab's arrow. Calls to selected before initData
 * restyle the tabs but notify nobody, because the callback is not yet set.
 */
package com.callevex.ball.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ColorUtils
import com.callevex.ball.R
import com.callevex.ball.common.ext.getChildAtIndex
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.scrollToCenter
import com.callevex.ball.common.ext.setFakeBold
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.databinding.ItemMatchTabBarBinding
import com.callevex.ball.databinding.LayoutMatchTabBarBinding

class MatchTabBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Passing true attaches the inflated layout to this FrameLayout, so no separate addView is
     * needed.
     */
    private val binding = LayoutMatchTabBarBinding.inflate(context.inflate, this, true)
    /**
     * This is the last selected index, and initData defaults to it, so calling initData again
     * keeps the current tab.
     */
    private var position = 0
    private var action: ((position: Int, byClick: Boolean) -> Unit)? = null

    fun initData(
        tabList: List<MatchTabInfo>,
        position: Int = this.position,
        action: ((position: Int, byClick: Boolean) -> Unit)
    ) {
        this.action = action
        val layout = binding.contentLayout
        // Clears the old tabs so repeated initData calls don't pile up items, and keeps child
        // indices equal to tabList indices.
        layout.removeAllViews()
        tabList.forEachIndexed { index, it ->
            val itemBinding =
                ItemMatchTabBarBinding.inflate(layout.context.inflate, layout, false)
            // Each item captures its own index, and a tap reports byClick as true.
            itemBinding.root.setOnTapListener { selected(index, true) }
            itemBinding.tvTab.text = it.name
            // arrow is nullable, so null hides the arrow just like false.
            itemBinding.ivArrow.isVisible = it.arrow == true
            itemBinding.ivIcon.isVisible = it.icon != null
            it.icon?.let(itemBinding.ivIcon::setImageResource)
            layout.addView(itemBinding.root)
        }
        // The initial selection also goes through selected with byClick true, so the callback
        // fires once during initData.
        selected(position, true)
    }

    fun selected(position: Int, byClick: Boolean) {
        this.position = position
        // The callback runs before the scroll and restyle steps, so it sees the new position
        // before the views change.
        action?.invoke(position, byClick)
        val scroller = binding.scroller
        scroller.scrollToCenter(getChildAtIndex(binding.contentLayout, position))
        binding.contentLayout.children.forEachIndexed { index, view ->
            val itemBinding = ItemMatchTabBarBinding.bind(view)
            itemBinding.ivTab.isVisible = index == position
            itemBinding.tvTab.setFakeBold(index == position)
            itemBinding.tvTab.setTextColor(
                ColorUtils.getColor(if (index == position) R.color.redColor else R.color.grayColor6)
            )
        }
    }

    /**
     * Only the first tab is affected: true turns its arrow 180 degrees and false restores 0, and
     * nothing happens when no first child is found.
     */
    fun updateArrow(reversal: Boolean) {
        getChildAtIndex(binding.contentLayout, 0)?.let { view ->
            val imageView = ItemMatchTabBarBinding.bind(view).ivArrow
            imageView.rotation = if (reversal) 180f else 0f
        }
    }
}
