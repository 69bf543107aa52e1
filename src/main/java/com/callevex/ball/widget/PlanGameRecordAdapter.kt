/*
 * Binds each PlanRecordInfo to one list row, filling time, team, score and trends text and tinting
 * the score and trends from the sign of their state values.
 */
package com.callevex.ball.widget

import android.graphics.Color
import com.callevex.ball.databinding.ItemPlanGameRecordBinding
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

class PlanGameRecordAdapter : BaseVbAdapter<PlanRecordInfo, ItemPlanGameRecordBinding>(ItemPlanGameRecordBinding::inflate) {
    /**
     * Only the sign matters: every negative state maps to one hex color, every positive to
     * another, and zero to a third, so -3 and -1 look the same.
     */
    private fun textColor(state: Int): String {
        return if(state < 0){
            "#00BB33"
        }else if(state > 0){
            "#F03C47"
        }else{
            "#0086FF"
        }
    }
    override fun convert(holder: VBViewHolder<ItemPlanGameRecordBinding>, item: PlanRecordInfo) {
        holder.binding.apply {
            tvTime.text = item.timeStr()
            tvHome.text = item.home
            tvAway.text = item.away
            tvScore.text = item.score
            tvTrends.text = item.trends
            tvScore.setTextColor(Color.parseColor(textColor(item.scoreState)))
            tvTrends.setTextColor(Color.parseColor(textColor(item.trendsState)))

        }
    }
}
