/*
 * Binds CompetitionInfo rows for a selection list: the competition's short name, the match name
 * with an optional red live-animation note, and the match time. The tvAction view is registered
 * for child clicks, so taps on it reach the adapter's child-click listener.
 */
package com.callevex.ball.widget.alert

import android.annotation.SuppressLint
import com.blankj.utilcode.util.SpanUtils
import com.callevex.ball.R
import com.callevex.ball.common.ext.formatTime
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.databinding.ItemCompetitionChooseBinding
import com.callevex.ball.model.CompetitionInfo
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

class CompetitionChooseAdapter : BaseVbAdapter<CompetitionInfo, ItemCompetitionChooseBinding>(ItemCompetitionChooseBinding::inflate) {

    init {
        // Without this registration, taps on tvAction would not reach the child-click listener.
        addChildClickViewIds(R.id.tvAction)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: VBViewHolder<ItemCompetitionChooseBinding>, item: CompetitionInfo) {
        holder.binding.run {
            tvCompetition.text = item.competition?.shortNameZh
            tvName.text = SpanUtils()
                .append(item.matchName())
                .apply {
                    // SpanUtils applies setForegroundColor to the segment appended just before it,
                    // so only the note turns red and the match name keeps the default colour.
                    if (item.hasLiveAnim()) {
                        append("\n(有动画)")
                        setForegroundColor(resToColor(R.color.redColor))
                    }
                }
                .create()
            // The newline in the pattern puts the date on one line and the hour and minute below
            // it.
            tvDate.text = item.matchTime.formatTime("yyyy.MM.dd\nHH:mm")
        }
    }
}
