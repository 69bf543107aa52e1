/*
 * Renders a horizontal row of capsule tabs from a list of CapsuleInfo entries and keeps one of
 * them highlighted. Either initData inflates one item view per entry into the content layout and
 * wires its tap. One overload keeps the bar in step with a ViewPager in both directions, and the
 * other reports taps to a callback. Both end by selecting index 0, and selected restyles every
 * child from the shared position field.
 */
package com.callevex.ball.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.viewpager.widget.ViewPager
import com.callevex.ball.R
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.databinding.ItemCapsuleTabBarBinding
import com.callevex.ball.databinding.LayoutCapsuleTabBarBinding

/**
 * 胶囊型tab下tab切换下面有蒙层
 */
class CapsuleTabBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = LayoutCapsuleTabBarBinding.inflate(context.inflate, this, true)

    /**
     * Index of the highlighted tab, -1 until the first selected call, so the initial selected(0)
     * passes the change check.
     */
    private var position = -1

    /**
     * Rebinds an already inflated item view. The tab at position gets white text with its icon and
     * backdrop shown, and every other tab gets grayColor8 text with both hidden.
     */
    private fun updateItem(index: Int, view: View) {
        val binding = ItemCapsuleTabBarBinding.bind(view)
        val isSelected = index == position
        binding.tvTab.setTextColor((if (isSelected) R.color.white else R.color.grayColor8).resToColor())
        binding.ivTab.isVisible = isSelected
        binding.ivBackdrop.isVisible = isSelected
    }

    fun initData(tabList: List<CapsuleInfo>, vp: ViewPager) {
        val contentLayout = binding.contentLayout
        // Clears items from any earlier call so child indices keep matching tabList.
        contentLayout.removeAllViews()
        tabList.forEachIndexed { index, item ->
            val itemBinding = ItemCapsuleTabBarBinding.inflate(
                contentLayout.context.inflate, contentLayout, false
            )
            itemBinding.tvTab.text = item.name
            itemBinding.ivTab.setImageResource(item.icon)
            itemBinding.root.setOnTapListener {
                // Moves the pager first. If the pager then reports onPageSelected for the same
                // index, the position check in selected turns that repeat into a no-op.
                vp.setCurrentItem(index)
                selected(index)
            }
            contentLayout.addView(itemBinding.root)
        }

        selected(0)

        // Swipes change the page without a tap, so this listener carries pager changes back into
        // the bar.
        vp.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                selected(position)
            }
        })
    }

    fun selected(position: Int) {
        // Restyles only on a real change. An out-of-range position is still stored and leaves
        // every tab unselected.
        if (this.position != position) {
            this.position = position
            binding.contentLayout.children.forEachIndexed { index, view ->
                updateItem(index, view)
            }
        }
    }

    fun selectedPosition(): Int = position

    fun initData(tabList: List<CapsuleInfo>, action: (Int) -> Unit) {
        val contentLayout = binding.contentLayout
        contentLayout.removeAllViews()
        tabList.forEachIndexed { index, item ->
            val itemBinding = ItemCapsuleTabBarBinding.inflate(
                contentLayout.context.inflate, contentLayout, false
            )
            itemBinding.tvTab.text = item.name
            itemBinding.ivTab.setImageResource(item.icon)
            itemBinding.root.setOnTapListener {
                // Selection is updated before the callback, so selectedPosition() already returns
                // the tapped index inside action. Action still runs when the tapped tab was
                // already selected.
                selected(index)
                action(index)
            }
            contentLayout.addView(itemBinding.root)
        }

        // Action is not invoked for this initial selection.
        selected(0)
    }

}
