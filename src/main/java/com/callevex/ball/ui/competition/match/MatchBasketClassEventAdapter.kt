/*
 * Binds each basketball play-by-play event row: the class label with the time, the score, the
 * description, and an icon chosen by which side the event belongs to.
 */
package com.callevex.ball.ui.competition.match

import android.annotation.SuppressLint
import com.callevex.ball.R
import com.callevex.ball.common.util.loadTeamLogo
import com.callevex.ball.databinding.ItemMatchBasketClassEventBinding
import com.callevex.ball.model.MatchBasketClassEvent
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

/**
 * 赛程 - 篮球event adapter
 */
class MatchBasketClassEventAdapter(
    private val className: String,
) : BaseVbAdapter<MatchBasketClassEvent, ItemMatchBasketClassEventBinding>(
    ItemMatchBasketClassEventBinding::inflate
) {

    var eventEnd = false
    var eventRequesting = false

    @SuppressLint("SetTextI18n")
    override fun convert(holder: VBViewHolder<ItemMatchBasketClassEventBinding>, item: MatchBasketClassEvent) {
        with(holder.binding) {
            // A null time leaves only the class name followed by a trailing space; for example,
            // className "Q1" with no time gives "Q1 ".
            tvTime.text = "$className ${item.time ?: ""}"
            tvScore.text = item.score
            tvContent.text = item.description
            when (item.homeAway) {
                1, 2 -> {
                    // A homeAway of 1 takes the home logo and 2 takes the away logo. The flag
                    // passed to loadTeamLogo is true only for 2. Every other value falls to the
                    // whistle icon.
                    val logo = when (item.homeAway) {
                        1 -> item.homeTeamLogo
                        else -> item.awayTeamLogo
                    }
                    ivEvent.loadTeamLogo(logo, item.homeAway == 2)
                }

                else -> ivEvent.setImageResource(R.mipmap.icon_basket_whistle)
            }
        }
    }
}
