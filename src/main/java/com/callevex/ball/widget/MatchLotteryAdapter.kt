/*
 * Binds each MatchOdds row of a list to its item layout: category, sync time, and the win, draw
 * and lose values, plus a divider line.
 */
package com.callevex.ball.widget

import android.annotation.SuppressLint
import androidx.core.view.isVisible
import com.callevex.ball.databinding.ItemMatchLotteryBinding
import com.callevex.ball.model.MatchOdds
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

internal class MatchLotteryAdapter :
    BaseVbAdapter<MatchOdds, ItemMatchLotteryBinding>({ inflater, parent, attachToParent ->
        ItemMatchLotteryBinding.inflate(inflater, parent, attachToParent)
    }) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: VBViewHolder<ItemMatchLotteryBinding>, item: MatchOdds) {
        holder.binding.run {
            tvRq.text = item.category
            tvTime.text = item.sync
            tvHome.text = item.win
            // Only the draw value has a fallback; a null draw shows a dash.
            tvDraw.text = item.draw ?: "-"
            tvAway.text = item.lose
            // The divider is hidden under the last row so it never trails the list.
            lineView.isVisible = !isLastPosition(holder)
        }
    }
}
