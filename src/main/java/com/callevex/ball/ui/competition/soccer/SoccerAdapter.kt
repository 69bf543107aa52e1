/*
 * Binds each CompetitionInfo to one soccer list row of ItemSoccerNewBinding through the
 * BaseVbAdapter base. convert fills every view on each bind: the day header, time plus issue
 * label, score, team names and logos, ranks, card counts, half-time and corner figures, the last
 * two incidents per side, and the live avatar or animation icon. Holders are reused, so most views
 * are reset or set in both branches, which keeps one match's values from showing on another row.
 * Ranges of statusId decide which blocks show and which colors apply. init registers child views
 * for click handling, and onViewCreated runs once per created holder.
 */
package com.callevex.ball.ui.competition.soccer

import android.annotation.SuppressLint
import android.widget.TextView
import androidx.core.view.isGone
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
import com.callevex.ball.databinding.ItemSoccerNewBinding
import com.callevex.ball.model.CompetitionInfo
import com.callevex.ball.model.IncidentData
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

/**
 * 足球列表
 */
open class SoccerAdapter : BaseVbAdapter<CompetitionInfo,ItemSoccerNewBinding>(ItemSoccerNewBinding::inflate) {

    /**
     * Index 0 is empty and 1 to 7 are weekday labels, so the first digit of issueNum picks the
     * label directly.
     */
    private val WEEK = listOf("","周一","周二","周三","周四","周五","周六","周日",)

