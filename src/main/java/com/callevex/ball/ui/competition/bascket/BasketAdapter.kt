/*
 * Binds one basketball match record to a list row. It builds the start time with a weekday prefix
 * taken from issueNum, and fills in team names, five period scores and a total per team, logos,
 * ranks, article and intelligence counts capped at 99+, the audience count and an anchor avatar or
 * icon. Rows are recycled, so each branch that shows a value also sets or clears it in the other
 * case. The follow star, the row base and the date text are registered as child click targets.
 */
package com.callevex.ball.ui.competition.bascket

import android.annotation.SuppressLint
import android.widget.TextView
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.dpF
import com.callevex.ball.common.ext.expandTouchArea
import com.callevex.ball.common.ext.formatTime
import com.callevex.ball.common.ext.toColorInt
import com.callevex.ball.common.ext.toReadableString
import com.callevex.ball.common.util.LogUtil
import com.callevex.ball.common.util.loadImage
import com.callevex.ball.common.util.loadTeamLogo
import com.callevex.ball.databinding.ItemBasketNewBinding
import com.callevex.ball.model.CompetitionInfo
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

/**
 *
 * 匹配列表adapter
 */
open class BasketAdapter : BaseVbAdapter<CompetitionInfo, ItemBasketNewBinding>(ItemBasketNewBinding::inflate) {
    // 星期的数组
    private val WEEK = listOf("", "周一", "周二", "周三", "周四", "周五", "周六", "周日")

    init {
        // These three views are registered with the base adapter as child click targets, so taps
        // on them go to its child-click handling instead of only the whole-row click.
        addChildClickViewIds(R.id.basketBase, R.id.imageFollow, R.id.textDate)
    }

    /**
     * 文本显示
     * @param view
     * @param num
     */
    fun checkShow(view: TextView, num: Int) {
        // Zero or negative counts hide the view, and the text is only replaced when it is shown,
        // so a hidden view keeps its old text.
        val isShow = num > 0
        view.isVisible = isShow
        if (isShow) view.setText(num.toString())
    }

    fun isValidHexColor(colorStr: String?): Boolean {
        // Only "#" followed by exactly six hex digits passes. So "#1A2B3C" is accepted, while
        // "#FFF" and an eight-digit "#FF1A2B3C" are rejected, and null returns false.
        val hexColorRegex = Regex("^#[0-9A-Fa-f]{6}$")
        return colorStr != null && hexColorRegex.matches(colorStr)
    }

