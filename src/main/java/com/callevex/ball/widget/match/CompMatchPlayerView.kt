/*
 * Shows either the best player's avatar, team logo, name and colored rating, or, when no player is
 * shown, a standalone W/D/L badge. The badge appears only for a valid, ended match. When a player
 * is shown, the result moves to the smaller tvMatchResultMin instead.
 */
package com.callevex.ball.widget.match

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible

import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.util.loadCompTeamLogo
import com.callevex.ball.common.util.loadSoccerAvatar
import com.callevex.ball.databinding.LayoutCompMatchBestPlayerBinding
import com.callevex.ball.model.MatchBestPlayer
import com.callevex.ball.model.MatchInfo

import java.util.Locale

/**
 * 最佳球员
 */
class CompMatchPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = LayoutCompMatchBestPlayerBinding.inflate(getInflate(context), this, true)

    /**
     * 赛果Text、赛果背景色
     */
    private fun getMatchResult(diff: Int): Pair<String, String> {
        // Only the sign of diff matters: 2 gives W, -1 gives L and 0 gives D, each paired with the
        // hex color later passed to Color.parseColor.
        if (diff > 0) return "W" to "#CE2E21"
        if (diff < 0) return "L" to "#2DB41A"
        return "D" to "#FF7F10"
    }

    /**
     * 球员评分颜色渐变
     * 漆红->深橙色->橙黄色->绿色->浅绿色
     */
    private fun getPlayerRatingColor(rating: Double): String {
        // Thresholds are checked from the top, so 7.4 falls into the third band and anything under
        // 6.5 takes the last color.
        return when {
            rating >= 9.0 -> "#CE2E21"
            rating >= 8.0 -> "#FF7F10"
            rating >= 7.0 -> "#F4BC5B"
            rating >= 6.5 -> "#2DB41A"
            else -> "#84E077"
        }
    }

    fun updateLayout(info: MatchInfo, scoreDiff: Int, statsEmpty: Boolean = false) {
        val player = if (statsEmpty) null else info.bestPlayer  // 统计数据为空时不展示最佳球员数据
        val result = if (info.isValidStatus() && info.isEnd()) getMatchResult(scoreDiff) else null
        // 赛果信息
        binding.tvMatchResult.run {
            // The large badge shows only when there is no player, so it and the player layout
            // never appear together.
            isVisible = player == null && result != null
            if (result != null) {
                text = result.first
                shapeDrawableBuilder.setSolidColor(Color.parseColor(result.second)).intoBackground()
            }
        }
        binding.playerLayout.isVisible = player != null
        // Returns early when no player is shown, leaving the player views hidden with their
        // earlier contents.
        player ?: return
        // 球员头像
        binding.ivPlayerLogo.loadSoccerAvatar(player.playerLogo)
        // 球员球队明细
        binding.ivTeamLogo.loadCompTeamLogo(player.teamLogo, 0)
        binding.tvPlayerName.text = player.playerName
        // 球员评分
        binding.tvRating.run {
            val color = getPlayerRatingColor(player.rating)
            // Locale.ROOT keeps a dot as the decimal separator on every device locale, so 8.26
            // shows as 8.3.
            text = String.format(Locale.ROOT, "%.1f", player.rating)
            DrawableCompat.setTint(background, Color.parseColor(color))
        }
        // 赛果2
        binding.tvMatchResultMin.run {
            isVisible = result != null
            if (result != null) {
                text = result.first
                shapeDrawableBuilder.setSolidColor(Color.parseColor(result.second)).intoBackground()
            }
        }
    }
}
