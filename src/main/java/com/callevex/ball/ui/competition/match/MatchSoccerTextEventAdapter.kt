/*
 * Binds a vertical timeline of match text events. Each row's connector lines depend on its
 * position in the list, and its logo depends on which side the event belongs to. Team logo URLs
 * are held in adapter fields set by updateTeamLogo and are read at bind time.
 */
package com.callevex.ball.ui.competition.match

import android.view.View
import com.callevex.ball.R
import com.callevex.ball.common.util.loadTeamLogo
import com.callevex.ball.databinding.ItemMatchSoccerTextEventBinding
import com.callevex.ball.model.MatchSoccerTextEvent
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

class MatchSoccerTextEventAdapter :
    BaseVbAdapter<MatchSoccerTextEvent, ItemMatchSoccerTextEventBinding>(
        ItemMatchSoccerTextEventBinding::inflate
    ) {
    private var homeLogo: String? = null
    private var awayLogo: String? = null

    /**
     * This only stores the values and triggers no refresh. Rows already bound keep their old logo
     * until they are bound again.
     */
    fun updateTeamLogo(homeLogo: String?, awayLogo: String?) {
        this.homeLogo = homeLogo
        this.awayLogo = awayLogo
    }

    override fun convert(
        holder: VBViewHolder<ItemMatchSoccerTextEventBinding>,
        item: MatchSoccerTextEvent
    ) {
        val position = getLayoutPosition(holder)
        with(holder.binding) {
            // The top line is hidden on the first row and the bottom line on the last, so the
            // timeline has no dangling ends. A single-item list hides both lines.
            topLine.visibility = if (position == 0) View.INVISIBLE else View.VISIBLE
            bottomLine.visibility = if (position == data.lastIndex) View.INVISIBLE else View.VISIBLE
            tvEvent.text = item.data
            tvEvent.setBackgroundResource(
                if (item.primaryType()) R.drawable.shape_gray2_min_round_bg else R.color.transparent
            )
            ivEvent.setImageResource(item.typeIcon())
            // Events that are neither home nor away get no logo. GONE removes the logo's space
            // from the layout.
            if (item.isHomeEvent()) {
                ivLogo.visibility = View.VISIBLE
                ivLogo.loadTeamLogo(homeLogo, false)
            } else if (item.isAwayEvent()) {
                ivLogo.visibility = View.VISIBLE
                ivLogo.loadTeamLogo(awayLogo, true)
            } else {
                ivLogo.visibility = View.GONE
            }
        }
    }
}
