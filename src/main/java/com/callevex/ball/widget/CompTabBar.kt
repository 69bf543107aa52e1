/*
 * Shows a horizontal row of tappable text tabs inside a scroller, with one tab drawn in a
 * highlighted style. initData rebuilds every tab view from a TabInfo list, wires each tap to
 * selected, and then applies the starting selection. selected records the index in selIndex,
 * reports it to the stored action, scrolls that tab toward the centre and restyles every child by
 * its position. Call initData before relying on taps, since action stays null until then and taps
 * would only restyle.
 */
package com.callevex.ball.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.core.view.children

import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.getChildAtIndex
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.scrollToCenter
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.databinding.ItemCompTabBarBinding
import com.callevex.ball.databinding.LayoutCompTabBarBinding

class CompTabBar @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null
) : FrameLayout(context, set) {

    private val binding = LayoutCompTabBarBinding.inflate(context.inflate, this, true)

    /**
     * Receives the chosen index and whether the change came from a tap (true) or from initData
     * (false).
     */
    private var action: ((Int, Boolean) -> Unit)? = null

    private var selIndex = 0

    private var outPadding = 12.dp
    private var itemSpace = 6.dp

    private var textColor = Color.parseColor("#666666")
    private var solidColor = Color.parseColor("#FFFFFF")
    private var strokeColor = Color.parseColor("#EAEAEA")

    private var selTextColor = Color.parseColor("#CE2E21")
    private var selSolidColor = Color.parseColor("#FCEEF0")
    private var selStrokeColor = Color.parseColor("#CE2E21")


    /**
     * index defaults to the current selIndex, so rebuilding the list keeps the earlier selection
     * by position.
     */
    fun initData(tabList: List<TabInfo>, index: Int = selIndex, action: (Int, Boolean) -> Unit) {
        this.action = action
        binding.contentLayout.removeAllViews()
        tabList.forEachIndexed { i, it ->
            val view = ItemCompTabBarBinding.inflate(
                binding.contentLayout.context.inflate,
                binding.contentLayout,
                false
            ).apply {
                root.setOnTapListener {
                    selected(i, true)
                }
                tvTab.text = it.name
            }
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Only the first tab gets outPadding on the left and only the last gets it on the
            // right; with three tabs the left/right margins are 12dp/0, 6dp/0 and 6dp/12dp, and a
            // single tab gets 12dp on both sides.
            params.setMargins(
                if (i == 0) outPadding else itemSpace,
                itemSpace,
                if (i == tabList.lastIndex) outPadding else 0,
                itemSpace
            )
            binding.contentLayout.addView(view.root, params)
        }
        // Passing false skips the same-index guard in selected, so the styles and the action are
        // applied even when index equals selIndex.
        selected(index, false)
    }

    fun selected(index: Int, readCurrent: Boolean) {
        // A tap on the already selected tab does nothing
        if (readCurrent && index == selIndex) {
            return
        }
        selIndex = index
        // The action runs before the views are scrolled and restyled.
        action?.invoke(index, readCurrent)
        binding.apply {
            scroller.scrollToCenter(contentLayout.getChildAtIndex(index))
            contentLayout.children.forEachIndexed { i, v ->
                val item = ItemCompTabBarBinding.bind(v)
                if (i == index) {
                    item.tvTab.setTextColor(selTextColor)
                    item.tvTab.shapeDrawableBuilder.setSolidColor(selSolidColor)
                        .setStrokeColor(selStrokeColor)
                        .intoBackground()
                } else {
                    item.tvTab.setTextColor(textColor)
                    item.tvTab.shapeDrawableBuilder.setSolidColor(solidColor)
                        .setStrokeColor(strokeColor).intoBackground()
                }
            }
        }
    }
}
