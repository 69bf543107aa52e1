/*
 * Shows one day's lottery matches under a tappable date header that expands or collapses the match
 * list. updateLayout sets the header text and visibility, chooses the starting state (collapsed
 * for yesterday, otherwise expanded), and rebuilds one LotteryBetMatchView per match. pinTo moves
 * the header out into an outside layout and unpin brings it back, while pinSpace is sized to the
 * header's height. Every expansion change is reported to handleExpanded, so setting that callback
 * before updateLayout lets it see the starting state.
 */
package com.callevex.ball.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import cn.hutool.core.date.DateUtil
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.formatTime
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.removeViewFormParent
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.updateHeight
import com.callevex.ball.constant.timestampFromServer
import com.callevex.ball.databinding.LayoutLotteryBetGroupBinding
import com.callevex.ball.model.LotteryBetMatch

class LotteryBetGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = LayoutLotteryBetGroupBinding.inflate(context.getInflate(), this, true)

    private var handleExpanded: ((expanded: Boolean) -> Unit)? = null
    /**
     * True while dateLayout lives in an outside layout. pinTo and unpin do nothing when the header
     * is already in the requested place.
     */
    private var pinned = false
    private var expanded = false

    init {
        // Expanded by default; updateLayout sets the real starting state.
        expanded = true
    }

    fun setHandleExpanded(handleExpanded: ((expanded: Boolean) -> Unit)?) {
        this.handleExpanded = handleExpanded
    }

    @SuppressLint("SetTextI18n")
    fun updateLayout(date: Long, groupMatches: List<LotteryBetMatch>) {
        // An empty list hides the whole group, but the header, state and tap handler are still set
        // up.
        visibility = if (groupMatches.isEmpty()) GONE else VISIBLE

        val yesterday = isYesterday(date)

        val quantity = groupMatches.size.toString()
        // For a date that falls yesterday in server time, the yesterday marker is inserted between
        // the date and the weekday. The match count follows, e.g. 3 matches gives "3场比赛".
        binding.tvDate.text =
            "${date.formatTime("yyyy-MM-dd${if (yesterday) "(昨日)" else ""} EEEE")} ${quantity}场比赛"

        binding.dateLayout.apply {
            // Setting the listener replaces the previous one, so repeated updateLayout calls do
            // not stack handlers.
            setOnTapListener {
                updateExpanded(!expanded)
            }
            // If the header has not been measured yet, its height is read on its next layout. The
            // listener removes itself first, so it runs only once.
            if (!isLaidOut || isLayoutRequested) {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        v?.removeOnLayoutChangeListener(this)
                        binding.pinSpace.updateHeight(this@LotteryBetGroup.binding.dateLayout.height)
                    }

                })
            } else {
                binding.pinSpace.updateHeight(height)
            }
        }


        // Calls handleExpanded with the starting state on every updateLayout.
        updateExpanded(!yesterday)

        binding.apply {
            container.apply {
                removeAllViews()
                groupMatches.forEachIndexed { index, match ->
                    addView(LotteryBetMatchView(context).apply {
                        insertData(match)
                    }, LinearLayout.LayoutParams(-1, -2).apply {
                        topMargin = if (index == 0) 6.dp else 0
                        leftMargin = 12.dp
                        rightMargin = 12.dp
                        bottomMargin = 6.dp
                    })
                }
            }
        }

    }

    private fun updateExpanded(expand: Boolean) {
        expanded = expand
        // The arrow is turned 180 degrees while the list is open.
        binding.ivExpand.rotation = if (expanded) 180f else 0f
        binding.container.visibility = if (expanded) VISIBLE else GONE
        handleExpanded?.invoke(expanded)
    }

    fun pinLayoutHeight(): Int {
        // Returns 0 until the header has been laid out.
        return binding.dateLayout.height
    }

    fun firstMatchOffset(): Int {
        // Offset of the match list within its parent, valid only after layout.
        return binding.container.top
    }

    fun unpin() {
        if (!pinned) return
        binding.apply {
            dateLayout.removeViewFormParent()
            // The header goes back at index 1, so pinLayout must already hold at least one other
            // child.
            pinLayout.addView(dateLayout, 1, ViewGroup.LayoutParams(-1, -2))
        }
        pinned = false
    }

    fun pinTo(layout: ViewGroup) {
        if (pinned) return
        binding.apply {
            dateLayout.removeViewFormParent()
            // Appended as the last child of the target, at full width.
            layout.addView(dateLayout, ViewGroup.LayoutParams(-1, -2))
        }
        pinned = true
    }

    private fun isYesterday(timestamp: Long): Boolean {
        // Yesterday is measured from the server-derived timestamp, not from the device clock.
        val today = DateUtil.date(timestampFromServer)
        val yesterday = DateUtil.offsetDay(today, -1)
        return DateUtil.isSameDay(DateUtil.date(timestamp), yesterday)
    }

}
