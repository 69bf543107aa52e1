/*
 * Shows a match's extra bet options as tappable odds grids and lets the user toggle a selection in
 * each cell. updateLayout stores the match, then by its category type builds either the bf, jq and
 * bqc grids (type 1) or the dxf and home and away sfc grids (type 2). Each grid is a RecyclerView
 * with its own LotteryBetOddsOtherAdapter bound to the same match. Clicks on any grid go through
 * handleItemClick, which asks the match to change its selection, and the adapter colours each cell
 * from the match's isBetSelected.
 */
package com.callevex.ball.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.GridLayoutManager

import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.dpF
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.common.ext.setCircleCorner
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.constant.LotteryConstant
import com.callevex.ball.databinding.ItemLotteryBetOddsOtherBinding
import com.callevex.ball.databinding.LayoutLotteryBetOddsOtherBinding
import com.callevex.ball.model.LotteryBetMatch
import com.callevex.ball.model.LotteryBetParams
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

/**
 * 彩票投注 - 其他玩法
 */
class LotteryBetOddsOtherView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {
    /**
     * Inflated with attachToParent set to true, so the layout becomes this FrameLayout's child as
     * soon as the view is constructed.
     */
    private val binding = LayoutLotteryBetOddsOtherBinding.inflate(context.inflate, this, true)
    /**
     * Match that click handling works on; null until updateLayout runs, and clicks arriving before
     * then are ignored.
     */
    private var matchInfo: LotteryBetMatch? = null
    /**
     * Holds every adapter built by the latest updateLayout call; it is cleared on each call, so
     * adapters from a previous match are not kept here.
     */
    private val adapterList = mutableListOf<LotteryBetOddsOtherAdapter>()

