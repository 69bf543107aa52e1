/*
 * A horizontally scrolling row of tabs kept in step with a ViewPager2. initData stores the pager
 * and callback, builds one inflated item per TabInfo through updateData, selects the starting
 * index and registers a page callback. Swipes and taps both end in selected, which restyles every
 * item and scrolls the chosen one to the centre. The current index lives in position, which stays
 * -1 until a selection happens on a non-empty list.
 */
package com.callevex.ball.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ColorUtils
import com.callevex.ball.R
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.scrollToCenter
import com.callevex.ball.common.ext.setFakeBold
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.databinding.ItemShadeTabBarBinding
import com.callevex.ball.databinding.LayoutShadeTabBarBinding

class ShadeTabBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private var vp: ViewPager2? = null
    /**
     * -1 means nothing is selected yet, so the first selected call with any index passes the
     * change check.
     */
    private var position: Int = -1
    private var tabList: List<TabInfo> = listOf()
    private val binding = LayoutShadeTabBarBinding.inflate(context.inflate, this, true)


    private var selectedAction: ((Int) -> Unit)? = null

    fun initData(
        index: Int,
        tabList: List<TabInfo>,
        vp: ViewPager2,
        selectedAction: ((Int) -> Unit)? = null //选中监听
    ) {
        this.vp = vp
        this.selectedAction = selectedAction

        updateData(tabList)
        //默认选中
        selected(index)

        // Swipes on the pager feed back into selected. After a tab tap the pager reports the same
        // index, which selected then ignores, so selectedAction fires once per change.
        vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                selected(position)
            }
        })
    }

    fun selected(index: Int, force: Boolean = false) {
        // force restyles even when the index is unchanged. An example is after updateData rebuilt
        // the items, which keep their inflated look until they are restyled.
        if (position != index || force) {
            // On an empty list, position is left as it is and no callback fires.
            if (tabList.isNotEmpty()) {
                position = index
                selectedAction?.invoke(position)

                binding.scroller.scrollToCenter(binding.contentLayout.getChildAt(position))

                binding.contentLayout.children.forEachIndexed { index, view ->
                    val binding = ItemShadeTabBarBinding.bind(view)

                    val selected = index == position

                    binding.tvTab.setFakeBold(selected)
                    binding.tvTab.setTextColor(ColorUtils.getColor(if (selected) R.color.grayColor8 else R.color.grayColor6))
                    // INVISIBLE rather than GONE keeps the indicator's space, so items do not
                    // change size when the selection moves.
                    binding.ivTab.visibility = if (selected) View.VISIBLE else View.INVISIBLE
                }
            }
        }
    }

    fun selectedPosition() = position

    fun updateData(tabList: List<TabInfo>) {
        this.tabList = tabList

        binding.contentLayout.run {
            removeAllViews()

            tabList.forEachIndexed { index, tabInfo ->
                ItemShadeTabBarBinding.inflate(context.inflate).also {
                    // Each tap listener captures its own index; it selects locally first and then
                    // moves the pager.
                    it.root.setOnTapListener {
                        selected(index)
                        vp?.currentItem = index
                    }

                    it.tvTab.text = tabInfo.name
                    addView(
                        it.root, LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                    )
                }
            }
        }
    }
}