    init {
        // Registers the row, star and date views so that clicks on them are reported as child
        // clicks.
        addChildClickViewIds(R.id.soccerBase,R.id.imageFollow,R.id.textDate)
    }
    /**
     * Hides the view for zero or negative counts and only writes text when the count is positive;
     * a hidden recycled view may keep old text.
     */
    fun checkShow(view: TextView, num: Int){
        view.isVisible = num > 0
        if (num > 0) {
            view.text = num.toString()
        }
    }
    /**
     * Accepts only the six-digit #RRGGBB form, so "#FF0000" passes while "#F00", "#80FF0000" and
     * null are rejected.
     */
    fun isValidHexColor(color: String?): Boolean {
        val hexColorRegex = Regex("^#[0-9A-Fa-f]{6}$")
        return color != null && hexColorRegex.matches(color)
    }
    override fun onViewCreated(holder: VBViewHolder<ItemSoccerNewBinding>) {
        // Done once per holder rather than per bind, because the enlarged touch area does not
        // depend on the item.
        holder.binding.imageFollow.expandTouchArea(30.dp)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: VBViewHolder<ItemSoccerNewBinding>, item: CompetitionInfo) {
        item.apply {
            holder.binding.apply {
                val time = matchTime ?: 0L
                // Resets to the default color first, since a reused row may still carry the custom
                // color of the previous item.
                competitionName.setTextColor(ColorUtils.getColor(R.color.grayColor7))
                var issue = ""
                try {
                    // Example: issueNum "3001" gives " 周三 001". A non-digit first character maps
                    // to index 0 and gives an empty label. A digit of 8 or 9 overflows WEEK, the
                    // exception is caught below, and issue stays empty.
                    issue = issueNum?.let {issueItem->
                        if (issueItem.isNotBlank()) {
                            " ${WEEK[issueItem[0].toString().toIntOrNull()?:0] } ${issueItem.substring(1)}"
                        } else {
                            ""
                        }
                    }?:""
                } catch (e: Exception) {
                    LogUtil.e("BasketAdapter", "解析异常$e")
                }

                textDay.isGone = !showDay
                if (showDay){
                    textDay.text = time.formatTime("yyyy-MM-dd EEEE")
                }else{
                    textDay.text = ""
                }
                imageFollow.setImageResource(if (item.followed == true) R.mipmap.icon_star_select else R.mipmap.icon_star_unselect)
                // With no issue label the date is included; with one, only the hour is shown and
                // the label follows in a second color.
                textDate.text = time.formatTime(if (issue.isBlank()) "MM-dd HH:mm" else "HH:mm").let {
                    if (issue.isNotBlank()) {
                        SpanUtils()
                            .append(it).setForegroundColor(ColorUtils.getColor(R.color.grayColor6))
                            .append(issue).setForegroundColor(ColorUtils.getColor(R.color.grayColor9))
                            .create()
                    } else {
                        it
                    }
                }
                textScore.text = getScore()
                // statusId below 2 uses the gray color; any value from 2 upward uses red.
                textScore.setTextColor(ColorUtils.getColor(if (statusId < 2) R.color.grayColor6 else R.color.redColor))

                textLeftName.text = homeTeamName
                textRightName.text = awayTeamName
                competitionName.text = competition?.competitionStr(false)?:""

                textCurState.text = stateShow
                textCurState.setTextColor(
                    ColorUtils.getColor(
                        if (statusId in 2..7) R.color.redColor
                        else R.color.grayColor7
                    )
                )
                // Asks for a new layout pass after the state text and its color change.
                textCurState.requestLayout()

                imageIconLeft.loadTeamLogo(homeTeamLogo, false)
                imageIconRight.loadTeamLogo(awayTeamLogo,isAway = true)

                textBtm.text = note

                tvPlan.text = "观点" + if (articleNum > 99) "99+" else articleNum.toString()
                tvPlan.isVisible = articleNum > 0

                tvReport.text = "情报" + if (intelligenceCount > 99) "99+" else intelligenceCount.toString()
                tvReport.isVisible = intelligenceCount > 0

                tvAudienceCount.text = watchUserCount.toReadableString(0)
                tvAudienceCount.isVisible = watchUserCount > 0
                ivAudienceCount.isVisible = watchUserCount > 0
                //排名展示
                val homePosition = item.homePosition?.takeIf { item.homePosition?.isNotBlank() == true }?: ""
                // Only a positive integer is shown: "5" becomes "[5]", while "0", "-1", "abc" and
                // blank all clear the text.
                if (homePosition.toIntOrNull() != null && homePosition.toInt() > 0){
                    tvLRank.text = "[$homePosition]"
                }else{
                    tvLRank.text = ""
                }

                val awayPosition = item.awayPosition?.takeIf { item.awayPosition?.isNotBlank() == true }?: ""
                if (awayPosition.toIntOrNull() != null && awayPosition.toInt() > 0){
                    tvRRank.text = "[$awayPosition]"
                }else{
                    tvRRank.text = ""
                }
                // Index 2 of each score list feeds the red view and index 3 the yellow view;
                // missing entries count as 0 and hide the view.
                checkShow(tvLRed,item.homeScore?.getOrNull(2) ?: 0)
                checkShow(tvRRed,item.awayScore?.getOrNull(2) ?: 0)
                checkShow(tvLYellow,item.homeScore?.getOrNull(3) ?: 0)
                checkShow(tvRYellow,item.awayScore?.getOrNull(3) ?: 0)

                val showAttr = statusId in 2..8
                resultLayout.isVisible = showAttr
                // At statusId 8 both the result block and the bottom block are visible; from 2 to
                // 7 only the result block is.
                btmLayout.isVisible = statusId !in 2..7

                // Clears every result field before filling, so a reused row never shows incidents
                // from another match.
                tvHalf.text = ""
                tvCorner.text = ""
                ltGroupResult.isVisible = false
                lbGroupResult.isVisible = false
                rtGroupResult.isVisible = false
                rbGroupResult.isVisible = false
                lShoot1.text = ""
                lTime1.text = ""
                lShoot2.text = ""
                lTime2.text = ""
                rShoot1.text = ""
                rTime1.text = ""
                rShoot2.text = ""
                rTime2.text = ""
                if (showAttr){
                    // Index 1 of each score list is used for the half-time figure; a missing value
                    // prints as 0.
                    tvHalf.text = "半:${item.homeScore?.getOrNull(1) ?: 0}-${item.awayScore?.getOrNull(1) ?: 0}"
                    tvCorner.text = "角:${item.homeCornerNum ?: 0}-${item.awayCornerNum ?: 0}"
                    // Incidents are split by position 1 and 2, and the last two in list order are
                    // kept: from A, B, C the first row shows B and the second shows C.
                    val leftShootAttr = item.incidentList?.filter{it.position == 1}?.takeLast(2)?: listOf()
                    val rightShootAttr = item.incidentList?.filter{it.position == 2}?.takeLast(2)?: listOf()

                    ltGroupResult.isVisible = leftShootAttr.isNotEmpty()
                    lbGroupResult.isVisible = leftShootAttr.size > 1
                    if (leftShootAttr.isNotEmpty()){
                        lShoot1.text = leftShootAttr[0].playerName ?: ""
                        lTime1.text = "${leftShootAttr[0].time}'"
                        if (leftShootAttr.size > 1){
                            lShoot2.text = leftShootAttr[1].playerName ?: ""
                            lTime2.text = "${leftShootAttr[1].time}'"
                        }
                    }

                    rtGroupResult.isVisible = rightShootAttr.isNotEmpty()
                    rbGroupResult.isVisible = rightShootAttr.size > 1
                    if (rightShootAttr.isNotEmpty()){
                        rShoot1.text = rightShootAttr[0].playerName ?: ""
                        rTime1.text = "${rightShootAttr[0].time}'"
                        if (rightShootAttr.size > 1){
                            rShoot2.text = rightShootAttr[1].playerName ?: ""
                            rTime2.text = "${rightShootAttr[1].time}'"
                        }
                    }

                }
                // The author avatar wins over the animation icon when both are present. The corner
                // and border are set in each branch because a reused view keeps the previous
                // values.
                val showAniImage = coverageMlive == 1 || !liveAuthorAvatar.isNullOrBlank()
                aniImage.isVisible = showAniImage
                if (!liveAuthorAvatar.isNullOrBlank()) {
                    aniImage.loadImage(item.liveAuthorAvatar)
                    aniImage.cornerRadius = 10.dpF
                    aniImage.borderWidth = 1.dpF
                } else if (coverageMlive == 1) {
                    aniImage.loadImage(R.mipmap.icon_ani)
                    aniImage.cornerRadius = 0f
                    aniImage.borderWidth = 0f
                }
                // statusId 8 hides the icon and the star no matter what was set above.
                aniImage.isVisible = aniImage.isVisible && item.statusId != 8
                imageFollow.isVisible = item.statusId != 8
                if (isValidHexColor(item.competitionNameColor)){
                    // Runs only after the regex check, so only a #RRGGBB string reaches the
                    // conversion.
                    competitionName.setTextColor(item.competitionNameColor.toColorInt()!!)
                }
            }
        }

    }

}
