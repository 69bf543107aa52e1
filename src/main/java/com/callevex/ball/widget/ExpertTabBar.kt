/*
 * Builds tab items inside its container from a list of TabInfo and tracks the selected one.
 * initData fills the container and selects the first tab. Each tap goes through onSelected, which
 * stores the index, calls the callback, then recolors every item.
 */
package com.callevex.ball.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.children
import com.callevex.ball.R
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.databinding.ItemExpertTabBarBinding
import com.callevex.ball.databinding.LayoutExpertTabBarBinding

class ExpertTabBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private var action: ((Int) -> Unit)? = null
    private val binding = LayoutExpertTabBarBinding.inflate(context.getInflate(), this, true)
    /**
     * Starts at -1 so that the first onSelected(0) passes the same-index guard.
     */
    private var position: Int = -1

    private fun onSelected(index: Int) {
        // Tapping the tab that is already selected does not call the callback again.
        if (position == index) return
        position = index
        action?.invoke(index)

        // Child order matches list index because initData adds items in list order after clearing
        // the container.
        binding.tabContainer.children.forEachIndexed { i, view ->
            ItemExpertTabBarBinding.bind(view).apply {
                tvTab.setTextColor(
                    resToColor(if (i == index) R.color.white else R.color.grayColor6)
                )

                ivTab.setImageResource(
                    if (i == index) R.color.redColor
                    else R.color.grayColor0
                )
            }
        }
    }

    /**
     * The callback is called with 0 during this call; with an empty list it still receives 0.
     */
    fun initData(tabList: List<TabInfo>, action: ((Int) -> Unit)?) {
        this.action = action

        val tabContainer = binding.tabContainer

        // Clearing first lets repeated calls replace the tabs instead of appending to them.
        tabContainer.removeAllViews()

        tabList.forEachIndexed { index, info ->
            val tabBinding = ItemExpertTabBarBinding.inflate(
                tabContainer.context.getInflate(), tabContainer, true
            )

            tabBinding.tvTab.text = info.name

            tabBinding.root.setOnTapListener {
                onSelected(index)
            }
        }
        // The default selection goes through the same guard, so position is reset first for the
        // new tabs.
        position = -1
        onSelected(0)
    }
}
