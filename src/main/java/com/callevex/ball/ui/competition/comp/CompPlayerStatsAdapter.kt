/*
 * Renders the player statistics list, which has three row kinds: a heading, ranked player rows and
 * an empty prompt. The library picks each row's layout from the cell's itemType, which is
 * registered in init. convert picks the view binding from the cell's subtype, so the two must
 * describe the same row.
 */
package com.callevex.ball.ui.competition.comp

import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.callevex.ball.R
import com.callevex.ball.common.ext.updateHeight
import com.callevex.ball.common.util.loadCompTeamLogo
import com.callevex.ball.common.util.loadSoccerAvatar
import com.callevex.ball.databinding.ItemCompPlayerEmptyBinding
import com.callevex.ball.databinding.ItemCompPlayerLabelBinding
import com.callevex.ball.databinding.ItemCompPlayerStatsBinding
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter

/**
 * 联赛 - 球员 Adapter
 */
class CompPlayerStatsAdapter :
    BaseMultiItemQuickAdapter<CompPlayerStatsCell, BaseViewHolder>() {

    /**
     * These numbers must equal the default itemType of each CompPlayerStatsCell subtype. A cell
     * built with another value would inflate a layout that does not match the binding used in
     * convert.
     */
    init {
        addItemType(1, R.layout.item_comp_player_label)
        addItemType(2, R.layout.item_comp_player_stats)
        addItemType(3, R.layout.item_comp_player_empty)
    }

    override fun convert(holder: BaseViewHolder, item: CompPlayerStatsCell) {
        // The when is exhaustive over the sealed class, so each new cell subtype needs a branch
        // here.
        when (item) {
            is CompPlayerStatsCell.StatsLabel -> {
                val binding = ItemCompPlayerLabelBinding.bind(holder.itemView)

                binding.tvLabel.text = item.statsLabel
            }

            is CompPlayerStatsCell.StatsContent -> {
                val binding = ItemCompPlayerStatsBinding.bind(holder.itemView)

                binding.tvRank.text = item.info.rank
                binding.ivAvatar.loadSoccerAvatar(item.info.playerLogo)
                binding.tvName.text = item.info.playerName
                binding.ivLogo.loadCompTeamLogo(item.info.teamLogo)
                binding.tvValue.text = item.info.value
            }

            is CompPlayerStatsCell.StatsEmpty -> {
                val binding = ItemCompPlayerEmptyBinding.bind(holder.itemView)

                // The empty prompt is sized from 60% of the app screen height, truncated by toInt;
                // a 2000 px screen gives 1200 px.
                binding.promptView.updateHeight((ScreenUtils.getAppScreenHeight() * 0.6f).toInt())
                binding.promptView.showEmpty()
            }
        }
    }

}
