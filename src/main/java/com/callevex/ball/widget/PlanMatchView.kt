/*
 * Shows a plan's match rows in a collapsible list: up to two rows while collapsed and all rows
 * while expanded, with a toggle row only when there are more than two. The expanded flag is kept
 * on the passed entity rather than in the view, so rebinding the same entity restores its state.
 * Rows are rebuilt on every matchInit call and on every toggle.
 */
package com.callevex.ball.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.callevex.ball.R
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.setDrawables
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.databinding.ItemPlanCompetitionBinding
import com.callevex.ball.databinding.LayoutPlanMatchBinding

class PlanMatchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = LayoutPlanMatchBinding.inflate(context.inflate, this, true)

    /**
     * Number of rows shown while collapsed; also the size a list must exceed for the toggle to
     * show.
     */
    private val minSize = 2
    private var matchList: List<Pair<String, String>> = emptyList()

    /**
     * Clears the container, then inflates one row per pair and hides the divider on the first row.
     */
    private fun setMatchList(container: LinearLayout, list: List<Pair<String, String>>) {
        container.removeAllViews()
        list.forEachIndexed { index, match ->
            val (type, info) = match
            ItemPlanCompetitionBinding.inflate(container.context.inflate, container, true).apply {
                vLine.isVisible = index > 0
                tvCompetitionType.text = type
                tvCompetitionInfo.text = info
            }
        }
    }

    private fun updateExpand(view: TextView, expand: Boolean) {
        view.text = if (expand) "收起" else "展开"
        view.setDrawables(
            if (expand) R.mipmap.icon_arrow_up_g else R.mipmap.icon_arrow_down_g,
            12f, 6f, Gravity.END
        )
    }

    /**
     * Hides the whole view when the list is null or empty or the entity is null. The tap handler
     * reads the flag before flipping it, and it reads the matchList field, so it uses the list
     * from the latest bind. Example: with five matches, the collapsed view shows two rows; a tap
     * shows all five and switches the toggle to its collapse label and up arrow.
     */
    fun matchInit(entity: PlanMatchExpandEntity?, matchList: List<Pair<String, String>>?) {
        if (!matchList.isNullOrEmpty() && entity != null) {
            isVisible = true
            this.matchList = matchList
            binding.apply {
                val expanded = entity.expanded()
                setMatchList(matchContainer, if (expanded) this@PlanMatchView.matchList else this@PlanMatchView.matchList.take(minSize))
                matchExpandLayout.isVisible = this@PlanMatchView.matchList.size > minSize
                updateExpand(tvMatchExpand, expanded)
                matchExpandLayout.setOnTapListener {
                    val expand = entity.expanded()
                    entity.setExpanded(!entity.expanded())
                    updateExpand(tvMatchExpand, !expand)
                    setMatchList(matchContainer,
                        if (expand) this@PlanMatchView.matchList.take(minSize) else this@PlanMatchView.matchList)
                }
            }
        } else {
            isVisible = false
        }
    }
}
