/*
 * Draws a two- or three-segment capsule switch whose segments are text views paired with
 * background image views, and reports the chosen TabInfo to a callback. updateConfig stores hex
 * color strings and the callback and returns the view for chaining. updateLayout fills the labels,
 * wires the taps and selects a starting index. Every tap funnels into the index-based
 * updateTabView, which stores the index, fires the callback and recolors all three segments.
 * updateEnable can block selection while the layout stays in place.
 */
package com.callevex.ball.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.callevex.ball.common.ext.dpF
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.setCircleCorner
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.util.loadColorHex
import com.callevex.ball.databinding.LayoutCapsuleBinding

class CapsuleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = LayoutCapsuleBinding.inflate(context.inflate, this, true)

    //字体正常颜色
    private var norColor = "#F03C47"

    //字体选中颜色
    private var selColor = "#FFFFFF"

    //正常背景色
    private var norBgColor = "#FFFFFF"

    //选中背景色
    private var selBgColor = "#F03C47"

    //选中处于哪个tab
    private var index = -1

    /**
     * Set by updateLayout and empty until then, so calling reset before any updateLayout fails the
     * size check.
     */
    private var tabList: List<TabInfo> = emptyList()

    private var action: (TabInfo) -> Unit = {}

    /**
     * When false, updateTabView ignores taps and programmatic selections alike.
     */
    private var enable = true

    /**
     * Returns early when disabled, already selected or out of range (getOrNull). Otherwise the
     * callback fires before the segments are recolored, and this includes the starting index
     * passed to updateLayout.
     */
    private fun updateTabView(index: Int) {
        if (!enable || this.index == index) return
        val tabInfo = tabList.getOrNull(index) ?: return
        this.index = index
        action(tabInfo)
        updateTabView(binding.tvFirst, binding.ivFirst, tabInfo)
        updateTabView(binding.tvSecond, binding.ivSecond, tabInfo)
        updateTabView(binding.tvThird, binding.ivThird, tabInfo)
    }

    fun reset(index: Int = 0) {
        //重置索引
        this.index = -1
        updateLayout(index, tabList)
    }

    init {
        setCircleCorner(4.dpF())
    }

    /**
     * Each omitted color keeps its current value, but action has no default and is replaced on
     * every call. Colors must be strings Color.parseColor accepts, because they are parsed only
     * when a tab is drawn.
     */
    fun updateConfig(
        norColor: String = this.norColor,
        selColor: String = this.selColor,
        norBgColor: String = this.norBgColor,
        selBgColor: String = this.selBgColor,
        action: (TabInfo) -> Unit,
    ): CapsuleView {
        this.norColor = norColor
        this.selColor = selColor
        this.norBgColor = norBgColor
        this.selBgColor = selBgColor
        this.action = action
        return this
    }

    fun updateEnable(enable: Boolean) {
        this.enable = enable
        // Half opacity while disabled. Re-enabling does not reapply a selection that was skipped
        // in the meantime.
        binding.root.alpha = if (enable) 1.0f else 0.5f
    }

    fun updateLayout(index: Int, tabList: List<TabInfo>) {
        if (tabList.size != 2 && tabList.size != 3) throw IllegalArgumentException("只接受2个或3个子控件")
        // Clearing index lets updateTabView accept the starting index even when it equals the
        // previous selection.
        this.index = -1
        this.tabList = tabList
        //先绘制第一个
        binding.tvFirst.text = tabList.first().name
        //再绘制第二个
        if (tabList.size == 3) {
            binding.tvSecond.text = tabList[1].name
            binding.tvSecond.isVisible = true
        } else {
            // With two tabs the middle segment is hidden and tvThird shows tabList[1].
            binding.tvSecond.isVisible = false
        }
        //最后一个
        binding.tvThird.text = tabList.last().name

        binding.tvFirst.setOnTapListener {
            updateTabView(0)
        }
        binding.tvSecond.setOnTapListener {
            updateTabView(1)
        }
        binding.tvThird.setOnTapListener {
            // Maps to the last entry, which is index 1 for two tabs and 2 for three.
            updateTabView(tabList.lastIndex)
        }

        // If the view is disabled here, index stays -1 and the callback does not fire. An index
        // outside the list also leaves nothing selected.
        updateTabView(index)
    }

    private fun updateTabView(textView: TextView, imageView: ImageView, tabInfo: TabInfo) {
        // Selection is matched by label, not by position. With tabs A and B, selecting index 1
        // colors tvThird (text B) with selColor and tvFirst with norColor. Tabs sharing a name
        // would both look selected.
        val isSelected = textView.text?.toString() == tabInfo.name
        textView.setTextColor(Color.parseColor(if (isSelected) selColor else norColor))
        imageView.loadColorHex(if (isSelected) selBgColor else norBgColor)
    }

}
