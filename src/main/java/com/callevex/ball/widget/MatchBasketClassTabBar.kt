/*
 * Builds a row of tabs from a list of TabInfo, highlights the chosen one and reports the chosen
 * index through a callback. initData() replaces all tab views and the callback, then selects a
 * position; each tab tap and each outside call to selected() stores the index, invokes the
 * callback and restyles every tab. The stored position lets a rebuild keep the same tab chosen.
 */
package com.callevex.ball.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.children
import com.blankj.utilcode.util.ColorUtils
import com.callevex.ball.R
import com.callevex.ball.common.ext.dpF
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.common.ext.setFakeBold
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.databinding.ItemMatchBasketClassTabBarBinding
import com.callevex.ball.databinding.LayoutMatchBasketClassTabBarBinding

class MatchBasketClassTabBar @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {
    private val binding = LayoutMatchBasketClassTabBarBinding.inflate(context.getInflate(), this, true)
    private var position = 0
    private var action: ((Int) -> Unit)? = null

    /**
     * Position defaults to the stored one, so rebuilding with a new list keeps the same index; the
     * new action is set first so it receives the initial selection.
     */
    fun initData(tabList: List<TabInfo>, position: Int = this.position, action: (Int) -> Unit) {
        this.action = action
        binding.contentLayout.apply {
            removeAllViews()
            tabList.forEachIndexed { index, item ->
                addView(
                    ItemMatchBasketClassTabBarBinding.inflate(
                        context.getInflate(), this@apply, false
                    ).apply {
                        // Each tap handler captures its own index.
                        root.setOnTapListener { selected(index) }
                        tvTab.text = item.name
                    }.root
                )
            }
        }
        // This fires the action immediately, before any tap.
        selected(position)
    }

    fun selected(position: Int) {
        this.position = position
        // Invoked even when the position is unchanged or has no matching tab, in which case no tab
        // gets highlighted.
        action?.invoke(position)
        binding.contentLayout.children.forEachIndexed { index, it ->
            ItemMatchBasketClassTabBarBinding.bind(it).apply {
                val select = index == position
                root.shapeDrawableBuilder
                    .setRadius(dpF(6), dpF(6), dpF(0), dpF(0))
                    .setSolidColor(resToColor(if (select) R.color.white else R.color.grayColor0))
                    .intoBackground()
                tvTab.setFakeBold(select)
                tvTab.setTextColor(ColorUtils.getColor(if (select) R.color.redColor else R.color.grayColor6))
            }
        }
    }

    fun selectedPosition(): Int = position
}
