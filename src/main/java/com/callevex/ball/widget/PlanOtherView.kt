/*
 * Builds either a hint panel or a list of labelled rows, one per PlanOtherInfo, where each row
 * holds option cells that mark which options were planned and which value actually came out.
 * updateData picks hint or row mode, clears the container and inflates one row per entry. initCell
 * fills a row and pads it to three slots, initPlanOption styles each cell from the row's plan list
 * and real value, and stateRes picks the cell's result icon.
 */
package com.callevex.ball.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.common.util.loadColorHex
import com.callevex.ball.databinding.ItemPlanPrimaryBinding
import com.callevex.ball.databinding.ItemPlanPrimaryCellBinding
import com.callevex.ball.databinding.LayoutPlanOtherBinding

class PlanOtherView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val binding = LayoutPlanOtherBinding.inflate(context.inflate, this, true)

    private fun initCell(
        layout: LinearLayout, planVal: List<Int>?, realVal: Int?, options: List<PlanOtherOption>,
    ) {
        // The row is cleared first, so calling this on a row that already holds cells replaces
        // them instead of appending.
        layout.removeAllViews()
        options.forEach {
            val bd = ItemPlanPrimaryCellBinding.inflate(layout.context.inflate, layout, false)
            val ivCell = bd.ivCell
            val tvCell = bd.tvCell
            val ivCellRec = bd.ivCellRec
            val ivCellState = bd.ivCellState
            initPlanOption(ivCell, tvCell, ivCellRec, ivCellState, planVal, realVal, it)
            // The cell is inflated with attachToRoot false, so its root carries the row's layout
            // params; the 4dp left gap is skipped if those params are missing or lack margins.
            bd.root.layoutParams?.let { params ->
                (params as? MarginLayoutParams)?.setMargins(4.dp(), 0, 0, 0)
            }
            layout.addView(bd.root)
        }
        // Pad the row with empty weighted views so it always spans three cells
        val repeat = 3 - options.size
        if (repeat > 0) run {
            repeat(repeat) {
                layout.addView(View(layout.context), LinearLayout.LayoutParams(0, 0, 1f))
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initPlanOption(
        view: ImageView, labelView: TextView, recView: ImageView, stateView: ImageView,
        planVal: List<Int>?, realVal: Int?, option: PlanOtherOption,
    ) {
        // Worked case: with planVal [1, 3] and realVal 3, cell 1 shows the rec mark and a no icon,
        // cell 2 shows neither, and cell 3 is highlighted with a yes icon.
        val hasPlan = planVal.isNullOrEmpty() == false
        // A negative real value such as -1 counts as no result, so no cell is highlighted or gets
        // a state icon, even one whose curVal is -1.
        val hasRealVal = realVal != null && realVal >= 0
        val inPlan = planVal?.contains(option.curVal) == true
        val isSelected = option.curVal == realVal

        labelView.text = option.label + "\n" + option.odds
        view.loadColorHex(if (hasRealVal && isSelected) {
            "#335DFF"
        } else {
            "#F8F9FA"
        })
        labelView.setTextColor(
            (if (hasRealVal && isSelected) {
                R.color.white
            } else {
                R.color.grayColor8
            }).resToColor()
        )

        // The rec mark depends only on the plan, so it shows before a result exists; the state
        // icon waits for a real value.
        recView.isVisible = hasPlan && inPlan
        stateView.isVisible = hasRealVal && inPlan
        stateView.setImageResource(stateRes(hasRealVal, realVal, planVal, option.curVal))
    }

    /**
     * Returns the yes icon only for a planned option equal to a real value, and the no icon for a
     * planned option that missed. The transparent fallback occurs only when the state view has
     * just been hidden.
     */
    private fun stateRes(hasRealVal: Boolean, realVal: Int?, planVal: List<Int>?, curVal: Int?) =
        if (hasRealVal && planVal?.contains(curVal) == true) {
            if (planVal.contains(realVal) && curVal == realVal) {
                R.mipmap.icon_plan_state_yes
            } else {
                R.mipmap.icon_plan_state_no
            }
        } else {
            R.color.transparent
        }

    fun updateData(gameInfo: PlanGameInfo, isHint: Boolean, dataList: List<PlanOtherInfo>) {
        // The view is hidden only when there is neither a hint nor data; in hint mode it stays
        // visible even with an empty list.
        if (isHint.not() && dataList.isEmpty()) {
            this.isVisible = false
            return
        }

        this.isVisible = true
        if (isHint) {
            binding.labelLayout.isVisible = true
            binding.hintLayout.isVisible = true
            binding.planContainer.isVisible = false
        } else {
            binding.labelLayout.isVisible = true
            binding.hintLayout.isVisible = false
            binding.planContainer.isVisible = true
        }

        // With an empty list the container is not cleared, so in hint mode it keeps its earlier
        // rows while hidden; with data, rows are rebuilt even in hint mode.
        if (dataList.isNotEmpty()) {
            binding.planContainer.run {
                removeAllViews()
                dataList.forEachIndexed { index, bean ->
                    val bd = ItemPlanPrimaryBinding.inflate(context.inflate, this, false)
                    val tvLabel: TextView = bd.tvLabel
                    tvLabel.text = bean.label

                    val cellLayout: LinearLayout = bd.cellLayout
                    initCell(
                        cellLayout, bean.planVal, bean.realVal, bean.optionList
                    )

                    // The first row gets no top gap and each later row gets 8dp, so the gaps fall
                    // only between rows.
                    val margin = if (index > 0) 8.dp() else 0.dp()
                    bd.root.layoutParams?.let { params ->
                        (params as? MarginLayoutParams)?.setMargins(0, margin, 0, 0)
                    }
                    addView(bd.root)
                }
            }
        }

    }

}
