/*
 * Binds normal intelligence rows for a match: tag, stance badge, publish time, content and, when
 * the item resolves to a team, that team's name and logo. setMatchInfo only stores the match
 * handed to teamInfo and triggers no redraw, so already bound rows keep their old team until
 * rebound.
 */
package com.callevex.ball.ui.competition.match

import android.view.View
import com.callevex.ball.common.ext.formatTime
import com.callevex.ball.common.util.loadTeamLogo
import com.callevex.ball.databinding.ItemMatchNormalIntelligenceBinding
import com.callevex.ball.model.MatchInfo
import com.callevex.ball.model.MatchIntelligenceInfo
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

internal class MatchNormalIntelligenceAdapter :
    BaseVbAdapter<MatchIntelligenceInfo.MatchIntelligence, ItemMatchNormalIntelligenceBinding>(
        ItemMatchNormalIntelligenceBinding::inflate
    ) {

    private var info: MatchInfo? = null
    fun setMatchInfo(info: MatchInfo?) {
        this.info = info
    }

    override fun convert(
        holder: VBViewHolder<ItemMatchNormalIntelligenceBinding>,
        item: MatchIntelligenceInfo.MatchIntelligence
    ) {
        val position = getLayoutPosition(holder)
        with(holder.binding) {
            tvTag.text = item.tagStr()
            // Hidden when the tag is null, empty or whitespace.
            tvTag.setVisibility(if (item.tagStr().isNullOrBlank()) View.GONE else View.VISIBLE)
            tvType.typeInit(item.type)
            tvDate.text = item.pubTime.formatTime("MM-dd HH:mm")
            tvContent.text = item.content

            // The pair holds the team name first and the logo second; when it is null, both views
            // are hidden.
            val team = item.teamInfo(info)
            tvTeamName.setVisibility(if (team != null) View.VISIBLE else View.GONE)
            ivTeamLogo.setVisibility(if (team != null) View.VISIBLE else View.GONE)

            if (team != null) {
                tvTeamName.text = team.first
                ivTeamLogo.loadTeamLogo(team.second, !item.isHomeTeam)
            }

            // Lines sit only between rows: the top line is hidden on the first row and the bottom
            // line on the last. INVISIBLE keeps their space, so row heights stay equal.
            topLine.setVisibility(if (position == 0) View.INVISIBLE else View.VISIBLE)
            bottomLine.setVisibility(if (isLastPosition(position)) View.INVISIBLE else View.VISIBLE)
        }
    }

}