    override fun onViewCreated(holder: VBViewHolder<ItemBasketNewBinding>) {
        // Done once per created holder, not on every bind, so the star gets a touch area 30dp
        // larger without repeating the work for recycled rows.
        holder.binding.imageFollow.expandTouchArea(30.dp())
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: VBViewHolder<ItemBasketNewBinding>, item: CompetitionInfo) {
        // A missing match time falls back to 0 so formatTime always gets a value.
        val date = item.matchTime ?: 0L
        holder.binding.competitionName.setTextColor(ColorUtils.getColor(R.color.grayColor7))
        val issueNum = item.issueNum
        val week = if (issueNum?.isNotBlank() == true) {
            try {
                // The first character indexes WEEK and the rest is appended, so "3005" gives
                // "周三005 ". A non-digit first character maps to index 0, the empty entry, and 8 or
                // 9 falls outside the list and lands in the catch.
                WEEK[issueNum[0].toString().toIntOrNull() ?: 0] + issueNum.substring(1) + " "
            } catch (e: Exception) {
                // The log call's result is discarded, and let turns the failed parse into an empty
                // prefix.
                LogUtil.e("BasketAdapter", "解析异常${e}").let { "" }
            }
        } else ""
        //处理收藏
        holder.binding.imageFollow.setImageResource(if (item.followed == true) R.mipmap.icon_star_select else R.mipmap.icon_star_unselect)
        // With a weekday prefix only hours and minutes are shown; without one the month and day
        // are added so the date is still visible.
        val formatDate = date.formatTime(if (week.isBlank()) "MM-dd HH:mm" else "HH:mm")
        holder.binding.textDate.text = if (week.isNotBlank()) {
            // SpanUtils colors the segment appended just before each call, so the time is shown in
            // grayColor6 and the weekday text in grayColor9.
            SpanUtils().apply {
                append(formatDate).setForegroundColor(ColorUtils.getColor(R.color.grayColor6))
                    .append(week)
                    .setForegroundColor(ColorUtils.getColor(R.color.grayColor9))
            }.create()
        } else {
            formatDate
        }
        // 主客队名称
        holder.binding.homeTeamLayout.tvTeamName.text = item.homeTeamName
        holder.binding.awayTeamLayout.tvTeamName.text = item.awayTeamName
        // 赛事名
        holder.binding.competitionName.text = item.competition?.competitionStr(false) ?: ""
        // 状态
        holder.binding.textCurState.text = item.basketState
        // statusId values 2 through 9 inclusive are drawn in red; every other value, including
        // null, uses grayColor7.
        holder.binding.textCurState.setTextColor(ColorUtils.getColor(if (item.statusId in 2..9) R.color.redColor else R.color.grayColor7))
        holder.binding.textCurState.requestLayout()
        holder.binding.textDay.isVisible = item.showDay
        // The text is also cleared when the day header is hidden, so a recycled row keeps no stale
        // date.
        if (item.showDay) holder.binding.textDay.text = date.formatTime("yyyy-MM-dd EEEE") else holder.binding.textDay.text = ""
        // Indexes 0 to 5 are read from each list, so it must hold at least six entries: five
        // period columns, then the total at index 5.
        val home = item.getBasketScoreList(true)
        val away = item.getBasketScoreList(false)
        // 主队比分
        holder.binding.homeTeamLayout.textClass1.text = home[0].toString()
        holder.binding.homeTeamLayout.textClass2.text = home[1].toString()
        holder.binding.homeTeamLayout.textClass3.text = home[2].toString()
        holder.binding.homeTeamLayout.textClass4.text = home[3].toString()
        holder.binding.homeTeamLayout.textClass5.text = home[4].toString()
        holder.binding.homeTeamLayout.textTotal.text = home[5].toString()
        // 客队比分
        holder.binding.awayTeamLayout.textClass1.text = away[0].toString()
        holder.binding.awayTeamLayout.textClass2.text = away[1].toString()
        holder.binding.awayTeamLayout.textClass3.text = away[2].toString()
        holder.binding.awayTeamLayout.textClass4.text = away[3].toString()
        holder.binding.awayTeamLayout.textClass5.text = away[4].toString()
        holder.binding.awayTeamLayout.textTotal.text = away[5].toString()

        holder.binding.homeTeamLayout.ivLogo.loadTeamLogo(item.homeTeamLogo, false)
        holder.binding.awayTeamLayout.ivLogo.loadTeamLogo(item.awayTeamLogo, true)
        holder.binding.textBtm.text = item.note
        // Counts above 99 collapse to "99+"; for example 150 gives "观点99+". A count of zero or
        // less hides the label entirely.
        holder.binding.tvPlan.text = "观点" + if (item.articleNum > 99) "99+" else item.articleNum.toString()
        holder.binding.tvPlan.isVisible = item.articleNum > 0
        holder.binding.tvReport.text = "情报" + if (item.intelligenceCount > 99) "99+" else item.intelligenceCount.toString()
        holder.binding.tvReport.isVisible = item.intelligenceCount > 0
        // 展示观看人数
        holder.binding.tvAudienceCount.text = (item.watchUserCount).toReadableString(0)
        // The count text and its icon share the same rule, so both appear or disappear together.
        holder.binding.tvAudienceCount.isVisible = item.watchUserCount > 0
        holder.binding.ivAudienceCount.isVisible = item.watchUserCount > 0

        // Blank positions become empty strings. A position is shown only if it parses as a
        // positive integer, for example "7" gives "[7]", while "0" or "abc" clears the rank.
        val homePosition = item.homePosition.ifBlank { "" }
        val awayPosition = item.awayPosition.ifBlank { "" }
        // 主队排名
        if (homePosition.toIntOrNull() != null && homePosition.toInt() > 0)
            holder.binding.homeTeamLayout.tvRank.text = "[${homePosition}]"
        else
            holder.binding.homeTeamLayout.tvRank.text = ""
        // 客队排名
        if (awayPosition.toIntOrNull() != null && awayPosition.toInt() > 0)
            holder.binding.awayTeamLayout.tvRank.text = "[${awayPosition}]"
        else
            holder.binding.awayTeamLayout.tvRank.text = ""
        // coverageMlive == 1 或有主播头像时展示主播相关信息
        holder.binding.aniImage.isVisible = (item.coverageMlive == 1 || !item.liveAuthorAvatar.isNullOrBlank())
        // The avatar takes priority over the fixed icon and gets rounded corners and a border. The
        // icon branch sets both back to zero because a recycled view may still carry the avatar
        // styling.
        if (!item.liveAuthorAvatar.isNullOrBlank()) {
            holder.binding.aniImage.loadImage(item.liveAuthorAvatar)
            holder.binding.aniImage.cornerRadius = 10.dpF()
            holder.binding.aniImage.borderWidth = 1.dpF()
        } else if (item.coverageMlive == 1) {
            holder.binding.aniImage.loadImage(R.mipmap.icon_ani)
            holder.binding.aniImage.cornerRadius = 0f
            holder.binding.aniImage.borderWidth = 0f
        }
        // 状态为10时隐藏主播图标
        holder.binding.aniImage.isVisible = holder.binding.aniImage.isVisible && item.statusId != 10
        // 状态为10时隐藏收藏按钮
        holder.binding.imageFollow.isVisible = item.statusId != 10
        if (isValidHexColor(item.competitionNameColor)) {
            holder.binding.competitionName.setTextColor(item.competitionNameColor.toColorInt()!!)
        }
    }
}
