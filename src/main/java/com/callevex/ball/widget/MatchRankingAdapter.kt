/*
 * Binds one standings row, a list of up to six strings, to six text fields by position.
 */
package com.callevex.ball.widget

import android.annotation.SuppressLint
import androidx.core.view.isVisible
import com.callevex.ball.databinding.ItemMatchRankingBinding
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

internal class MatchRankingAdapter : BaseVbAdapter<List<String>, ItemMatchRankingBinding>(ItemMatchRankingBinding::inflate) {
    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: VBViewHolder<ItemMatchRankingBinding>,
        item: List<String>
    ) {
        holder.binding.run {
            // getOrNull returns null past the end, so short rows leave later fields blank instead
            // of throwing.
            tvTag.text = item.getOrNull(0)
            tvRanking.text = item.getOrNull(1)
            tvScore.text = item.getOrNull(2)
            tvSession.text = item.getOrNull(3)
            tvSpf.text = item.getOrNull(4)
            tvJq.text = item.getOrNull(5)
            // Divider shows between rows, hidden on the row reported as last.
            lineView.isVisible = !isLastPosition(holder)
        }
    }

}
