/*
 * Holds one match offered for betting, as the server sends it, and turns its comma-separated odds
 * and sale-status strings into lists for the UI. Each play type has two methods: one splits its
 * odds string through toList, and the other reads one position of the split sellStatus and checks
 * whether it equals "2". issueNum feeds groupFlag and jcInfo, which both map its first character
 * into weekList. matchTime feeds isSoldOut and sortFlag through toTimestamp.
 */
package com.callevex.ball.model

import androidx.annotation.Keep
import com.callevex.ball.common.ext.ifNullOrBlank
import com.callevex.ball.common.ext.toTimestamp
import com.callevex.ball.common.util.AppRoute
import com.callevex.ball.constant.timestampFromServer
import com.callevex.ball.constant.weekList

@Keep
class LotteryBetMatchDTO(
    val id: Long,
    val matchId: Long,
    var categoryType: Int?,

    val comp: String?,
    val shortComp: String?,

    /** 期号 */
    val issue: String?,
    /** 期排 - （""，"周一001"，"周一002"） */
    val issueNum: String?,
    /**
     * 比赛时间
     * yyyy-MM-dd HH:mm:ss
     */
    val matchTime: String?,

    val createTime: String?,
    val updateTime: String?,

    val home: String?,
    val homeLogo: String?,
    val shortHome: String?,
    val away: String?,
    val awayLogo: String?,
    val shortAway: String?,
    val homeTeamPosition: String?,
    val awayTeamPosition: String?,

    /** 各玩法销售状态 - spf,rq,bf,jq,bqc,sf,rf,dxf */
    val sellStatus: String?,
    /**
     * [主 ,平 ,客 ]
     * (1.245,3.69,1.76)
     * "4.42,3.29,1.628"
     */
    val spf: String?,

    /**
     * [变化值 ,主 ,平 ,客 ]
     * "+2,1.55,3.5,4"
     */
    val rq: String?,

    /**
     * 各比分赔率
     * 负其他,0:0,1:0,2:0,3:0,4:0,2:2,3:3,4:4,2:1,3:1,4:1,3:2,4:2,4:3,胜其他,0:1,0:2,0:3,0:4,1:2,1:3,1:4,2:3,2:4,3:4
     * 46,24.4,7.6,12.4,43,11.15,7.55,25,7.5,9.25,12.2,18.4,25.2,40,3.85,27,13.8,14.4,30,22.8,19.4,34.8,39.6,22.6,37.6,70
     */
    val bf: String?,

    /** 进球数 - "5.3,3.4,2.05,2.13,2.94,5.45,12.4,26"	 */
    val jq: String?,

    /**
     * 胜-胜,胜-平,胜-负,平-胜,平-平,平-负,负-胜,负-平,负-负
     * "2.35,11.5,18.75,4.39,4.1,7.25,5.4,9.25,3.82"
     */
    val bqc: String?,

    /** 篮球，客,主 */
    val sf: String?,

    /**
     * 篮球，变化值 ,客 ,主
     * "+11,1.695,2.05"
     */
    val rf: String?,

    /**
     * 篮球
     * 变化值，大/小，小/大
     */
    val dxf: String?,

    /** 篮球 - [客 1-5 ,主 1-5 ,客 6-10 ,主 6-10 ,客 11-15 ,... ,客 24以上 ,主 24以上 ] */
    val sfc: String?,
) {

    /**
     * @param isShowPosition - 显示主客队排名
     */
    fun awayTeamName(isShowPosition: Boolean = true): String {
        // Falls back to the full name when the short name is null or blank. The rank goes after
        // the name, as in "Away[5]", while homeTeamName puts it before.
        return buildString {
            append(shortAway.ifNullOrBlank { away.orEmpty() })
            if (isShowPosition && !awayTeamPosition.isNullOrBlank()) {
                append("[$awayTeamPosition]")
            }
        }
    }

    fun bf() = toList(bf)
    /**
     * Reads position 2 of the split sellStatus. A null or blank sellStatus gives an empty list, so
     * getOrNull yields null and the result is false.
     */
    fun bfSingle() = toList(sellStatus).getOrNull(2) == "2"

    fun bqc() = toList(bqc)
    fun bqcSingle() = toList(sellStatus).getOrNull(4) == "2"

    fun dxf() = toList(dxf)
    /**
     * Reads the same sellStatus position 2 as bfSingle.
     */
    fun dxfSingle() = toList(sellStatus).getOrNull(2) == "2"

    fun groupFlag(): String {
        if (issueNum.isNullOrBlank()) return "unknown"
        val zeroOrDigit = issueNum.take(1)
        // The first character must be a digit. "5001" gives index 4, while a non-digit start such
        // as "周一001" gives 0 - 1 = -1. getOrNull turns -1, or any index past the end of weekList,
        // into null, which becomes "unknown".
        val weekIndex = (zeroOrDigit.toIntOrNull() ?: 0) - 1
        return weekList.getOrNull(weekIndex) ?: "unknown"
    }

    /**
     * @param isShowPosition - 显示主客队排名
     */
    fun homeTeamName(isShowPosition: Boolean = true): String {
        return buildString {
            if (isShowPosition && !homeTeamPosition.isNullOrBlank()) {
                append("[$homeTeamPosition]")
            }
            append(shortHome.ifNullOrBlank { home.orEmpty() })
        }
    }

    /** 是不是销售截止 */
    fun isSoldOut(): Boolean {
        // The sale counts as closed when sellStatus is blank or matchTime cannot be parsed.
        // Otherwise it is closed when every status entry is "3" or timestampFromServer has reached
        // the match time.
        if (sellStatus.isNullOrBlank()) return true
        val matchTime = matchTime.toTimestamp() ?: return true
        return sellStatus.split(",")
            .all { it == "3" } || timestampFromServer >= matchTime
    }

    /**
     * 竞彩信息
     * 如 - 周五001
     */
    fun jcInfo(): String {
        if (issueNum.isNullOrBlank()) return ""
        val zeroOrDigit = issueNum.take(1)
        val digits = issueNum.drop(1)
        // Uses the same index rule as groupFlag, but an unknown weekday is simply left out. "5001"
        // gives the weekList entry at index 4 followed by "001", while "x001" gives just "001".
        val weekIndex = (zeroOrDigit.toIntOrNull() ?: 0) - 1
        val week = weekList.getOrNull(weekIndex)
        return buildString {
            if (!week.isNullOrBlank()) append(week)
            if (digits.isNotBlank()) append(digits)
        }
    }

    fun jq() = toList(jq)
    fun jqSingle() = toList(sellStatus).getOrNull(3) == "2"

    fun rf() = toList(rf)
    fun rfSingle() = toList(sellStatus).getOrNull(1) == "2"

    fun routeUrl(): String? {
        // A matchId of 0 or a missing categoryType means no route can be built, so null is
        // returned instead of a URL.
        val matchId = matchId.takeIf { it != 0L } ?: return null
        val categoryType = categoryType ?: return null
        return AppRoute.createContestRouteUrl(matchId.toString(), categoryType.toString())
    }

    fun rq() = toList(rq)
    fun rqSingle() = toList(sellStatus).getOrNull(1) == "2"

    fun sf() = toList(sf)
    fun sfSingle() = toList(sellStatus).getOrNull(0) == "2"

    fun sfc() = toList(sfc)
    fun sfcSingle() = toList(sellStatus).getOrNull(3) == "2"

    /**
     * Matches whose time cannot be parsed get Long.MAX_VALUE, so an ascending sort puts them last.
     */
    fun sortFlag() = matchTime.toTimestamp() ?: Long.MAX_VALUE

    fun spf() = toList(spf)
    fun spfSingle() = toList(sellStatus).getOrNull(0) == "2"

    /**
     * Null or blank input gives an empty list. Entries are not trimmed, so rq "+2,1.55,3.5,4"
     * yields four strings, with the sign kept on the first.
     */
    private fun toList(str: String?) = str?.takeIf { it.isNotBlank() }?.split(",").orEmpty()
}
