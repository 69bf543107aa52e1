/*
 * Draws a capsule of two or three tabs with exactly one selected. updateLayout binds a TabInfo
 * list to the first, second and third slots and wires their taps to updateTabView(Int).
 * updateTabView(Int) records the index, invokes the action callback and recolours every slot by
 * comparing its text with the selected tab's name. updateConfig must run before updateLayout,
 * because updateLayout selects a tab at once; otherwise the default colours and the no-op action
 * apply. updateEnable freezes selection and dims the view.
 */
package com.callevex.ball.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.setCircleCorner
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.util.loadColorHex
import com.callevex.ball.databinding.LayoutCapsuleBinding

class GiftItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val binding = LayoutCapsuleBinding.inflate(context.inflate, this, true)

    /**
     * The colours are hex strings for Color.parseColor. The nor* pair styles unselected slots and
     * the sel* pair styles the selected one. Text uses *Color, and the slot image uses *BgColor.
     */
    private var norColor = "#F03C47"

    private var selColor = "#FFFFFF"

    private var norBgColor = "#FFFFFF"

    private var selBgColor = "#F03C47"
    /**
     * -1 means no selection. Because updateTabView skips a repeated index, resetting to -1 forces
     * the colours to be applied again.
     */
    private var index = -1

    init {
        setCircleCorner()
    }

    private var tabList: List<TabInfo> = listOf()

    private var action: (tab: TabInfo) -> Unit = {}
    private var enable = true
    private fun updateTabView(index: Int) {
        // While disabled, taps and the selection made by updateLayout or reset are all ignored, so
        // index can stay at -1 and action never fires.
        if (!enable) return
        if (this.index == index) return

        // An out-of-range index, such as 5 with three tabs, changes nothing.
        val tab = tabList.getOrNull(index) ?: return
        this.index = index
        action(tab)
        // Slots are matched by name, so two tabs with equal names both appear selected.
        updateTabView(binding.tvFirst, binding.ivFirst, tab)
        updateTabView(binding.tvSecond, binding.ivSecond, tab)
        updateTabView(binding.tvThird, binding.ivThird, tab)
    }

    /**
     * reset requires an earlier updateLayout. With the initial empty tabList, updateLayout throws.
     */
    fun reset(
        selectIndex: Int = 0,
    ) {
        index = -1
        updateLayout(selectIndex, tabList)
    }

    fun updateConfig(
        norColor: String = this.norColor,
        selColor: String = this.selColor,
        norBgColor: String = this.norBgColor,
        selBgColor: String = this.selBgColor,
        action: (tab: TabInfo) -> Unit,
    ): GiftItemView {
        this.norColor = norColor
        this.selColor = selColor
        this.norBgColor = norBgColor
        this.selBgColor = selBgColor
        this.action = action
        return this
    }

    fun updateEnable(enable: Boolean) {
        this.enable = enable
        binding.root.alpha = (if (enable) 1f else 0.5f)
    }

    fun updateLayout(
        selectIndex: Int,
        tabList: List<TabInfo>,
    ) {
        // Any other count throws. A two-tab list shows tabs 0 and 1 in the first and third slots
        // and hides the second.
        if (tabList.size == 2 || tabList.size == 3) {
            index = -1
            this.tabList = tabList
            binding.apply {
                tvFirst.text = tabList.first().name
                if (tabList.size == 3) {
                    tvSecond.text = tabList[1].name
                    tvSecond.visibility = View.VISIBLE
                } else tvSecond.visibility = View.GONE
                tvThird.text = tabList.last().name

                tvFirst.setOnTapListener { updateTabView(0) }
                tvSecond.setOnTapListener { updateTabView(1) }
                // lastIndex maps the third slot to index 2 for three tabs and index 1 for two.
                tvThird.setOnTapListener { updateTabView(tabList.lastIndex) }
            }
            updateTabView(selectIndex)
        } else throw IllegalArgumentException("只接受2个或3个子控件")
    }

    private fun updateTabView(textView: TextView, imageView: ImageView, info: TabInfo) {
        val selected = textView.text?.toString() == info.name
        textView.setTextColor(Color.parseColor(if (selected) selColor else norColor))
        imageView.loadColorHex(if (selected) selBgColor else norBgColor)
    }

}
