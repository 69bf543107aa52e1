/*
 * Builds a horizontal strip of day tabs from a list of DateTabInfo and keeps one tab highlighted.
 * createDateTabList produces the days relative to the start of today. initData inflates one item
 * view per day and wires up the taps. selected recolours every child and centres the chosen one
 * inside the scroller. The selected index lives in position, and initData resets it before
 * applying its starting selection, so the tabs must be built by initData before any selection
 * takes effect.
 */
package com.callevex.ball.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.children
import cn.hutool.core.date.DateUtil
import com.blankj.utilcode.util.ColorUtils
import com.callevex.ball.R
import com.callevex.ball.common.ext.formatTime
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.scrollToCenter
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.toWeekStr
import com.callevex.ball.databinding.ItemDateTabBarBinding
import com.callevex.ball.databinding.LayoutDateTabBarBinding

/**
 * A scrolling row of day tabs (weekday over date) for the match lists; the selected day is
 * highlighted and scrolled to the middle.
 */
class DateTabBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * One day; [time] is the start of that day in ms.
     */
    class DateTabInfo(val time: Long, val week: String, val date: String)

    /**
     * Inflated and attached to this layout at construction, so contentLayout and scroller exist
     * before any other call.
     */
    private val binding = LayoutDateTabBarBinding.inflate(context.inflate, this, true)

    /**
     * Index of the highlighted tab; -1 means none, which lets the first selected call always run.
     */
    private var position = -1

    /**
     * The days from [before] days ago to [after] days ahead, today included; today is at index
     * [before]. The weekday of today reads "今天".
     */
    fun createDateTabList(before: Int, after: Int): List<DateTabInfo> {
        // Start of today in ms; every tab is offset from this, so each tab's time is also the
        // start of its day.
        val today = DateUtil.beginOfDay(DateUtil.date()).time
        // For example, before 2 and after 3 gives offsets -2 to 3, which is six days with today at
        // index 2.
        return (-before..after).map { offset ->
            val time = DateUtil.offsetDay(DateUtil.date(today), offset).time
            DateTabInfo(
                time = time,
                week = if (offset == 0) "今天" else toWeekStr(time).orEmpty(),
                date = time.formatTime("MM-dd")
            )
        }
    }

    /**
     * Shows [list] with the tab at [selectIndex] selected; a tap selects its day and reports it.
     */
    fun initData(selectIndex: Int, list: List<DateTabInfo>, callback: (Int, DateTabInfo) -> Unit) {
        val contentLayout = binding.contentLayout
        // Old tabs are removed first, so calling again replaces the row rather than adding to it.
        contentLayout.removeAllViews()
        list.forEachIndexed { index, item ->
            ItemDateTabBarBinding.inflate(contentLayout.context.inflate, contentLayout, false).apply {
                tvWeek.text = item.week
                tvTime.text = item.date
                // Every tab gets the same backdrop; selected only toggles its visibility, so the
                // highlight colour is set once here.
                ivBackdrop.setImageDrawable(ColorDrawable(ColorUtils.getColor(R.color.redColor)))
                // The callback runs on every tap, even on the tab already selected, although
                // selected then returns early.
                root.setOnTapListener {
                    selected(index)
                    callback(index, item)
                }
                contentLayout.addView(root)
            }
        }
        // Reset so that reloading with the same index as before still recolours the new views and
        // scrolls to them.
        position = -1
        selected(selectIndex)
    }

    private fun selected(index: Int) {
        // Selecting the same tab again does nothing, and that includes no re-centring.
        if (position == index) return
        position = index
        binding.contentLayout.children.forEachIndexed { i, view ->
            val item = ItemDateTabBarBinding.bind(view)
            // An index outside the list leaves every tab drawn as unselected.
            val isSelected = i == index
            val color = ColorUtils.getColor(if (isSelected) R.color.white else R.color.grayColor8)
            item.tvWeek.setTextColor(color)
            item.tvTime.setTextColor(color)
            item.ivBackdrop.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
        }
        // Scrolled once laid out, so a freshly filled row also centres its selection.
        binding.scroller.post {
            binding.scroller.scrollToCenter(binding.contentLayout.getChildAt(index))
        }
    }
}
