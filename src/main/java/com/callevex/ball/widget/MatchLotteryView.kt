/*
 * A collapsible block that lists match odds in a RecyclerView. updateLayout is the only entry
 * point. It hides the whole view when the list is null or empty, reapplies the stored expanded
 * flag, wires the arrow toggle and gives the adapter a fresh copy of the list. The expanded flag
 * lives in the view, not in the data, so it survives repeated updateLayout calls.
 */
package com.callevex.ball.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.databinding.LayoutMatchLotteryBinding
import com.callevex.ball.model.MatchOdds

class MatchLotteryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val binding =
        LayoutMatchLotteryBinding.inflate(context.getInflate(), this, true)

    private val lotteryAdapter by lazy { MatchLotteryAdapter() }
    /**
     * Starts expanded. When expanded, the arrow is turned 180 degrees and both fixedLayout and
     * rvLottery are shown. When collapsed, the arrow is at 0 and both are gone.
     */
    private var expanded = true

    private fun updateExpanded(expanded: Boolean) {
        this.expanded = expanded
        binding.apply {
            ivExpand.rotation = if (expanded) 180f else 0f
            fixedLayout.visibility = if (expanded) View.VISIBLE else View.GONE
            rvLottery.visibility = if (expanded) VISIBLE else GONE
        }
    }

    fun updateLayout(list: List<MatchOdds>?) {
        visibility = if (list.isNullOrEmpty()) GONE else VISIBLE
        // Reapplies the stored flag so that a data refresh keeps whatever state the user last
        // toggled to.
        updateExpanded(expanded)
        binding.apply {
            ivExpand.setOnClickListener { updateExpanded(!expanded) }
            rvLottery.apply {
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(context)
                setItemDecoration(SimpleItemDecoration())
                // toMutableList hands the adapter its own list. A null input passes null through.
                lotteryAdapter.setNewInstance(list?.toMutableList())
                adapter = lotteryAdapter
            }
        }
    }

}
