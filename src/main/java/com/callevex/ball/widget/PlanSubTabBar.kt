/*
 * Builds a row of text tabs from a list and tracks one selected index. initData inflates a view
 * for each tab, wires its tap to selected and selects the first tab, which calls the action right
 * away. selected stores the index, calls the action and then recolors every tab, so only the
 * chosen tab uses the selected color.
 */
package com.callevex.ball.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.children
import com.blankj.utilcode.util.ColorUtils
import com.callevex.ball.R
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.databinding.ItemPlanSubTabBarBinding
import com.callevex.ball.databinding.LayoutCustomTabBarBinding
import kotlin.jvm.JvmOverloads

class PlanSubTabBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val binding: LayoutCustomTabBarBinding = LayoutCustomTabBarBinding.inflate(context.inflate, this, true)
    private var action: ((Int) -> Unit)? = null
    /**
     * -1 means nothing is selected, so the first call to selected(0) is never skipped.
     */
    private var position = -1

    private var norColor = ColorUtils.getColor(R.color.grayColor8)
    private var selColor = ColorUtils.getColor(R.color.redColor)

    /**
     * Rebinds an existing tab view and chooses red or gray text by comparing its index with the
     * stored position.
     */
    private fun updateItem(position: Int, v: View) {
        ItemPlanSubTabBarBinding.bind(v).run {
            tvTab.setTextColor(if (this@PlanSubTabBar.position == position) selColor else norColor)
        }
    }

    fun initData(tabList: List<TabInfo>, action: (Int) -> Unit) {
        this.action = action

        val contentLayout = binding.contentLayout
        contentLayout.removeAllViews()
        tabList.forEachIndexed { index, it ->
            val tabBinding = ItemPlanSubTabBarBinding.inflate(contentLayout.context.inflate)
            tabBinding.root.setOnTapListener { selected(index) }
            tabBinding.tvTab.text = it.name
            // The ivTab image is hidden on the first tab only.
            tabBinding.ivTab.visibility = if (index > 0) VISIBLE else GONE
            contentLayout.addView(tabBinding.root)
        }
        // Selects the first tab and invokes action at once; position is reset first for the new
        // tabs.
        position = -1
        selected(0)
    }

    fun selected(position: Int) {
        // A repeated tap on the selected tab is ignored, so the action fires once for each change.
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

    fun selectedPosition():Int{
        return position
    }
}
