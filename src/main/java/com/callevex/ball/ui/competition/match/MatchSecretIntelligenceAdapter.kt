/*
 * Binds match intelligence items to list rows showing a tag, type, publish time, title, content
 * and the team the item concerns. The match passed to setMatchInfo is stored and read on each
 * later bind to resolve the team name and logo, so rows bound before it is set use the earlier
 * value until they are bound again. Rows whose content is empty show a lock layout that is
 * registered as a child click target.
 */
package com.callevex.ball.ui.competition.match

import android.view.View
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.formatTime
import com.callevex.ball.common.util.loadTeamLogo
import com.callevex.ball.databinding.ItemMatchSecretIntelligenceBinding
import com.callevex.ball.model.MatchInfo
import com.callevex.ball.model.MatchIntelligenceInfo
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

class MatchSecretIntelligenceAdapter : BaseVbAdapter<MatchIntelligenceInfo.MatchIntelligence, ItemMatchSecretIntelligenceBinding>(ItemMatchSecretIntelligenceBinding::inflate) {

    /**
     * Match context read by teamInfo on every bind; it stays null until setMatchInfo is called.
     */
    private var info: MatchInfo? = null

    init {
        // Registers the lock overlay so that taps on it reach the adapter's child click listener.
        addChildClickViewIds(R.id.lockLayout)
    }

    // Indents the title by the width of the tag layout shown in front of it
    private fun titleInit(textView: TextView, title: String?, anchor: View) {
        // The text is set in the size callback, so the leading space matches the anchor's measured
        // width plus a 4dp gap: for example, a 60px anchor at density 3 gives a 72px space.
        SizeUtils.forceGetViewSize(anchor) {
            textView.text = SpanUtils()
                .appendSpace(it.width + 4.dp())
                .append(title ?: "")
                .create()
        }
    }

    fun setMatchInfo(info: MatchInfo?) {
        this.info = info
    }

    override fun convert(holder: VBViewHolder<ItemMatchSecretIntelligenceBinding>, item: MatchIntelligenceInfo.MatchIntelligence) {
        holder.binding.run {
            tvTag.text = item.tagStr()
            // A null or blank tag hides the tag view rather than leaving an empty one.
            tvTag.isGone = item.tagStr().isNullOrBlank()
            typeInit(tvType, item.type)
            tvDate.text = item.pubTime.formatTime("MM-dd HH:mm")
            titleInit(tvTitle, item.title, tagLayout)
            tvContent.text = item.content
            // The lock overlay is shown while no content is available
            lockLayout.isVisible = item.content.isNullOrBlank()
            // The first value is the team name and the second is the logo source; null hides both
            // views, so stale text from a recycled row stays hidden.
            val pair = item.teamInfo(info)
            tvTeamName.isVisible = pair != null
            ivTeamLogo.isVisible = pair != null
            if (pair != null) {
                tvTeamName.text = pair.first
                ivTeamLogo.loadTeamLogo(pair.second, !item.isHomeTeam)
            }
        }
    }
}
