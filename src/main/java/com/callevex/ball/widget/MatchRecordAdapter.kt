/*
 * Binds each match record into one list row with date and competition, the two team names and the
 * score. The row is colored from the side of the primary team given to setPrimaryTeam.
 * setPrimaryTeam triggers no rebind, so rows already bound keep their colors until they are bound
 * again.
 */
package com.callevex.ball.widget

import android.annotation.SuppressLint
import android.graphics.Color
import androidx.core.view.isVisible
import com.callevex.ball.R
import com.callevex.ball.common.ext.formatTime
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.databinding.ItemMatchRecordBinding
import com.callevex.ball.model.MatchRecord
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

class MatchRecordAdapter : BaseVbAdapter<MatchRecord, ItemMatchRecordBinding>(ItemMatchRecordBinding::inflate) {

    private var primaryTeam: String? = null

    /**
     * Picks one of three colors by sign alone (negative, positive or zero), so 3 and 1 give the
     * same color.
     */
    private fun Int.scoreColor(): String {
        return when {
            this < 0 -> "#00BB33"
            this > 0 -> "#F03C47"
            else -> "#0086FF"
        }
    }

    fun setPrimaryTeam(primaryTeam: String?) {
        this.primaryTeam = primaryTeam
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: VBViewHolder<ItemMatchRecordBinding>, item: MatchRecord) {
        holder.binding.apply {
            tvMatch.text = "${ item.matchTime.formatTime("yyyy.MM.dd") }\n${ item.competitionName }"
            tvHome.text = item.homeName
            tvScore.text = "${ item.homeScore }:${ item.awayScore }"
            tvAway.text = item.awayName
            lineView.isVisible = !isLastPosition(holder)
            // Branches are matched by equality in order, so if both team names equal the primary
            // team the home branch wins. A primary team that matches neither name leaves all three
            // texts in the neutral gray.
            when (primaryTeam) {
                item.homeName -> {
                    tvHome.setTextColor(R.color.grayColor8.resToColor())
                    tvScore.setTextColor(Color.parseColor(item.scoreCompare().scoreColor()))
                    tvAway.setTextColor(R.color.grayColor6.resToColor())
                }
                item.awayName -> {
                    tvHome.setTextColor(R.color.grayColor6.resToColor())
                    // The value is negated so the comparison is read from the away side. If
                    // scoreCompare() returns 1, the home branch gets the positive color and this
                    // branch gets the negative one.
                    tvScore.setTextColor(Color.parseColor((-item.scoreCompare()).scoreColor()))
                    tvAway.setTextColor(R.color.grayColor8.resToColor())
                }
                else -> {
                    tvHome.setTextColor(R.color.grayColor6.resToColor())
                    tvScore.setTextColor(R.color.grayColor6.resToColor())
                    tvAway.setTextColor(R.color.grayColor6.resToColor())
                }
            }
        }
    }

}
