/*
 * Binds live competition items into recommendation rows: league name, capped live count, both
 * teams with logos and scores, the author with a mark view, and an optional plan badge. The badge
 * shows the article count when it is positive, otherwise the intelligence count, and is hidden
 * when neither is positive.
 */
package com.callevex.ball.ui.adapter

import android.annotation.SuppressLint
import androidx.core.view.isVisible
import com.callevex.ball.R
import com.callevex.ball.common.util.loadTeamLogo
import com.callevex.ball.databinding.ItemRecMatchBinding
import com.callevex.ball.model.CompetitionLive
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder
import com.callevex.ball.widget.markInit

class RecMatchAdapter : BaseVbAdapter<CompetitionLive, ItemRecMatchBinding>(ItemRecMatchBinding::inflate) {

    init {
        // Registers planLayout for child-click dispatch, so taps on the badge can be handled apart
        // from taps on the row.
        addChildClickViewIds(R.id.planLayout)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: VBViewHolder<ItemRecMatchBinding>, item: CompetitionLive) {
        val b = holder.binding
        b.tvLeague.text = item.competition?.shortNameZh.orEmpty()
        // A null count shows as 0, and values above 99 are clamped, so 150 shows as 99.
        b.tvLiveCount.text = "${(item.liveCount ?: 0).coerceAtMost(99)}位达人"
        b.ivLiveLogo.isVisible = true
        val soccerScore = item.getSoccerScore()
        b.ivHomeLogo.loadTeamLogo(item.homeTeamLogo, false)
        b.tvHomeName.text = item.homeTeamName
        b.tvHomeScore.text = soccerScore.first
        b.ivAwayLogo.loadTeamLogo(item.awayTeamLogo,true)
        b.tvAwayName.text = item.awayTeamName
        b.tvAwayScore.text = soccerScore.second
        b.tvExpertName.text = item.author?.nickname
        b.markView.markInit(item.author)
        // Article count wins: articleNum 120 gives the two-line 观点 label with 99+. With articleNum
        // 0 and intelligenceCount 5 it gives 情报 with 5. When both are zero or null the result is
        // null.
        val pair = if (item.articleNum > 0) {
            "观\n点" to if (item.articleNum > 99) "99+" else item.articleNum.toString()
        } else if ((item.intelligenceCount ?: 0) > 0) {
            "情\n报" to ((item.intelligenceCount ?: 0).takeIf { it>99 }?.let { "99+" }?: (item.intelligenceCount?:0).toString())
        } else
            null
        // Texts are only written when the badge is shown. A hidden badge keeps whatever text it
        // had before.
        b.planLayout.isVisible = pair != null
        if (pair != null) {
            b.tvArticleLabel.text = pair.first
            b.tvArticleCount.text = pair.second
        }
    }
}
