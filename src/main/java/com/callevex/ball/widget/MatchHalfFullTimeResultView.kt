/*
 * Shows a collapsible card comparing the home and away teams' recent half-time/full-time results,
 * with filter controls that trigger a new query. The caller registers a listener with init, then
 * calls updateLayout with each result. The team header, per-column sums and nine rows of counts
 * are filled in, and the highest count in each column is shown in red. Tapping a filter changes
 * the shared params object in place, restyles the control and passes that same object to the
 * listener, which is expected to fetch data and call updateLayout again.
 */
package com.callevex.ball.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.hjq.shape.view.ShapeTextView
import com.callevex.ball.R
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.util.loadTeamLogo
import com.callevex.ball.databinding.LayoutMatchHalfFullTimeResultBinding
import com.callevex.ball.databinding.LayoutMatchHalfFullTimeResultCellBinding
import com.callevex.ball.model.MatchHalfFullTimeResult
import com.callevex.ball.model.MatchHalfFullTimeResultParams
import com.callevex.ball.model.MatchInfo

class MatchHalfFullTimeResultView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Inflated and attached to this view at construction, so every child view exists before init
     * or updateLayout runs.
     */
    private val binding = LayoutMatchHalfFullTimeResultBinding.inflate(context.getInflate(), this, true)

    /**
     * Starts expanded and keeps its value across updateLayout calls, so new data does not reset
     * the user's collapse choice.
     */
    private var expanded = true

    /**
     * Nine row labels; a label's index is also the index read from each result column for that
     * row.
     */
    private val labelList = listOf(
        "胜胜", "胜平", "胜负",
        "平胜", "平平", "平负",
        "负胜", "负平", "负负"
    )

    /**
     * A single mutable instance with limit "10" and both flags off; every filter handler mutates
     * it rather than replacing it.
     */
    private val params = MatchHalfFullTimeResultParams("10", false, false)

    private var listener: MatchHalfFullTimeResultListener? = null

    /**
     * Each handler flips the current state, so repeated taps alternate between checked and
     * unchecked.
     */
    init {
        binding.ivExpand.setOnClickListener {
            updateExpanded(!expanded)
        }
        binding.tvSameHomeAndAway.setOnTapListener {
            updateSameHomeAndAway(!params.sameHomeAndAway)
        }
        binding.tvSameCompetition.setOnTapListener {
            updateSameCompetition(!params.sameCompetition)
        }
        binding.limitTab.updateLayout(
            FilterConfig.matchLimit()
        ) {
            updateLimit(it)
        }
    }

    /**
     * Until a listener is set, filter taps still update params and styling but no query is sent.
     */
    fun init(listener: MatchHalfFullTimeResultListener?) {
        this.listener = listener
    }

    /**
     * Returns the live instance, so callers see later filter changes without calling again.
     */
    fun params() = params

    @SuppressLint("SetTextI18n")
    fun updateLayout(
        info: MatchInfo,
        result: MatchHalfFullTimeResult?
    ) {
        // A null result hides the whole card and skips all binding below.
        visibility = if (result == null) GONE else VISIBLE
        if (result == null) return

        // Reapplies the stored expand state so visibility stays consistent with the arrow after a
        // rebind.
        updateExpanded(expanded)

        // 设置比赛信息
        binding.teamLayout.apply {
            binding.ivHomeLogo.loadTeamLogo(info.homeTeamLogo, false)
            binding.tvHomeName.text = info.homeTeamName
            binding.ivAwayLogo.loadTeamLogo(info.awayTeamLogo, true)
            binding.tvAwayName.text = info.awayTeamName
        }

        // 设置近期赛果
        val homeTeamBqcResult = result.homeTeamBqcResult
        // Both result lists are read by position: 0 feeds the 主 column, 1 the 客 column and 2 the 总
        // column, each header showing that column's sum.
        binding.tvHomeHome.text = "主(${homeTeamBqcResult?.getOrNull(0)?.sum()})"
        binding.tvHomeAway.text = "客(${homeTeamBqcResult?.getOrNull(1)?.sum()})"
        binding.tvHomeTotal.text = "总(${homeTeamBqcResult?.getOrNull(2)?.sum()})"

        val awayTeamBqcResult = result.awayTeamBqcResult
        binding.tvAwayHome.text = "主(${awayTeamBqcResult?.getOrNull(0)?.sum()})"
        binding.tvAwayAway.text = "客(${awayTeamBqcResult?.getOrNull(1)?.sum()})"
        binding.tvAwayTotal.text = "总(${awayTeamBqcResult?.getOrNull(2)?.sum()})"

        // 设置结果统计
        binding.resultLayout.apply {
            // Clears old rows first; otherwise each updateLayout call would append another nine
            // rows.
            removeAllViews()
            labelList.forEachIndexed { index, label ->
                val subBinding = LayoutMatchHalfFullTimeResultCellBinding.inflate(
                    context.getInflate(),
                    this,
                    true
                )
                // Even rows are white and odd rows light gray, giving striped rows.
                subBinding.root.setBackgroundColor(Color.parseColor(if (index % 2 == 0) "#FFFFFF" else "#F8F8F8"))
                subBinding.tvLabel.text = label

                // A missing list or index shows 0, so short or absent data still fills every cell.
                subBinding.tvHomeHome.text =
                    "${homeTeamBqcResult?.getOrNull(0)?.getOrNull(index) ?: 0}"
                subBinding.tvHomeAway.text =
                    "${homeTeamBqcResult?.getOrNull(1)?.getOrNull(index) ?: 0}"
                subBinding.tvHomeTotal.text =
                    "${homeTeamBqcResult?.getOrNull(2)?.getOrNull(index) ?: 0}"
                // Each cell is compared against its own column's maximum; for example, with column
                // 0 equal to [3,1,3,…], both cells showing "3" turn red.
                updateColor(subBinding.tvHomeHome, homeTeamBqcResult?.getOrNull(0)?.max() ?: 0)
                updateColor(subBinding.tvHomeAway, homeTeamBqcResult?.getOrNull(1)?.max() ?: 0)
                updateColor(subBinding.tvHomeTotal, homeTeamBqcResult?.getOrNull(2)?.max() ?: 0)

                subBinding.tvAwayHome.text =
                    "${awayTeamBqcResult?.getOrNull(0)?.getOrNull(index) ?: 0}"
                subBinding.tvAwayAway.text =
                    "${awayTeamBqcResult?.getOrNull(1)?.getOrNull(index) ?: 0}"
                subBinding.tvAwayTotal.text =
                    "${awayTeamBqcResult?.getOrNull(2)?.getOrNull(index) ?: 0}"
                updateColor(subBinding.tvAwayHome, awayTeamBqcResult?.getOrNull(0)?.max() ?: 0)
                updateColor(subBinding.tvAwayAway, awayTeamBqcResult?.getOrNull(1)?.max() ?: 0)
                updateColor(subBinding.tvAwayTotal, awayTeamBqcResult?.getOrNull(2)?.max() ?: 0)
            }
        }
    }

    /**
     * A maximum of zero or below becomes "---", which never equals a cell's numeric text, so an
     * all-zero column stays gray.
     */
    private fun updateColor(view: TextView, max: Int) {
        val text = if (max <= 0) "---" else max.toString()
        if (view.text == text) {
            view.setTextColor(resToColor(R.color.redColor))
        } else {
            view.setTextColor(resToColor(R.color.grayColor8))
        }
    }

    /**
     * Only the arrow rotation and three sections change; the filter controls outside these
     * sections stay visible.
     */
    private fun updateExpanded(expand: Boolean) {
        expanded = expand
        binding.ivExpand.rotation = if (expanded) 180f else 0f
        binding.fixedLayout.visibility = if (expanded) VISIBLE else GONE
        binding.teamLayout.visibility = if (expanded) VISIBLE else GONE
        binding.contentLayout.visibility = if (expanded) VISIBLE else GONE
    }

    /**
     * The new limit is written into params before the listener is notified, so the query sees it.
     */
    private fun updateLimit(ret: String) {
        params.limit = ret
        listener?.queryNewResult(params)
    }

    /**
     * 同主客
     */
    private fun updateSameHomeAndAway(check: Boolean) {
        // The flag is set before notifying, so the listener receives the updated value.
        params.sameHomeAndAway = check
        updateStyle(binding.tvSameHomeAndAway, check)
        listener?.queryNewResult(params)
    }

    /**
     * 同赛
     */
    private fun updateSameCompetition(check: Boolean) {
        params.sameCompetition = check
        updateStyle(binding.tvSameCompetition, check)
        listener?.queryNewResult(params)
    }

    /**
     * Checked controls get red text with a pale red fill and red border; unchecked controls get
     * gray text with a matching gray fill and border.
     */
    private fun updateStyle(view: ShapeTextView, check: Boolean) {
        if (check) {
            view.setTextColor(resToColor(R.color.redColor))
            view.shapeDrawableBuilder
                .setSolidColor(Color.parseColor("#FCEEF0"))
                .setStrokeColor(resToColor(R.color.redColor))
                .intoBackground()
        } else {
            view.setTextColor(resToColor(R.color.grayColor8))
            view.shapeDrawableBuilder
                .setSolidColor(resToColor(R.color.grayColor2))
                .setStrokeColor(resToColor(R.color.grayColor2))
                .intoBackground()
        }
    }

    companion object {

        /**
         * Implemented by the host to reload data whenever a filter changes.
         */
        interface MatchHalfFullTimeResultListener {

            fun queryNewResult(params: MatchHalfFullTimeResultParams)

        }

    }

}
