/*
 * Shows a team header above a recent-results list. The list switches between two record lists by
 * tab and collapses to the first ten rows. updateLayout stores both lists and wires the tab bar
 * and the expand toggle. Rows reach the adapter only through updateExpand, which runs from the tab
 * action or a tap on the toggle.
 */
package com.callevex.ball.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.callevex.ball.R
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.setDrawables
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.util.loadTeamLogo
import com.callevex.ball.databinding.LayoutMatchRecordBinding
import com.callevex.ball.model.MatchRecord

class MatchRecordView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null
) : FrameLayout(context, attr) {

    private val binding = LayoutMatchRecordBinding.inflate(context.inflate, this, true)

    /**
     * Row limit while collapsed. With 14 records the collapsed list shows 10 and the expanded list
     * 14. With 10 or fewer the toggle is hidden and every row is shown.
     */
    private val norCount = 10
    private var expand = false
    /**
     * Starts empty, so updateExpand reads otherList until the tab action sets a tag. Only the tag
     * total selects recordList.
     */
    private var curTag = ""
    private var recordList: List<MatchRecord>? = null
    private var otherList: List<MatchRecord>? = null
    private val recordAdapter by lazy { MatchRecordAdapter() }

    private fun updateExpand(view: TextView, expand: Boolean) {
        this.expand = expand
        view.text = if (expand) "收起" else "展开"
        view.setDrawables(
            if (expand) R.mipmap.icon_arrow_up_b else R.mipmap.icon_arrow_down_b,
            10F, 6F, Gravity.END
        )
        val list = if (curTag == "total") recordList else otherList
        view.isVisible = (list?.size ?: 0) > norCount
        if (expand) {
            recordAdapter.setNewInstance(list?.toMutableList())
        } else {
            recordAdapter.setNewInstance(list?.take(norCount)?.toMutableList())
        }
        // Checked after the data is replaced, so the empty layout follows the rows actually shown,
        // including when the list is null.
        binding.emptyLayout.isVisible = recordAdapter.data.isEmpty()
    }

    fun updateLayout(
        teamLogo: String?,
        teamName: String?,
        isHome: Boolean,
        recordList: List<MatchRecord>?,
        otherList: List<MatchRecord>?,
    ) {
        this.recordList = recordList
        this.otherList = otherList
        binding.apply {
            ivTeam.loadTeamLogo(teamLogo, isHome)
            tvTeam.text = teamName
            // The listener is set again on each updateLayout call and flips the current expand
            // state.
            tvExpand.setOnTapListener {
                updateExpand(tvExpand, !expand)
            }
            // Invisible rather than gone, so the tab bar keeps its space when both lists are null
            // or empty.
            teamTabView.isInvisible = recordList.isNullOrEmpty() && otherList.isNullOrEmpty()
            teamTabView.updateLayout(
                if (isHome) FilterConfig.homeMatch() else FilterConfig.awayMatch(),
                action = { curTag = it; updateExpand(tvExpand, false) },
            )
            rvRecord.apply {
                // Lets an enclosing scroller drive scrolling of the whole list.
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(context)
                recordAdapter.setPrimaryTeam(teamName)
                adapter = recordAdapter
            }
        }
    }

}
