/*
 * Draws a custom message as a match card showing the match type, kickoff time, league, and the
 * home and away teams with logos. bind hides the card when the body carries no contest info.
 * Otherwise it fills every field. The inner competition area gets a background that contrasts with
 * the outer bubble: light gray inside white in normal chat, white inside gray when forwarded.
 */
package com.callevex.ball.ui.chat.msg

import android.content.Context
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.callevex.ball.R
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.formatTime
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.common.ext.updateWidth
import com.callevex.ball.common.util.loadTeamLogo
import com.callevex.ball.databinding.ItemChatMsgContestBinding

class ContestMsgView(context: Context) : BaseMessageView(context) {

    companion object {
        /**
         * Sixty percent of the app screen width, e.g. 1080 px gives 648, applied once at
         * construction.
         */
        fun itemWidth(): Int {
            return (ScreenUtils.getAppScreenWidth() * 0.6f).toInt()
        }
    }

    private val binding =
        ItemChatMsgContestBinding.inflate(getInflate(context), this, true).apply {
            root.updateWidth(itemWidth())
        }

    override fun bind(message: EMMessage) {
        super.bind(message)

        // Non-custom bodies become null here and take the hidden path.
        val body = message.body as? EMCustomMessageBody
        val info = body?.contestInfo()

        if (info == null) {
            binding.root.isGone = true
            return
        }
        binding.root.isVisible = true
        binding.root.setBackgroundResource(commonBackground())

        binding.tvContestType.text = info.matchType()
        // Checked after the text is set, so an empty match type collapses the label and frees its
        // space.
        binding.tvContestType.isGone = binding.tvContestType.text.isNullOrEmpty()
        binding.tvContestDate.text = info.matchTime.formatTime("MM-dd HH:mm")
        binding.tvContestLeague.text = info.competition?.competitionStr(false)
        // The inverse of commonBackground, so the inner block always contrasts with the bubble
        // behind it.
        binding.competitionLayout.setBackgroundResource(
            if (!isFromForward) R.drawable.shape_f6f6f6_round_bg
            else R.drawable.shape_white_round_bg
        )
        binding.ivTeam1Logo.loadTeamLogo(info.homeTeamLogo, false)
        // setForegroundColor styles only the preceding span, so just the home tag is gray; orEmpty
        // keeps a null name from failing and shows the tag alone.
        binding.tvTeam1Name.text = SpanUtils()
            .append("[主]").setForegroundColor(R.color.grayColor6.resToColor())
            .append(info.homeTeamName.orEmpty())
            .create()
        binding.tvTeam1Name.requestLayout()
        binding.ivTeam2Logo.loadTeamLogo(info.awayTeamLogo, true)
        // The away tag follows the name, and only that tag takes the gray color.
        binding.tvTeam2Name.text = SpanUtils()
            .append(info.awayTeamName.orEmpty())
            .append("[客]").setForegroundColor(R.color.grayColor6.resToColor())
            .create()
        binding.tvTeam2Name.requestLayout()
    }

}
