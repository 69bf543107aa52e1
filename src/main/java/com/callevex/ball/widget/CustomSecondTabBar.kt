/*
 * Keeps a tab row in step with a ViewPager or ViewPager2. Either setData builds one text tab per
 * TabInfo, sends taps to the pager, and listens for page changes. The pager, not the tap, then
 * calls selected, which fires the callback and restyles each tab. The first tab is marked at setup
 * whatever page the pager shows. Each setData call adds a new pager listener and replaces the
 * stored callback.
 */
package com.callevex.ball.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.core.view.children
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.ColorUtils
import com.callevex.ball.R
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.setFakeBold
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.databinding.ItemCustomSecondTabBarBinding
import com.callevex.ball.databinding.LayoutCustomTabBarBinding

class CustomSecondTabBar @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null
) : FrameLayout(context, set) {

    private val binding = LayoutCustomTabBarBinding.inflate(this.context.inflate, this, true)

    /**
     * Gets the selected index and whether it came from a page change (true) or from setData
     * (false).
     */
    private var callback: ((Int, Boolean) -> Unit)? = null

    fun setData(tabList: List<TabInfo>, vp: ViewPager, callback: ((Int, Boolean) -> Unit)? = null) {
        this.callback = callback
        binding.contentLayout.removeAllViews()
        tabList.forEachIndexed { i, it ->
            ItemCustomSecondTabBarBinding.inflate(
                binding.contentLayout.context.inflate
            ).apply {
                // A tap only moves the pager; the highlight changes when the page listener below
                // calls selected.
                root.setOnTapListener { vp.setCurrentItem(i) }
                tvTab.text = it.name
                // The item is inflated without a parent, so its root layout params come only from
                // these WRAP_CONTENT params.
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
                )
                binding.contentLayout.addView(root, params)
            }
        }
        selected(0, false)
        vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {}
            override fun onPageSelected(page: Int) {
                selected(page)
            }

            override fun onPageScrollStateChanged(p0: Int) {}
        })
    }

    /**
     * Yields null instead of throwing when no tab exists at index.
     */
    fun tabBarItemView(index: Int) = kotlin.runCatching { binding.contentLayout.getChildAt(index) }.getOrNull()

    fun setData(tabList: List<TabInfo>, vp: ViewPager2, callback: ((Int, Boolean) -> Unit)? = null) {
        this.callback = callback
        binding.contentLayout.removeAllViews()
        tabList.forEachIndexed { i, it ->
            ItemCustomSecondTabBarBinding.inflate(
                binding.contentLayout.context.inflate
            ).apply {
                // As with the ViewPager overload, the tap only changes the page and the registered
                // callback does the restyling.
                root.setOnTapListener { vp.setCurrentItem(i) }
                tvTab.text = it.name
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
                )
                binding.contentLayout.addView(root, params)
            }
        }
        selected(0, false)
        vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(page: Int) {
                selected(page)
            }
        })
    }

    /**
     * There is no same-index guard here, so every page selection fires the callback and restyles
     * all tabs.
     */
    fun selected(index: Int, readCurrent: Boolean = true) {
        callback?.invoke(index, readCurrent)
        binding.apply {
            contentLayout.children.forEachIndexed { i, v ->
                val item = ItemCustomSecondTabBarBinding.bind(v)
                val isSelected = i == index
                item.tvTab.setFakeBold(isSelected)
                // textSize is set in sp, so the selected tab grows from 14sp to 17sp.
                item.tvTab.textSize = if (isSelected) 17F else 14F
                item.tvTab.setTextColor(
                    ColorUtils.getColor(
                        if (isSelected) R.color.redColor else R.color.grayColor8
                    )
                )
                // INVISIBLE rather than GONE keeps the indicator's space in the layout in both
                // states.
                item.ivTab.visibility = if (!isSelected) View.INVISIBLE else View.VISIBLE
            }
        }
    }
}
