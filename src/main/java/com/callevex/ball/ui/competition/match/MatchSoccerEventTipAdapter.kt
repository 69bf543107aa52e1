/*
 * Binds integer soccer event codes to legend rows that each show an icon and a label. Codes 1001
 * and 1002 get fixed icons and labels. Every other code gets its icon from
 * MatchStats.soccerTypeIcon and its label from soccerDisplayEvent.
 */
package com.callevex.ball.ui.competition.match

import com.callevex.ball.R
import com.callevex.ball.databinding.ItemMatchSoccerEventTipBinding
import com.callevex.ball.model.MatchStats
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

class MatchSoccerEventTipAdapter : BaseVbAdapter<Int, ItemMatchSoccerEventTipBinding>(ItemMatchSoccerEventTipBinding::inflate) {
    override fun convert(holder: VBViewHolder<ItemMatchSoccerEventTipBinding>, item: Int) {
        holder.binding.run {
            // 1001 and 1002 are special codes outside the regular soccer event list
            when (item) {
                1001 -> {
                    ivEvent.setImageResource(R.mipmap.icon_soccer_event_dg)
                    tvEvent.text = "无效"
                }

                1002 -> {
                    ivEvent.setImageResource(R.mipmap.icon_soccer_event_is)
                    tvEvent.text = "受伤换人"
                }

                else -> {
                    ivEvent.setImageResource(MatchStats.soccerTypeIcon(item))
                    // The code is used directly as a list index, so a negative code or one at or
                    // past the list size gets the fallback label.
                    tvEvent.text = MatchStats.soccerDisplayEvent.getOrNull(item) ?: "未知"
                }
            }
        }
    }
}
