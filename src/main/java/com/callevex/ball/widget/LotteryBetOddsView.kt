/*
 * Shows one match's bet odds as tappable cells and keeps their highlight and the selected-count
 * badge in step with the match's selections. updateLayout picks the soccer or basketball layout
 * from categoryType, writes a LotteryBetParams into each odds cell's tag, and stores the match and
 * commit flag. Taps read that tag and ask the match to toggle the selection, then restyle the
 * tapped cell. While the view is attached and its lifecycle owner is at least STARTED, a coroutine
 * also collects the match's betDataFlow and restyles every cell.
 */
package com.callevex.ball.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.callevex.ball.R
import com.callevex.ball.common.ext.*
import com.callevex.ball.databinding.LayoutLotteryBetOddsBinding
import com.callevex.ball.model.LotteryBetMatch
import com.callevex.ball.model.LotteryBetParams
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LotteryBetOddsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding: LayoutLotteryBetOddsBinding =
        LayoutLotteryBetOddsBinding.inflate(context.inflate, this, true)

    /**
     * Passed to updateBetSelected on taps, and its negation to isBetSelected when styling; only
     * updateLayout changes it, and only when the layout stays visible.
     */
    private var commit = true
    private var onMoreClick: (() -> Unit)? = null
    /**
     * Null until updateLayout binds a soccer or basketball match; taps do nothing while it is
     * null.
     */
    private var matchInfo: LotteryBetMatch? = null

    /**
     * Runs after binding is inflated because property initializers and init blocks execute in
     * declaration order, so the cell views already exist here.
     */
    init {
        setTapListener(allOddsWidget())
        binding.moreLayout.setOnTapListener {
            invokeOnMoreClick()
        }
    }

    // 当前监听 betDataFlow 的协程 Job
    private var betDataJob: Job? = null

    /**
     * Lists both sports' cells, so full restyles also touch cells in the hidden layout.
     */
    internal fun allOddsWidget(): List<TextView> {
        return listOf(
            binding.tvSpfWin,
            binding.tvSpfDraw,
            binding.tvSpfLoss,
            binding.tvRqWin,
            binding.tvRqDraw,
            binding.tvRqLoss,
            binding.tvSfWin,
            binding.tvSfLoss,
            binding.tvRfWin,
            binding.tvRfLoss
        )
    }

    private fun invokeOnMoreClick() {
        this.onMoreClick?.invoke()
    }

    /**
     * 监听对象绑定的 视图 是否刷新
     */
    private fun observeBetData(match: LotteryBetMatch) {
        // Cancels any earlier collector first so that rebinding or re-attaching never leaves two
        // coroutines restyling the same cells.
        betDataJob?.cancel()

        // Without a lifecycle owner in the view tree no collector starts; onAttachedToWindow or
        // the next updateLayout will try again.
        val owner = ViewTreeLifecycleOwner.get(this@LotteryBetOddsView) ?: return
        betDataJob = owner.lifecycleScope.launch {
            // Collection stops when the owner drops below STARTED and starts again when it
            // returns, so updates are applied once the screen is visible again.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                match.betDataFlow.collect { betList ->
                    // 更新 LotteryBetOddsView 的选中视图
                    updateMoreLayout(match)
                    updateOddsWidgetStyle(allOddsWidget())
                }
            }
        }
    }

    private fun setTapListener(list: List<TextView>) {
        list.forEach { view ->
            view.setOnTapListener {
                // Each cell's tag is written by updateSoccerLayout or updateBasketLayout; a cell
                // with no LotteryBetParams tag is treated as not selectable.
                val data = view.tag as? LotteryBetParams
                if (data == null) {
                    toast("当前类型不可选")
                    return@setOnTapListener
                }
                if (data.odds.isNullOrBlank()) {
                    toast("当前类型无倍率")
                    return@setOnTapListener
                }
                // A tag can exist before matchInfo is set only if tags were written without a
                // visible layout, so a null match silently drops the tap.
                val matchInfo = this@LotteryBetOddsView.matchInfo ?: return@setOnTapListener
                // A non-blank return is an error message to show; null or blank means the
                // selection changed.
                val isBetError = matchInfo.updateBetSelected(data, this@LotteryBetOddsView.commit)
                if (!isBetError.isNullOrBlank()) {
                    toast(isBetError)
                    return@setOnTapListener
                }
                updateMoreLayout(matchInfo)
                // Only the tapped cell is restyled here; the betDataFlow collector, if running,
                // restyles all cells on the next emission.
                updateOddsWidgetStyle(listOf(view))
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateBasketLayout(match: LotteryBetMatch) = with(Unit) {
        binding.soccerLayout.visibility = View.GONE
        binding.basketLayout.visibility = View.VISIBLE

        // The three single-bet badges never show together: sf only shows sfSingleLayout, rf only
        // shows rfSingleLayout, both show oddsSingleLayout, neither hides all three.
        binding.sfSingleLayout.visibility =
            if (match.dto.sfSingle() && !match.dto.rfSingle()) View.VISIBLE else View.GONE
        // Same rule as "rfSingle and not sfSingle" written the other way round: with sfSingle
        // false and rfSingle true the condition is false, so the badge is VISIBLE.
        binding.rfSingleLayout.visibility =
            if (match.dto.sfSingle() || !match.dto.rfSingle()) View.GONE else View.VISIBLE
        binding.oddsSingleLayout.visibility =
            if (match.dto.sfSingle() && match.dto.rfSingle()) View.VISIBLE else View.GONE

        // sf is read by position: index 0 is the win odds and index 1 the loss odds; getOrNull
        // leaves odds null for a short list, so the tap handler rejects that cell.
        val sf = match.dto.sf()
        val sfWin = LotteryBetParams(
            matchId = match.dto.matchId, type = "sf",
            label = "胜", odds = sf.getOrNull(0), index = 0, isOther = false,
            isSingle = match.dto.sfSingle()
        )
        val sfLoss = LotteryBetParams(
            matchId = match.dto.matchId, type = "sf",
            label = "负", odds = sf.getOrNull(1), index = 1, isOther = false,
            isSingle = match.dto.sfSingle()
        )
        binding.tvSf.text = if (sf.isNotEmpty()) "0" else " / "
        binding.tvSfWin.tag = sfWin
        binding.tvSfWin.text = sfWin.displayStr()
        binding.tvSfLoss.tag = sfLoss
        binding.tvSfLoss.text = sfLoss.displayStr()

        // In rf, index 0 is the value shown in tvRf and indexes 1 and 2 are the odds, so the
        // params indexes start at 1; for example rf = [a, b, c] gives tvRf = a, win b, loss c.
        val rf = match.dto.rf()
        val rfWin = LotteryBetParams(
            matchId = match.dto.matchId, type = "rf",
            label = "让胜", odds = rf.getOrNull(1), index = 1, isOther = false,
            isSingle = match.dto.rfSingle()
        )
        val rfLoss = LotteryBetParams(
            matchId = match.dto.matchId, type = "rf",
            label = "让负", odds = rf.getOrNull(2), index = 2, isOther = false,
            isSingle = match.dto.rfSingle()
        )
        binding.tvRf.text = rf.getOrNull(0).ifNullOrBlank { " / " }
        binding.tvRfWin.tag = rfWin
        binding.tvRfWin.text = rfWin.displayStr()
        binding.tvRfLoss.tag = rfLoss
        binding.tvRfLoss.text = rfLoss.displayStr()
    }


    internal fun updateOddsWidgetStyle(list: List<TextView>) {
        list.forEach { view ->
            val selected = matchInfo?.isBetSelected(view.tag as? LotteryBetParams, !commit) ?: false
            if (selected) {
                view.setBackgroundResource(R.color.redColor)
                view.setTextColor(R.color.white.resToColor())
            } else {
                view.setBackgroundResource(R.color.grayColor0)
                view.setTextColor(R.color.grayColor8.resToColor())
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateSoccerLayout(match: LotteryBetMatch) = with(Unit) {
        binding.soccerLayout.visibility = View.VISIBLE
        binding.basketLayout.visibility = View.GONE

        binding.spfSingleLayout.visibility =
            if (match.dto.spfSingle() && !match.dto.rqSingle()) View.VISIBLE else View.GONE
        binding.rqSingleLayout.visibility =
            if (!match.dto.spfSingle() && match.dto.rqSingle()) View.VISIBLE else View.GONE
        binding.oddsSingleLayout.visibility =
            if (match.dto.spfSingle() && match.dto.rqSingle()) View.VISIBLE else View.GONE

        // spf holds three odds at indexes 0 to 2; an empty list shows " / " in tvSpf and leaves
        // every cell's odds null.
        val spf = match.dto.spf()
        val spfWin = LotteryBetParams(
            matchId = match.dto.matchId, type = "spf",
            label = "胜", odds = spf.getOrNull(0), index = 0, isOther = false,
            isSingle = match.dto.spfSingle()
        )
        val spfDraw = LotteryBetParams(
            matchId = match.dto.matchId, type = "spf",
            label = "平", odds = spf.getOrNull(1), index = 1, isOther = false,
            isSingle = match.dto.spfSingle()
        )
        val spfLoss = LotteryBetParams(
            matchId = match.dto.matchId, type = "spf",
            label = "负", odds = spf.getOrNull(2), index = 2, isOther = false,
            isSingle = match.dto.spfSingle()
        )
        binding.tvSpf.text = if (spf.isNotEmpty()) "0" else " / "
        binding.tvSpfWin.tag = spfWin
        binding.tvSpfWin.text = spfWin.displayStr()
        binding.tvSpfDraw.tag = spfDraw
        binding.tvSpfDraw.text = spfDraw.displayStr()
        binding.tvSpfLoss.tag = spfLoss
        binding.tvSpfLoss.text = spfLoss.displayStr()

        // In rq, index 0 goes to tvRq and indexes 1 to 3 are win, draw and loss odds, mirroring
        // the basketball rf layout.
        val rq = match.dto.rq()
        val rqWin = LotteryBetParams(
            matchId = match.dto.matchId, type = "rq",
            label = "让胜", odds = rq.getOrNull(1), index = 1, isOther = false,
            isSingle = match.dto.rqSingle()
        )
        val rqDraw = LotteryBetParams(
            matchId = match.dto.matchId, type = "rq",
            label = "让平", odds = rq.getOrNull(2), index = 2, isOther = false,
            isSingle = match.dto.rqSingle()
        )
        val rqLoss = LotteryBetParams(
            matchId = match.dto.matchId, type = "rq",
            label = "让负", odds = rq.getOrNull(3), index = 3, isOther = false,
            isSingle = match.dto.rqSingle()
        )
        binding.tvRq.text = rq.getOrNull(0).ifNullOrBlank { " / " }
        binding.tvRqWin.tag = rqWin
        binding.tvRqWin.text = rqWin.displayStr()
        binding.tvRqDraw.tag = rqDraw
        binding.tvRqDraw.text = rqDraw.displayStr()
        binding.tvRqLoss.tag = rqLoss
        binding.tvRqLoss.text = rqLoss.displayStr()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts collection for a match bound before attachment or kept across a detach, since
        // onDetachedFromWindow cancels the job.
        matchInfo?.let { match ->
            observeBetData(match)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        betDataJob?.cancel()
        betDataJob = null
    }

    /**
     * An unknown categoryType hides the view and keeps the previous match, commit flag and cell
     * tags unchanged.
     */
    fun updateLayout(matchInfo: LotteryBetMatch, commit: Boolean = true) {
        visibility = View.VISIBLE
        when (matchInfo.dto.categoryType) {
            1 -> updateSoccerLayout(matchInfo)
            2 -> updateBasketLayout(matchInfo)
            else -> visibility = View.GONE
        }
        if (visibility == View.VISIBLE) {
            this.commit = commit
            this.matchInfo = matchInfo
            updateMoreLayout(matchInfo)
            updateOddsWidgetStyle(allOddsWidget())
            // 绑定 betDataFlow
            if (isAttachedToWindow) {
                observeBetData(matchInfo)
            }
        }
    }

    /**
     * Stores the callback used by moreLayout taps; a null callback leaves the tap doing nothing.
     */
    fun updateMoreLayout(show: Boolean, onMoreClick: (() -> Unit)?) {
        this.onMoreClick = onMoreClick
        // Hidden means a width of 1 rather than GONE; rounding then goes on the two sport layouts
        // instead of the root.
        binding.moreLayout.updateWidth(if (show) 21.dp() else 1)
        if (show) {
            binding.root.setCircleCorner(4.dpF())
        } else {
            binding.soccerLayout.setCircleCorner(4.dpF())
            binding.basketLayout.setCircleCorner(4.dpF())
        }
    }

    /**
     * Badge count and visibility both come from match.betData(), so an empty list hides the badge
     * and any other size shows its count.
     */
    internal fun updateMoreLayout(match: LotteryBetMatch) {
        binding.selectedLayout.visibility =
            if (match.betData().isEmpty()) View.GONE else View.VISIBLE
        binding.tvSelected.text = match.betData().count().toString()
    }
}
