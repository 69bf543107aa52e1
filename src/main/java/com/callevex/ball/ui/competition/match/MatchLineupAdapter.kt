/*
 * Binds match lineup rows: the player avatar, name and shirt number, with a top divider shown only
 * on the first row.
 */
package com.callevex.ball.ui.competition.match

import android.view.View
import com.callevex.ball.common.util.loadSoccerAvatar
import com.callevex.ball.databinding.ItemMatchLineupBinding
import com.callevex.ball.model.MatchLineup
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

internal class MatchLineupAdapter :
    BaseVbAdapter<MatchLineup, ItemMatchLineupBinding>(ItemMatchLineupBinding::inflate) {
    override fun convert(holder: VBViewHolder<ItemMatchLineupBinding>, item: MatchLineup) {
        val binding = holder.binding
        binding.topLine.setVisibility(if (getLayoutPosition(holder) == 0) View.VISIBLE else View.GONE)
        binding.ivLogo.loadSoccerAvatar(item.logo)
        binding.tvName.text = item.name
        // A missing or non-positive shirt number shows "-"; for example, 10 shows "10号".
        binding.tvShift.text = (item.shirtNumber ?: 0).let { if (it > 0) "${it}号" else "-" }
    }
}
