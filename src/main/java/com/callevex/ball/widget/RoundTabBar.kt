/*
 * Builds one text tab per TabInfo inside an inflated container and tracks a single selected index.
 * initData replaces all tabs, resets the index to -1 and then selects tab 0 with isAuto true, so
 * the callback fires once for the initial tab. Taps call selected with isAuto false. selected acts
 * only when the index changes; it then notifies the callback and restyles every child,
 * highlighting just the chosen one. setTabWidth and setTabTextSize affect only tabs created
 * afterwards, so they must be called before initData.
 */
package com.callevex.ball.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.databinding.LayoutRoundTabBarBinding

class RoundTabBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val binding = LayoutRoundTabBarBinding.inflate(context.getInflate(), this, true)
    private var position = -1
    private var action: ((Int, Boolean) -> Unit)? = null
    private var tabWidth = 48.dp()
    private var tabTextSize = 14f

    /**
     * true gives red text on the rounded white background; false gives gray text with no
     * background.
     */
    private fun setTagSelected(view: TextView?, z: Boolean) {
        if (view == null) return

        if (z) {
            view.setTextColor(ContextCompat.getColor(view.context, R.color.redColor))
            view.background =
                ContextCompat.getDrawable(view.context, R.drawable.bg_white_round18)
        } else {
            view.setTextColor(ContextCompat.getColor(view.context, R.color.grayColor8))
            view.background = null
        }
    }

    fun createTabItem(label: String): TextView {
        val tag = TextView(context)
        val lp = ViewGroup.LayoutParams(tabWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        tag.layoutParams = lp
        tag.text = label
        tag.textAlignment = TextView.TEXT_ALIGNMENT_CENTER
        // New tabs start in the selected style; selected restyles all of them right after initData
        // adds them.
        tag.setTextColor(ContextCompat.getColor(tag.context, R.color.redColor))
        tag.textSize = tabTextSize
        tag.background = ContextCompat.getDrawable(tag.context, R.drawable.bg_white_round18)
        return tag
    }

    fun initData(tabList: List<TabInfo>, action: ((Int, Boolean) -> Unit)) {
        this.action = action
        binding.contentLayout.removeAllViews()
        for (i in tabList.indices) {
            val tag = createTabItem(tabList[i].name)
            tag.setOnTapListener { selected(i) }
            binding.contentLayout.addView(tag)
        }
        // Reset so the selected(0) below is not skipped when tab 0 was already selected before the
        // reload. With an empty list the callback still receives 0.
        position = -1
        selected(0, true)
    }

    fun selected(position: Int, isAuto: Boolean = false) {
        if (this.position != position) {
            this.position = position
            // The callback runs before the tabs are restyled.
            action?.invoke(position, isAuto)
            binding.contentLayout.children.forEachIndexed { index, view ->
                val tag = view as TextView
                setTagSelected(tag, index == position)
            }
        }
    }

    fun selectedPosition() = position

    fun setTabTextSize(tabTextSize: Float) {
        this.tabTextSize = tabTextSize
    }

    fun setTabWidth(tabWidth: Int) {
        this.tabWidth = tabWidth
    }

}