    /**
     * Reads the tapped cell from the grid's own adapter, asks the match to toggle it, and redraws
     * only that cell.
     */
    private fun handleItemClick(position: Int, adapter: LotteryBetOddsOtherAdapter) {
        val item = adapter.data.getOrNull(position)
        // A missing cell or blank odds stops here with a toast and leaves the selection unchanged.
        // For example, a dxf cell whose dxf() list has fewer than three entries has null odds.
        if (item == null || item.odds.isNullOrBlank()) {
            toast("当前类型无倍率")
            return
        }
        val matchInfo = matchInfo ?: return
        // A non-blank message means the match did not apply the change, so the cell is not
        // redrawn. On success, notifyItemChanged rebinds the cell so convert recolours it.
        val msg = matchInfo.updateBetSelected(item, false)
        if (!msg.isNullOrBlank()) {
            toast(msg)
        } else {
            adapter.notifyItemChanged(position)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateBasketLayout(matchInfo: LotteryBetMatch) {
        binding.soccerLayout.visibility = View.GONE
        binding.basketLayout.visibility = View.VISIBLE

        binding.dxfLayout.setCircleCorner(dpF(4))
        binding.dxfSingle.visibility = if (matchInfo.dto.dxfSingle()) View.VISIBLE else View.GONE
        binding.rvDxf.apply {
            // Exactly two cells. The first uses dxfLabel[1] plus dxf()[0] as its label and
            // dxf()[1] as its odds with index 1. The second uses dxfLabel[2] plus dxf()[0] with
            // dxf()[2] and index 2. If dxf() is empty, " - " is appended to the label and the odds
            // are null.
            val betList = listOf(
                LotteryBetParams(
                    matchInfo.dto.matchId, "dxf",
                    (LotteryConstant.dxfLabel.getOrNull(1) ?: "") + (matchInfo.dto.dxf().getOrNull(0) ?: " - "),
                    matchInfo.dto.dxf().getOrNull(1), 1, true, matchInfo.dto.dxfSingle()
                ), LotteryBetParams(
                    matchInfo.dto.matchId, "dxf",
                    (LotteryConstant.dxfLabel.getOrNull(2) ?: "") + (matchInfo.dto.dxf().getOrNull(0) ?: " - "),
                    matchInfo.dto.dxf().getOrNull(2), 2, true, matchInfo.dto.dxfSingle()
                )
            )
            // Turned off so the grid does not take part in nested scrolling with a scrolling
            // parent.
            isNestedScrollingEnabled = false
            layoutManager = GridLayoutManager(context, 2)
            // Cells from the second row on get a 1dp top gap, and every cell gets a 1dp left gap.
            // With two columns, that means positions 2 and up.
            setItemDecoration(SimpleItemDecoration { outRect, position, _, _ ->
                if (position >= 2) {
                    outRect.top = dp(1)
                }
                outRect.left = dp(1)
            })
            val adapter = LotteryBetOddsOtherAdapter(matchInfo)
            adapterList.add(adapter)
            adapter.setNewInstance(betList.toMutableList())
            // The adapter is captured here so that handleItemClick reads the cell from this grid
            // and not from another one.
            adapter.setOnItemClickListener { _, _, position ->
                handleItemClick(position, adapter)
            }
            this.adapter = adapter
        }

        binding.sfcLayout.setCircleCorner(dpF(4))
        binding.sfcSingle.visibility = if (matchInfo.dto.sfcSingle()) View.VISIBLE else View.GONE
        binding.rvSfcHome.apply {
            // Home cells take the even slots of sfc(). Label index 2, for example, gets odds
            // sfc()[4] and stores index 4.
            val betList = LotteryConstant.sfcLabel.mapIndexed { index, s ->
                LotteryBetParams(
                    matchInfo.dto.matchId,
                    "sfc_home",
                    s,
                    matchInfo.dto.sfc().getOrNull(index * 2),
                    index * 2,
                    true,
                    matchInfo.dto.sfcSingle()
                )
            }
            isNestedScrollingEnabled = false
            layoutManager = GridLayoutManager(context, 3)
            setItemDecoration(SimpleItemDecoration { outRect, position, _, _ ->
                if (position >= 3) {
                    outRect.top = dp(1)
                }
                outRect.left = dp(1)
            })
            val adapter = LotteryBetOddsOtherAdapter(matchInfo)
            adapterList.add(adapter)
            adapter.setNewInstance(betList.toMutableList())
            adapter.setOnItemClickListener { _, _, position ->
                handleItemClick(position, adapter)
            }
            this.adapter = adapter
        }
        binding.rvSfcAway.apply {
            // Away cells take the odd slots of sfc(), so label index 2 gets sfc()[5] and index 5.
            // Home and away therefore share one odds list without overlapping.
            val betList = LotteryConstant.sfcLabel.mapIndexed { index, s ->
                LotteryBetParams(
                    matchInfo.dto.matchId,
                    "sfc_away",
                    s,
                    matchInfo.dto.sfc().getOrNull(index * 2 + 1),
                    index * 2 + 1,
                    true,
                    matchInfo.dto.sfcSingle()
                )
            }
            isNestedScrollingEnabled = false
            layoutManager = GridLayoutManager(context, 3)
            // Unlike the other grids, every cell here gets the 1dp top gap, including the first
            // row.
            setItemDecoration(SimpleItemDecoration { outRect, _, _, _ ->
                outRect.top = dp(1)
                outRect.left = dp(1)
            })
            val adapter = LotteryBetOddsOtherAdapter(matchInfo)
            adapterList.add(adapter)
            adapter.setNewInstance(betList.toMutableList())
            adapter.setOnItemClickListener { _, _, position ->
                handleItemClick(position, adapter)
            }
            this.adapter = adapter
        }
    }
    @SuppressLint("SetTextI18n")
    private fun updateSoccerLayout(matchInfo: LotteryBetMatch) {
        binding.soccerLayout.visibility = View.VISIBLE
        binding.basketLayout.visibility = View.GONE

        binding.bfLayout.setCircleCorner(dpF(4))
        binding.bfSingle.visibility = if (matchInfo.dto.bfSingle()) View.VISIBLE else View.GONE
        binding.rvBf.apply {
            // Cell i takes bf()[i] as its odds and i as its index. Labels beyond the end of bf()
            // get null odds and will refuse selection on click.
            val betList = LotteryConstant.bfLabel.mapIndexed { index, s ->
                LotteryBetParams(
                    matchInfo.dto.matchId,
                    "bf",
                    s,
                    matchInfo.dto.bf().getOrNull(index),
                    index,
                    true,
                    matchInfo.dto.bfSingle()
                )
            }
            isNestedScrollingEnabled = false
            // Five columns, where positions 12 and 30 each span 3 columns and every other position
            // spans 1. Rows fill as 0–4, 5–9, then 10, 11 and 12 (1+1+3=5). After that come 13–17,
            // 18–22, 23–27, then 28, 29 and 30, which again totals 5.
            layoutManager = GridLayoutManager(context, 5).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return if (position == 12 || position == 30) {
                            3
                        } else 1
                    }
                }
            }
            // The top gap starts at position 5, which follows the first five one-span cells.
            setItemDecoration(SimpleItemDecoration { outRect, position, _, _ ->
                if (position >= 5) {
                    outRect.top = dp(1)
                }
                outRect.left = dp(1)
            })
            val adapter = LotteryBetOddsOtherAdapter(matchInfo)
            adapterList.add(adapter)
            adapter.setNewInstance(betList.toMutableList())
            adapter.setOnItemClickListener { _, _, position ->
                handleItemClick(position, adapter)
            }
            this.adapter = adapter
        }
        binding.jqLayout.setCircleCorner(dpF(4))
        binding.jqSingle.visibility = if (matchInfo.dto.jqSingle()) View.VISIBLE else View.GONE
        binding.rvJq.apply {
            // Builds the grid the same way as bf, with four columns and a top gap from position 4.
            val betList = LotteryConstant.jqLabel.mapIndexed { index, s ->
                LotteryBetParams(
                    matchInfo.dto.matchId,
                    "jq",
                    s,
                    matchInfo.dto.jq().getOrNull(index),
                    index,
                    true,
                    matchInfo.dto.jqSingle()
                )
            }
            isNestedScrollingEnabled = false
            layoutManager = GridLayoutManager(context, 4)
            setItemDecoration(SimpleItemDecoration { outRect, position, _, _ ->
                if (position >= 4) {
                    outRect.top = dp(1)
                }
                outRect.left = dp(1)
            })
            val adapter = LotteryBetOddsOtherAdapter(matchInfo)
            adapterList.add(adapter)
            adapter.setNewInstance(betList.toMutableList())
            adapter.setOnItemClickListener { _, _, position ->
                handleItemClick(position, adapter)
            }
            this.adapter = adapter
        }
        binding.bqcLayout.setCircleCorner(dpF(4))
        binding.bqcSingle.visibility = if (matchInfo.dto.bqcSingle()) View.VISIBLE else View.GONE
        binding.rvBqc.apply {
            // Builds the grid the same way, with three columns and a top gap from position 3.
            val betList = LotteryConstant.bqcLabel.mapIndexed { index, s ->
                LotteryBetParams(
                    matchInfo.dto.matchId,
                    "bqc",
                    s,
                    matchInfo.dto.bqc().getOrNull(index),
                    index,
                    true,
                    matchInfo.dto.bqcSingle()
                )
            }
            isNestedScrollingEnabled = false
            layoutManager = GridLayoutManager(context, 3)
            setItemDecoration(SimpleItemDecoration { outRect, position, _, _ ->
                if (position >= 3) {
                    outRect.top = dp(1)
                }
                outRect.left = dp(1)
            })
            val adapter = LotteryBetOddsOtherAdapter(matchInfo)
            adapterList.add(adapter)
            adapter.setNewInstance(betList.toMutableList())
            adapter.setOnItemClickListener { _, _, position ->
                handleItemClick(position, adapter)
            }
            this.adapter = adapter
        }
    }

    /**
     * Entry point for showing a match. The view is made visible first and hidden again only when
     * the category is neither 1 nor 2.
     */
    fun updateLayout(matchInfo: LotteryBetMatch) {
        visibility = View.VISIBLE
        // Cleared before building, so the list holds only the adapters created for this match.
        adapterList.clear()
        // Stored before the grids are built, so click handling uses the match now being shown.
        this.matchInfo = matchInfo
        // Type 1 shows soccerLayout and hides basketLayout, and type 2 does the reverse. Any other
        // value hides this whole view and leaves the grids untouched.
        when (matchInfo.dto.categoryType) {
            1 -> {
                updateSoccerLayout(matchInfo)
            }

            2 -> {
                updateBasketLayout(matchInfo)
            }

            else -> visibility = View.GONE
        }
    }

    /**
     * Binds one odds cell. The text comes from the item's displayStr with a newline separator, and
     * the colours depend on whether info reports the item as selected.
     */
    class LotteryBetOddsOtherAdapter(val info: LotteryBetMatch) :
        BaseVbAdapter<LotteryBetParams, ItemLotteryBetOddsOtherBinding>(ItemLotteryBetOddsOtherBinding::inflate) {
        override fun convert(
            holder: VBViewHolder<ItemLotteryBetOddsOtherBinding>,
            item: LotteryBetParams
        ) {
            holder.binding.tvLabel.apply {
                text = item.displayStr("\n")
                // A selected cell gets a red background and white text, and any other cell gets
                // grey on grey. Because notifyItemChanged reruns this check, toggles show up right
                // after handleItemClick succeeds.
                if (info.isBetSelected(item, true)) {
                    setBackgroundResource(R.color.redColor)
                    setTextColor(resToColor(R.color.white))
                } else {
                    setBackgroundResource(R.color.grayColor0)
                    setTextColor(resToColor(R.color.grayColor8))
                }
            }
        }
    }
}
