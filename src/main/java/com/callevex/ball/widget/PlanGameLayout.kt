/*
 * Builds a vertical stack of match cards for one article. updateData turns each match into a
 * PlanGameInfo, using a soccer or basketball builder picked by categoryType. It then inflates one
 * item binding per game and hands that data to the binding's child views. The builders split
 * comma-separated odds strings from jcInfoVO into options, attach the picked and result indexes,
 * and map the match history into records. isPlan decides whether the picks, records and divider
 * lines are filled in, or passed empty lists and hidden.
 */
package com.callevex.ball.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.isGone
import com.callevex.ball.common.ext.formatTime
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.constant.LotteryConstant
import com.callevex.ball.databinding.ItemPlanGameBinding
import com.callevex.ball.model.ArticleInfo
import com.callevex.ball.model.LotteryInfo

/**
 * Holds no state of its own; every call to updateData rebuilds all child cards from the given
 * article.
 */
class PlanGameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        // Cards are added one after another by updateData, so vertical orientation stacks them top
        // to bottom in match order.
        orientation = VERTICAL
    }

    /**
     * Builds up to three primary markets (sf, rf, dxf) in that order; the other-market list is
     * always empty for basketball.
     */
    private fun createBasketGameInfo(articleInfo: ArticleInfo, matchInfo: LotteryInfo): PlanGameInfo {
        val list = arrayListOf<PlanPrimaryInfo>()
        // A market is skipped only when buyType is true and it has no picked index; with buyType
        // false or null it is kept even without picks.
        if (!(articleInfo.buyType == true && matchInfo.sfIndex.isNullOrEmpty())) {
            // A null or blank odds string gives null here, so the market is left out; "1.50,2.30"
            // splits into two odds strings.
            val array = matchInfo.jcInfoVO?.sf?.takeIf { it.isNotBlank() }?.split(",")
            if (!array.isNullOrEmpty()) {
                val index = matchInfo.sfIndex
                // getOrElse keeps a short odds array from throwing; a missing entry is shown with
                // empty odds.
                val option0 = PlanPrimaryOption(LotteryConstant.sfLabel[0], array.getOrElse(0) { "" }, 0)
                val option1 = PlanPrimaryOption(LotteryConstant.sfLabel[1], array.getOrElse(1) { "" }, 1)
                val option = PlanPrimaryInfo("主队\n0", index, matchInfo.sfResultIndex, listOf(option0, option1))
                list.add(option)
            }
        }
        if (!(articleInfo.buyType == true && matchInfo.rfIndex.isNullOrEmpty())) {
            val array = matchInfo.jcInfoVO?.rf?.takeIf { it.isNotBlank() }?.split(",")
            if (!array.isNullOrEmpty()) {
                val index = matchInfo.rfIndex
                // Element 0 is not offered as an option but joined into the title under label 0;
                // for "a,b,c" the options carry b and c with curVal 1 and 2.
                val option1 = PlanPrimaryOption(LotteryConstant.rfLabel[1], array.getOrElse(1) { "" }, 1)
                val option2 = PlanPrimaryOption(LotteryConstant.rfLabel[2], array.getOrElse(2) { "" }, 2)
                val option = PlanPrimaryInfo(
                    LotteryConstant.rfLabel[0] + "\n" + array.getOrElse(0) { "" }, index,
                    matchInfo.rfResultIndex, listOf(option1, option2)
                )
                list.add(option)
            }
        }
        if (!(articleInfo.buyType == true && matchInfo.dxfIndex.isNullOrEmpty())) {
            val array = matchInfo.jcInfoVO?.dxf?.takeIf { it.isNotBlank() }?.split(",")
            if (!array.isNullOrEmpty()) {
                val index = matchInfo.dxfIndex
                val option1 = PlanPrimaryOption(LotteryConstant.dxfLabel[1], array.getOrElse(1) { "" }, 1)
                val option2 = PlanPrimaryOption(LotteryConstant.dxfLabel[2], array.getOrElse(2) { "" }, 2)
                val option = PlanPrimaryInfo(
                    LotteryConstant.dxfLabel[0] + "\n" + array.getOrElse(0) { "" }, index,
                    matchInfo.dxfResultIndex, listOf(option1, option2)
                )
                list.add(option)
            }
        }
        val listOther = arrayListOf<PlanOtherInfo>()
        // A null history list yields no records; the sixth and eighth record fields are fixed to
        // "" and 0 for every entry.
        val historyList = matchInfo.historyMatch?.map {
            PlanRecordInfo(
                it.matchTime.formatTime("yyyy.MM.dd"),
                it.competitionName,
                it.homeTeamName,
                it.awayTeamName,
                it.matchScoreStr(),
                "",
                it.matchScoreCompare(),
                0,
            )
        } ?: emptyList()
        // Both builders pass false first and format the match time with seconds, while history
        // dates use the shorter dotted format.
        return PlanGameInfo(
            false,
            matchInfo.gameDesc(), matchInfo.matchInfoVO?.matchTime.formatTime("yyyy-MM-dd HH:mm:ss"),
            matchInfo.matchInfoVO, list, listOther, historyList.toMutableList()
        )
    }

    /**
     * Builds the spf and rq primary markets, then up to three other markets (bf, jq, bqc) that
     * list only the picked options.
     */
    private fun createSoccerGameInfo(articleInfo: ArticleInfo, matchInfo: LotteryInfo): PlanGameInfo {
        val list = arrayListOf<PlanPrimaryInfo>()
        // buyType 为 true 且没有指数时跳过
        if (!(articleInfo.buyType == true && matchInfo.spfIndex.isNullOrEmpty())) {
            val array = matchInfo.jcInfoVO?.spf?.takeIf { it.isNotBlank() }?.split(",")
            if (!array.isNullOrEmpty()) {
                val index = matchInfo.spfIndex
                val option0 = PlanPrimaryOption(LotteryConstant.spfLabel[0], array.getOrElse(0) { "" }, 0)
                val option1 = PlanPrimaryOption(LotteryConstant.spfLabel[1], array.getOrElse(1) { "" }, 1)
                val option2 = PlanPrimaryOption(LotteryConstant.spfLabel[2], array.getOrElse(2) { "" }, 2)
                // Unlike rq, spf offers array positions 0 to 2 as options under a fixed title.
                val option = PlanPrimaryInfo("让球\n0", index, matchInfo.spfResultIndex, listOf(option0, option1, option2))
                list.add(option)
            }
        }
        if (!(articleInfo.buyType == true && matchInfo.rqIndex.isNullOrEmpty())) {
            val array = matchInfo.jcInfoVO?.rq?.takeIf { it.isNotBlank() }?.split(",")
            if (!array.isNullOrEmpty()) {
                val index = matchInfo.rqIndex
                // As with rf, element 0 goes into the title and positions 1 to 3 become options
                // with matching curVal.
                val option1 = PlanPrimaryOption(LotteryConstant.rqLabel[1], array.getOrElse(1) { "" }, 1)
                val option2 = PlanPrimaryOption(LotteryConstant.rqLabel[2], array.getOrElse(2) { "" }, 2)
                val option3 = PlanPrimaryOption(LotteryConstant.rqLabel[3], array.getOrElse(3) { "" }, 3)
                val option = PlanPrimaryInfo(
                    LotteryConstant.rqLabel[0] + "\n" + array.getOrElse(0) { "" }, index,
                    matchInfo.rqResultIndex, listOf(option1, option2, option3)
                )
                list.add(option)
            }
        }
        // Each other market is added only when it has at least one pick and a non-blank odds
        // string; take(3) keeps at most the first three picks.
        val listOther = arrayListOf<PlanOtherInfo>()
        // 比分
        matchInfo.bfIndex?.take(3)?.takeIf { it.isNotEmpty() }
            ?.let { index ->
                val array = matchInfo.jcInfoVO?.bf?.takeIf { it.isNotBlank() }?.split(",")
                if (!array.isNullOrEmpty()) {
                    // Each picked order is used as a position into both the label table and the
                    // odds array, so picks [0, 5] produce two options with labels and odds from
                    // positions 0 and 5; a position past either end yields "".
                    val options = index.map { order ->
                        PlanOtherOption(
                            label = LotteryConstant.bfLabel.getOrElse(order) { "" },
                            odds = array.getOrElse(order) { "" },
                            curVal = order,
                        )
                    }
                    listOther.add(
                        PlanOtherInfo(
                            "比分", index, matchInfo.bfResultIndex, options
                        )
                    )
                }
            }
        // 总进球数
        matchInfo.jqIndex?.take(3)?.takeIf { it.isNotEmpty() }
            ?.let { index ->
                val array = matchInfo.jcInfoVO?.jq?.takeIf { it.isNotBlank() }?.split(",")
                if (!array.isNullOrEmpty()) {
                    val options = index.map { order ->
                        PlanOtherOption(
                            label = LotteryConstant.jqLabel.getOrElse(order) { "" },
                            odds = array.getOrElse(order) { "" },
                            curVal = order,
                        )
                    }
                    listOther.add(
                        PlanOtherInfo(
                            "总进球数", index, matchInfo.jqResultIndex, options
                        )
                    )
                }
            }
        // 半全场
        matchInfo.bqcIndex?.take(3)?.takeIf { it.isNotEmpty() }
            ?.let { index ->
                val array = matchInfo.jcInfoVO?.bqc?.takeIf { it.isNotBlank() }?.split(",")
                if (!array.isNullOrEmpty()) {
                    val options = index.map { order ->
                        PlanOtherOption(
                            label = LotteryConstant.bqcLabel.getOrElse(order) { "" },
                            odds = array.getOrElse(order) { "" },
                            curVal = order,
                        )
                    }
                    listOther.add(
                        PlanOtherInfo(
                            "半全场", index, matchInfo.bqcResultIndex, options
                        )
                    )
                }
            }
        val historyList = matchInfo.historyMatch?.map {
            PlanRecordInfo(
                it.matchTime.formatTime("yyyy.MM.dd"),
                it.competitionName,
                it.homeTeamName,
                it.awayTeamName,
                it.matchScoreStr(),
                "",
                it.matchScoreCompare(),
                0,
            )
        } ?: emptyList()
        return PlanGameInfo(
            false,
            matchInfo.gameDesc(), matchInfo.matchInfoVO?.matchTime.formatTime("yyyy-MM-dd HH:mm:ss"),
            matchInfo.matchInfoVO, list, listOther, historyList.toMutableList()
        )
    }

    /**
     * Views are cleared first so repeated calls replace the cards instead of appending to them.
     */
    fun updateData(info: ArticleInfo, gameAction: (PlanGameInfo) -> Unit) {
        removeAllViews()
        val list = arrayListOf<PlanGameInfo>()
        // A categoryType other than 1 or 2 adds no game, leaving the layout empty; a null match
        // list does the same.
        info.matches?.forEach { data ->
            when (info.categoryType) {
                // 足球
                1 -> list.add(createSoccerGameInfo(info, data))
                // 篮球
                2 -> list.add(createBasketGameInfo(info, data))
            }
        }
        // isSoccer is true only when categoryType is not 2, buyType is not true and the article is
        // a plan; it is passed to planOtherView.
        val isPlan = info.isPlan()
        // 如果不是篮球，并且不是串关，并且是计划
        val isSoccer = info.categoryType != 2 && info.buyType != true && isPlan
        list.forEach {
            // The binding is inflated without attaching so that addView below appends it at the
            // end in list order.
            val b = ItemPlanGameBinding.inflate(context.inflate, this, false)
            b.planGameView.updateData(it, gameAction)
            if (isPlan) {
                b.planPrimaryView.updateData(it, it.primaryList)
                b.planOtherView.updateData(it, isSoccer, it.otherList)
                b.recordView.updateData(it.recordList)
                // The plan divider hides only when both the primary and other lists are empty;
                // with one sfIndex market and no others it stays visible.
                b.planLineView.isGone = it.primaryList.isEmpty() && it.otherList.isEmpty()
                b.recordLineView.isGone = it.recordList.isEmpty()
            } else {
                // Non-plan articles still show the game header, but pass empty lists to the pick
                // and record views and hide both dividers.
                b.planPrimaryView.updateData(it, emptyList())
                b.planOtherView.updateData(it, false, emptyList())
                b.recordView.updateData(emptyList())
                b.planLineView.isGone = true
                b.recordLineView.isGone = true
            }
            addView(b.root)
        }
    }

}
