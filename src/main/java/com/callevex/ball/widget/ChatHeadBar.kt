/*
 * Turns a ViewPager's pages into a row of text tabs, with an add button that opens a popup menu
 * and a delete button; the selected page decides which button shows. setData wires everything: it
 * builds one tab view per TabInfo, registers a page-change listener, and stores the menu and
 * callbacks. Tab taps and page swipes both go through updateActiveTab, which restyles each tab and
 * then recomputes the action buttons. The tab binding list is shared state whose index matches the
 * pager's page index.
 */
package com.callevex.ball.widget

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ColorUtils
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.setFakeBold
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.databinding.LayoutChatHeadBarBinding
import com.callevex.ball.databinding.LayoutChatHeadBarItemBinding
import com.callevex.ball.widget.alert.AddMenuPopup
import com.callevex.ball.widget.alert.PopItem
import kotlin.math.ceil

open class ChatHeadBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = LayoutChatHeadBarBinding.inflate(context.getInflate(), this, true)
    /**
     * Holds the tab bindings in page order, so index n styles page n; initTabs rebuilds it from
     * scratch.
     */
    private val tabBindingList = mutableListOf<LayoutChatHeadBarItemBinding>()

    /**
     * While this is null or empty, the add button stays hidden and showPopMenu does nothing.
     */
    private var menuList: List<PopItem>? = null
    private var clickCallback: ((PopItem) -> Unit)? = null
    /**
     * Kept together with the listener so a later setData call can detach it from the pager it was
     * added to.
     */
    private var bindViewPager: ViewPager? = null
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null
    private val normalTextSizeSp = 16f
    private val activeTextSizeSp = 19f

    fun setPopMenu(list: List<PopItem>) {
        // Stores a copy, so later changes to the caller's list don't reach the menu; button
        // visibility isn't refreshed until the next tab update.
        this.menuList = list.toMutableList()
    }

    /**
     * 设置红点显示事件
     */
    fun setRedPointVisible(index: Int, visible: Boolean) {
        // An index with no tab is ignored; isInvisible hides the dot but keeps its layout space.
        tabBindingList.getOrNull(index)?.redPoint?.isInvisible = !visible
    }

    fun setData(
        vp: ViewPager,
        popList: List<PopItem>,
        tabList: List<TabInfo> = emptyList(),
        delCallback: () -> Unit,
        addCallback: (PopItem) -> Unit
    ) {
        // Tabs must exist before the coerceInTabRange calls below, which clamp against the new tab
        // count.
        initTabs(tabList, vp)
        binding.addBtn.setOnTapListener {
            showPopMenu()
        }
        binding.delBtn.setOnTapListener {
            delCallback()
        }
        // Styles the pager's current page, e.g. currentItem 5 with 3 tabs clamps to 2.
        updateActiveTab(coerceInTabRange(vp.currentItem))
        // Removes the listener from an earlier setData call, so repeated calls leave one listener.
        pageChangeListener?.let { oldListener ->
            bindViewPager?.removeOnPageChangeListener(oldListener)
        }
        pageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

            override fun onPageSelected(position: Int) {
                updateActiveTab(position)
            }

            override fun onPageScrollStateChanged(state: Int) = Unit
        }
        bindViewPager = vp
        vp.addOnPageChangeListener(pageChangeListener as ViewPager.OnPageChangeListener)
        menuList = popList
        clickCallback = addCallback
        // Runs again after menuList is assigned, because the earlier updates saw the old menu and
        // may have hidden the add button.
        updateActionButton(coerceInTabRange(vp.currentItem))
    }

    private fun coerceInTabRange(position: Int): Int {
        // With no tabs lastIndex is -1, and coerceIn(0, -1) would throw, so 0 is returned instead.
        return if (tabBindingList.isEmpty()) {
            0
        } else {
            position.coerceIn(0, tabBindingList.lastIndex)
        }
    }

    private fun getTextColor(isActive: Boolean): Int {
        return if (isActive) {
            ColorUtils.getColor(R.color.redColor)
        } else {
            ColorUtils.getColor(R.color.grayColor9)
        }
    }

    private fun getLineColor(isActive: Boolean): Int {
        // Returns a resource id, a drawable when active and a color otherwise, both passed to
        // setBackgroundResource.
        return if (isActive) R.drawable.btn_red_color else R.color.transparent
    }

    private fun calculateTabWidth(text: String): Int {
        // Uses the wider of the plain 16sp and bold 19sp text, plus 2dp on the bold one, so a tab
        // keeps its width when it becomes active; e.g. 40px plain and 47px bold gives 47 plus 2dp.
        val normalWidth = measureTextWidth(text, normalTextSizeSp, false)
        val activeWidth = measureTextWidth(text, activeTextSizeSp, true) + 2.dp()
        return maxOf(normalWidth, activeWidth)
    }

    private fun measureTextWidth(text: String, textSizeSp: Float, bold: Boolean): Int {
        val paint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        paint.textSize =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp, resources.displayMetrics)
        paint.isFakeBoldText = bold
        paint.typeface = if (bold) {
            Typeface.DEFAULT_BOLD
        } else {
            Typeface.DEFAULT
        }
        // Rounds up, e.g. 47.2px becomes 48, so the fixed width never cuts off text.
        return ceil(paint.measureText(text).toDouble()).toInt()
    }

    private fun initTabs(tabList: List<TabInfo>, viewPager: ViewPager) {
        binding.tabContainer.removeAllViews()
        tabBindingList.clear()
        tabList.forEachIndexed { index, tabInfo ->
            val tabBinding = LayoutChatHeadBarItemBinding.inflate(
                context.getInflate(),
                binding.tabContainer,
                false
            )
            tabBinding.msgText.text = tabInfo.name
            tabBinding.root.layoutParams = ViewGroup.MarginLayoutParams(
                calculateTabWidth(tabInfo.name),
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // Puts a 4dp gap between tabs and none after the last one.
                marginEnd = if (index == tabList.lastIndex) 0 else 4.dp()
            }

            tabBinding.root.setOnTapListener {
                // Styles the tab right away instead of relying on onPageSelected to fire.
                viewPager.currentItem = index
                updateActiveTab(index)
            }
            tabBindingList.add(tabBinding)
            binding.tabContainer.addView(tabBinding.root)
        }
        // Defaults to the first tab; setData then restyles for the pager's actual page.
        updateActiveTab(0)
    }

    /**
     * 更新当前激活的tab
     */
    private fun updateActiveTab(position: Int) {
        updateActionButton(position)
        tabBindingList.forEachIndexed { index, tabBinding ->
            val isActiveTab = index == position
            tabBinding.msgText.setTextColor(getTextColor(isActiveTab))
            tabBinding.msgText.setFakeBold(isActiveTab)
            tabBinding.msgText.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                if (isActiveTab) activeTextSizeSp else normalTextSizeSp
            )
            tabBinding.msgLine.setBackgroundResource(getLineColor(isActiveTab))
        }
    }

    private fun updateActionButton(position: Int) {
        // Pages 0 to 2 show add when the menu is non-empty, and page 3 shows delete; e.g. page 1
        // with an empty menu hides both, as does page 4.
        val hasDataMsg = position == 0 || position == 1 || position == 2
        val showAddBtn = hasDataMsg && !menuList.isNullOrEmpty()
        binding.addBtn.isVisible = showAddBtn
        binding.delBtn.isVisible = !showAddBtn && position == 3
    }

    /**
     * 显示添加菜单
     */
    private fun showPopMenu() {
        menuList?.run {
            if (isNotEmpty()) {
                // The chosen item goes to the addCallback stored by setData.
                AddMenuPopup(context, binding.addBtn, this) { item ->
                    clickCallback?.invoke(item)
                }.showPopupWindow(binding.addBtn)
            }
        }
    }
}
