/*
 * Shows the best player's match events and playing time in one row. updateLayout rebuilds the
 * event icons from eventList, then picks a starter or substitute label and an optional minute text
 * with a substitution icon, based on the player's first flag and minutesPlayed. The whole view is
 * hidden when there is no best player or the caller reports empty stats.
 */
package com.callevex.ball.widget.match

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.view.isVisible

import com.callevex.ball.R
import com.callevex.ball.common.ext.clearDrawables
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.setDrawables
import com.callevex.ball.databinding.LayoutCompMatchBestPlayerEventBinding
import com.callevex.ball.model.MatchBestPlayer
import com.callevex.ball.model.MatchInfo

class CompMatchPlayerEventView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = LayoutCompMatchBestPlayerEventBinding.inflate(getInflate(context), this, true)

    /**
     * Each event count becomes that many (name, icon) pairs, in the fixed order assists, goals,
     * penalties, red cards, yellow cards. A null player gives an empty list, and null or
     * non-positive counts add nothing. Example: 1 assist and 2 goals give three icons, the assist
     * first.
     */
    private fun eventList(player: MatchBestPlayer?): List<Pair<String, Int>> {
        if (player == null) return emptyList()
        return buildList {
            for (i in 0 until (player.assists?.toInt() ?: 0)) {
                add("assists" to R.mipmap.icon_soccer_event_assist)
            }
            for (i in 0 until player.goals()) {
                add("goals" to R.mipmap.icon_soccer_event_goal)
            }
            for (i in 0 until (player.penalty?.toInt() ?: 0)) {
                add("penalty" to R.mipmap.icon_soccer_event_pg)
            }
            for (i in 0 until (player.redCards?.toInt() ?: 0)) {
                add("redCards" to R.mipmap.icon_soccer_event_rc)
            }
            for (i in 0 until (player.yellowCards?.toInt() ?: 0)) {
                add("yellowCards" to R.mipmap.icon_soccer_event_yc)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateLayout(info: MatchInfo, statsEmpty: Boolean = false) {
        binding.root.isVisible = info.bestPlayer != null && !statsEmpty
        binding.eventContainer.run {
            // Clears the icons from a previous call, so binding the same view again does not stack
            // duplicates.
            removeAllViews()
            eventList(info.bestPlayer).forEach {
                addView(ImageView(context).apply {
                    setImageResource(it.second)
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    layoutParams = LinearLayout.LayoutParams(12.dp, 12.dp).apply {
                        marginStart = 4.dp
                    }
                })
            }
        }
        val starter = info.bestPlayer?.first
        val playedMinute = info.bestPlayer?.minutesPlayed ?: 0
        // Set visible first, so a row hidden by the else branch in an earlier bind shows again
        // when data returns.
        binding.playedContainer.isVisible = true
        when {
            // Branches are checked in order. A starter with 90 or more minutes, e.g. first=1 and
            // minutesPlayed=95, gets the full-match starter label and no minute text.
            starter != null && starter == 1 && playedMinute >= 90 -> {
                binding.tvFirst.text = "全场首发"
                binding.tvPlayed.text = ""
                binding.tvPlayed.clearDrawables()
            }
            // A starter with fewer minutes, e.g. 67, shows 67' with the sub-out icon.
            starter != null && starter == 1 && playedMinute > 0 -> {
                binding.tvFirst.text = "首发"
                binding.tvPlayed.text = "${playedMinute}'"
                binding.tvPlayed.setDrawables(R.mipmap.icon_soccer_event_sub_out, 12f, 12f, Gravity.START)
            }
            // Any other non-null first value is labeled as a substitute. Example: minutesPlayed=30
            // shows 60' (90 minus 30) with the sub-in icon, while 90 or more shows no minute text.
            starter != null && playedMinute > 0 -> {
                binding.tvFirst.text = "替补"
                if (playedMinute < 90) {
                    binding.tvPlayed.text = "${90 - playedMinute}'"
                    binding.tvPlayed.setDrawables(R.mipmap.icon_soccer_event_sub_in, 12f, 12f, Gravity.START)
                } else {
                    binding.tvPlayed.text = ""
                    binding.tvPlayed.clearDrawables()
                }
            }
            else -> {
                // A null first flag or zero minutes hides the playing-time row.
                binding.playedContainer.isVisible = false
            }
        }
    }
}
