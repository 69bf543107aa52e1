/*
 * Shows a match's goal breakdown for the home and away teams, with a total and six per-period
 * cells for each side. updateLayout stores the match info and a pair of goal records, hides the
 * view when the pair is null, then reapplies the current expanded and toggle states and wires both
 * click handlers. The toggle picks which record of the pair is drawn and redraws the content
 * through updateContentLayout, which fills every cell via goalCell. The expanded and toggle flags
 * are fields, so they survive repeated updateLayout calls.
 */
package com.callevex.ball.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.graphics.ColorUtils
import androidx.core.view.isVisible

import com.callevex.ball.R
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.util.loadTeamLogo
import com.callevex.ball.databinding.LayoutMatchGoalBinding
import com.callevex.ball.model.MatchGoal
import com.callevex.ball.model.MatchInfo

import kotlin.Pair

class MatchGoalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * Inflated with attachToRoot true, so the layout's views become children of this FrameLayout.
     */
    private val binding = LayoutMatchGoalBinding.inflate(context.inflate, this, true)

    private var matchInfo: MatchInfo? = null
    /**
     * The first record is drawn while sameToggle is false, the second while it is true.
     */
    private var goalInfo: Pair<MatchGoal, MatchGoal>? = null
    private var sameToggle = false
    /**
     * Starts expanded; updateLayout reapplies this value rather than resetting it.
     */
    private var expanded = true

    private fun updateContentLayout() {
        // A null pair leaves goal null, so the totals show "0" and every cell shows 0.
        val goal = if (sameToggle) goalInfo?.second else goalInfo?.first
        binding.apply {
            homeLayout.apply {
                ivHomeLogo.loadTeamLogo(matchInfo?.homeTeamLogo, false)
                tvHomeName.text = matchInfo?.homeTeamName
                // The total sums the whole list, including any entries past the six cells, so a
                // list of [1, 0, 2] shows "3".
                tvHomeGoal.text = goal?.homeTeamGoal?.sum()?.toString() ?: "0"
            }
            goalCell(tvHomeGoal0, goal, true, 0, "#CE2E21")
            goalCell(tvHomeGoal1, goal, true, 1, "#CE2E21")
            goalCell(tvHomeGoal2, goal, true, 2, "#CE2E21")
            goalCell(tvHomeGoal3, goal, true, 3, "#CE2E21")
            goalCell(tvHomeGoal4, goal, true, 4, "#CE2E21")
            goalCell(tvHomeGoal5, goal, true, 5, "#CE2E21")

            ivAwayLogo.loadTeamLogo(matchInfo?.awayTeamLogo, false)
            tvAwayName.text = matchInfo?.awayTeamName
            tvAwayGoal.text = goal?.awayTeamGoal?.sum()?.toString() ?: "0"
            goalCell(tvAwayGoal0, goal, false, 0, "#999999")
            goalCell(tvAwayGoal1, goal, false, 1, "#999999")
            goalCell(tvAwayGoal2, goal, false, 2, "#999999")
            goalCell(tvAwayGoal3, goal, false, 3, "#999999")
            goalCell(tvAwayGoal4, goal, false, 4, "#999999")
            goalCell(tvAwayGoal5, goal, false, 5, "#999999")
        }
    }

    // Shows one side's goals for a period; the cell is fully opaque only when that side scored more
    private fun goalCell(
        view: TextView,
        goal: MatchGoal?,
        isHome: Boolean,
        position: Int,
        colorStr: String
    ) {
        // A null record or a missing index counts as 0 for either side.
        val current =
            if (isHome) goal?.homeTeamGoal?.getOrNull(position) ?: 0 else goal?.awayTeamGoal?.getOrNull(
                position
            ) ?: 0
        // With home [1, 2] and away [0, 2] at position 1, current and opposite are both 2, so the
        // cell is not treated as a win.
        val opposite =
            if (isHome) goal?.awayTeamGoal?.getOrNull(position) ?: 0 else goal?.homeTeamGoal?.getOrNull(
                position
            ) ?: 0
        view.text = "$current"
        val alphaPercent = if (current > opposite) 1f else .9f
        // 1f gives alpha 255, while 0.9f gives 229.5, which truncates to 229.
        val alpha = (255 * alphaPercent).toInt().coerceIn(0, 255)
        view.setBackgroundColor(ColorUtils.setAlphaComponent(Color.parseColor(colorStr), alpha))
    }

    private fun updateExpanded(p: Boolean) {
        expanded = p
        binding.apply {
            // The arrow is turned 180 degrees while the content is shown and 0 degrees while it is
            // collapsed.
            ivExpand.rotation = if (expanded) 180f else 0f
            contentLayout.isVisible = expanded
        }
    }

    private fun updateSameToggle(p: Boolean) {
        sameToggle = p
        binding.apply {
            if (sameToggle) {
                tvSameToggle.apply {
                    setTextColor(resToColor(R.color.redColor))
                    shapeDrawableBuilder.setSolidColor(Color.parseColor("#FCEEF0"))
                        .setStrokeColor(resToColor(R.color.redColor)).intoBackground()
                }
            } else {
                tvSameToggle.apply {
                    setTextColor(resToColor(R.color.grayColor8))
                    shapeDrawableBuilder.setSolidColor(resToColor(R.color.grayColor2))
                        .setStrokeColor(resToColor(R.color.grayColor2)).intoBackground()
                }
            }
        }
        // Redraws so the cells reflect the record chosen by the new toggle value.
        updateContentLayout()
    }

    fun updateLayout(info: MatchInfo, goalInfo: Pair<MatchGoal, MatchGoal>?) {
        this@MatchGoalView.matchInfo = info
        this@MatchGoalView.goalInfo = goalInfo
        // The fields are stored even when the view is hidden, so later toggles still have the
        // match info.
        this@MatchGoalView.isVisible = goalInfo != null
        binding.apply {
            updateExpanded(expanded)
            // Each call replaces the previous listeners, so repeated binds don't stack handlers.
            ivExpand.setOnClickListener { updateExpanded(!expanded) }
            updateSameToggle(sameToggle)
            tvSameToggle.setOnTapListener { updateSameToggle(!sameToggle) }
        }
    }
}
