/*
 * Holds both teams' lineups, coaches and referee for one match, and derives per-side starter
 * statistics from the player lists. The four computed properties call getAverageAge or
 * getTotalMarketValue again on every read. Both helpers count only players whose first equals 1.
 * hasLineup reports whether anything for the lineup has been published yet.
 */
package com.callevex.ball.model

import com.callevex.ball.common.ext.formatCount
import com.callevex.ball.common.ext.formatToString

/**
 * 首发与替补
 */
class MatchLineupInfo(
    val confirmed: Int?,
    val homeId: String?,
    val homeName:String?,
    val homeLogo: String?,
    val homeColor: String?,
    val homeFormation: String?,
    val homeCoachName: String?,
    val awayId: String?,
    val awayName:String?,
    val awayLogo: String?,
    val awayColor: String?,
    val awayFormation: String?,
    val awayCoachName: String?,
    val home: List<MatchLineup>?,
    val away: List<MatchLineup>?,
    val refereeInfo: RefereeInfo?
) {

    /**
     * 获取主队首发平均年龄
     */
    val homeAverageAge: String get() = getAverageAge(home)

    /**
     * 获取客队首发平均年龄
     */
    val awayAverageAge: String get() = getAverageAge(away)

    /**
     * 获取主队首发总身价
     */
    val homeTotalMarketValue: String get() = getTotalMarketValue(home)

    /**
     * 获取客队首发总身价
     */
    val awayTotalMarketValue: String get() = getTotalMarketValue(away)

    /** 首发平均年龄（仅统计年龄大于 0 的首发，保留 1 位小数，无则为 0） */
    private fun getAverageAge(list: List<MatchLineup>?): String {
        if (list.isNullOrEmpty())
            return 0.0.formatToString(1)
        // Starters with a null or zero age are dropped so they don't pull the mean down; e.g.
        // starter ages 20, 25 and null give 22.5.
        val players = list.filter { it.first == 1 && (it.age ?: 0) > 0 }
        // A list that has players but no starter with a known age gives the same result as an
        // empty list.
        if (players.isEmpty()) return 0.0.formatToString(1)
        return players.map { it.age ?: 0 }.average().formatToString(1)
    }

    /** 首发总身价（仅首发 `first == 1`，币种缺省为 €） */
    private fun getTotalMarketValue(list: List<MatchLineup>?): String {
        if (list.isNullOrEmpty())
            return ""
        val starters = list.filter { it.first == 1 }
        if (starters.isEmpty()) return ""
        val total = starters.sumOf { it.marketValue ?: 0.0 }
        // The currency is taken from the first starter that has one, and the values are summed
        // without conversion; e.g. values 1.5 and 2.0 with no currency give 3.5 through
        // formatCount(2), followed by €.
        val currency = starters.firstOrNull { !it.marketValueCurrency.isNullOrBlank() }?.marketValueCurrency.orEmpty()
        return "${total.formatCount(2)}${currency.ifBlank { "€" }}"
    }

    /** 阵容已公布：任一侧阵型或球员名单非空 */
    fun hasLineup(): Boolean {
        // Data for either side is enough, so one published team makes this return true.
        if(!homeFormation.isNullOrBlank() || !awayFormation.isNullOrBlank()){
            return true
        }
        if(!home.isNullOrEmpty() || !away.isNullOrEmpty()){
            return true
        }
        return false
    }
}
