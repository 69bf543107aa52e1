/*
 * Binds each CompetitionInfo row of a match-picking list: competition text, the match name with a
 * red note added when hasLiveAnim() is true, a two-line date and a tinted background for the
 * chosen match. The chosen match lives in a single field set from outside through setChooseMatch.
 */
package com.callevex.ball.widget.alert

import android.annotation.SuppressLint
import android.graphics.Color
import com.blankj.utilcode.util.SpanUtils
import com.callevex.ball.R
import com.callevex.ball.common.ext.formatTime
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.databinding.ItemMatchChooseBinding
import com.callevex.ball.model.CompetitionInfo
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

class MatchChooseAdapter : BaseVbAdapter<CompetitionInfo, ItemMatchChooseBinding>(ItemMatchChooseBinding::inflate) {

    //选中的比赛
    private var chooseInfo: CompetitionInfo? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setChooseMatch(chooseInfo: CompetitionInfo?) {
        this.chooseInfo = chooseInfo
        // Every row is rebound, so both the previously highlighted row and the newly chosen one
        // pick up their new background.
        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: VBViewHolder<ItemMatchChooseBinding>, item: CompetitionInfo) {
        // A row counts as chosen only when both its id and its match name equal the stored
        // match's; with nothing stored, no row is highlighted.
        val selected = chooseInfo != null && item.id == chooseInfo?.id && item.matchName() == chooseInfo?.matchName()
        holder.binding.run {

            tvCompetition.text = item.competition?.competitionStr(false)
            //比赛名称
            tvName.text = SpanUtils()
                .append(item.matchName())
                .apply {
                    if (item.hasLiveAnim()) {
                        append("\n(有动画)").setForegroundColor(resToColor(R.color.redColor))
                    }
                }.create()

            //比赛时间
            tvDate.text = item.matchTime.formatTime("MM.dd\nHH:mm")

            //背景颜色
            contentLayout.setBackgroundColor(Color.parseColor(if (selected) "#FFF1F3" else "#FFFFFF"))
        }
    }
}
