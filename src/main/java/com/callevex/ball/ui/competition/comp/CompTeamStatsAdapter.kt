/*
 * Renders the team statistics list as a heading, ranked team rows and an empty prompt. Layouts are
 * chosen through the itemType numbers registered in init, and bindings through the cell subtype in
 * convert. Heading and content cells each carry an avg flag that shows or hides the average header
 * and the average value.
 */
package com.callevex.ball.ui.competition.comp

import androidx.core.view.isVisible
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.callevex.ball.R
import com.callevex.ball.common.ext.updateHeight
import com.callevex.ball.common.util.loadCompTeamLogo
import com.callevex.ball.databinding.ItemCompTeamEmptyBinding
import com.callevex.ball.databinding.ItemCompTeamLabelBinding
import com.callevex.ball.databinding.ItemCompTeamStatsBinding
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter

/**
 * 联赛 - 球队 Adapter
 */
class CompTeamStatsAdapter :
    BaseMultiItemQuickAdapter<CompTeamStatsCell, BaseViewHolder>() {

    /**
     * These numbers must match the default itemType of each CompTeamStatsCell subtype, or convert
     * would bind a layout of the wrong kind.
     */
    init {
        addItemType(1, R.layout.item_comp_team_label)
        addItemType(2, R.layout.item_comp_team_stats)
        addItemType(3, R.layout.item_comp_team_empty)
    }

    override fun convert(holder: BaseViewHolder, item: CompTeamStatsCell) {
        when (item) {
            is CompTeamStatsCell.StatsLabel -> {
                val binding = ItemCompTeamLabelBinding.bind(holder.itemView)

                binding.tvLabel.text = item.statsLabel
                // Only the heading's own flag is read here; content rows use theirs, so callers
                // pass the same value to keep the header and the column in step.
                binding.tvAvgLabel.isVisible = item.avg
            }

            is CompTeamStatsCell.StatsContent -> {
                val binding = ItemCompTeamStatsBinding.bind(holder.itemView)

                binding.tvRank.text = item.info.rank
                binding.ivLogo.loadCompTeamLogo(item.info.teamLogo)
                binding.tvName.text = item.info.teamName
                binding.tvAvg.text = item.info.avg
                // The text is set even when hidden, so a recycled row shows the right value if the
                // flag changes.
                binding.tvAvg.isVisible = item.avg
                binding.tvValue.text = item.info.value
            }

            is CompTeamStatsCell.StatsEmpty -> {
                val binding = ItemCompTeamEmptyBinding.bind(holder.itemView)

                // The prompt height is 60% of the app screen height, truncated; a 1800 px screen
                // gives 1080 px.
                binding.promptView.updateHeight((ScreenUtils.getAppScreenHeight() * 0.6f).toInt())
                binding.promptView.showEmpty()
            }
        }
    }

}
