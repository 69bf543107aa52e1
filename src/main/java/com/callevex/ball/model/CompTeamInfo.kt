/*
 * Holds a team's profile, league standing, coach, venue and win/draw/loss data as nullable
 * constructor values, and derives display-ready values from them. Each helper reads only these
 * immutable values. When the data it needs is missing or not positive, it returns a fallback:
 * null, an empty string or a default color. Because nothing changes after construction, the
 * helpers can be called in any order and any number of times.
 */
package com.callevex.ball.model

import com.callevex.ball.common.ext.formatCount
import com.callevex.ball.common.ext.ifNullOrBlank
import com.callevex.ball.common.ext.isHexColor
import com.callevex.ball.common.ext.toRgbColorString

/** 球队信息 */
class CompTeamInfo(
    /** 球队id */
    val teamId: String?,
    /** 球队名称 */
    val teamName: String?,
    /** 球队名称(英文) */
    val teamNameEn: String?,
    /** 球队logo */
    val teamLogo: String?,
    /** 赛季id */
    val seasonId: String?,
    /** 联赛id */
    val competitionId: String?,
    /** 联赛名称 */
    val competitionName: String?,
    /** 联赛logo */
    val competitionLogo: String?,
    /** 联赛名称颜色 */
    val competitionNameColor: String?,
    /** 联赛排名 */
    val position: Int?,
    /** 积分 */
    val points: Int?,
    /** 出场数 */
    val matches: Int?,
    /** 球队网址 */
    val website: String?,
    /** 球队建立时间 */
    val foundationTime: Long?,
    /** 球队市值 */
    val marketValue: Double?,
    /** 球队市值货币 */
    val marketValueCurrency: String?,
    /** 国家名称 */
    val countryName: String?,
    /** 国家logo */
    val countryLogo: String?,
    /** 球员总数 */
    val totalPlayers: Int?,
    /** 外国球员数 */
    val foreignPlayers: Int?,
    /** 主教练名字 */
    val coachName: String?,
    /** 主教练年龄 */
    val coachAge: String?,
    /** 主教练生日 */
    val birthday: Long?,
    /** 场馆名字 */
    val venueName: String?,
    /** 场馆所在城市 */
    val venueCity: String?,
    /** 场馆容量 */
    val venueCapacity: String?,
    /** 胜场 */
    val won: Int?,
    /** 平场 */
    val draw: Int?,
    /** 败场 */
    val loss: Int?,
    /** 近期胜场 */
    val recentWon: Int?,
    /** 近期平场 */
    val recentDraw: Int?,
    /** 近期败场 */
    val recentLoss: Int?,
    /** 近期战绩 */
    val recentForm: List<Int>?
) {

    /** 成立时间 */
    fun foundationTime(): Long? {
        // A null, zero or negative timestamp becomes null, so callers never receive 0 or a
        // negative value; for example, -1 returns null.
        return if ((foundationTime ?: 0L) > 0L) foundationTime else null
    }

    /** 选手市值  */
    fun playerMarketValue(): String {
        // A null, zero or negative value gives an empty string. Otherwise the amount comes from
        // formatCount(2), followed by the currency text, with the ifNullOrBlank block supplying
        // "€" as the fallback.
        return if ((marketValue ?: 0.00) <= 0.00) {
            ""
        } else {
            "${marketValue.formatCount(2)}${marketValueCurrency.ifNullOrBlank { "€" }}"
        }
    }

    /** 近期战绩 */
    fun recentList(): List<Int>? {
        // Keeps at most the first five entries. A shorter list is returned whole, and a null form
        // stays null.
        return recentForm?.take(5)
    }

    /** 胜平负 */
    fun recordStr(): String? {
        // The record is built only if at least one count is positive, and missing counts print as
        // 0; for example, won=3, draw=null, loss=1 gives "3/0/1".
        return if ((won ?: 0) > 0 || (draw ?: 0) > 0 || (loss ?: 0) > 0) {
            "${won ?: 0}/${draw ?: 0}/${loss ?: 0}"
        } else {
            // All-zero or all-null counts give null instead of "0/0/0".
            null
        }
    }

    /** 球队背景颜色 */
    fun teamBgColor(def: String = "#D84756"): String {
        // The safe call keeps a null competitionNameColor as null without calling
        // toRgbColorString.
        val defColor = competitionNameColor?.toRgbColorString()
        // Falls back to def, "#D84756" unless given, when the converted value is null, blank or
        // rejected by isHexColor.
        return if (defColor.isNullOrBlank() || !defColor.isHexColor()) {
            def
        } else {
            defColor
        }
    }

    /**
     * Joins the English team name and the venue name with " | " when both are non-blank. Otherwise
     * it returns whichever one is present, or an empty string; for example, "A" and null give "A".
     */
    fun venueStr(): String {
        return if (!teamNameEn.isNullOrBlank() && !venueName.isNullOrBlank()) {
            "${teamNameEn} | ${venueName}"
        } else if (!teamNameEn.isNullOrBlank()) {
            teamNameEn
        } else if (!venueName.isNullOrBlank()) {
            venueName
        } else {
            ""
        }
    }

    /**
     * Unlike venueStr, a city on its own is never shown: without a venue name the result is empty
     * even when venueCity is set.
     */
    fun venusCityStr(): String {
        return if (!venueCity.isNullOrBlank() && !venueName.isNullOrBlank()) {
            "${venueCity} | ${venueName}"
        } else if (!venueName.isNullOrBlank()) {
            venueName
        } else {
            ""
        }
    }
}
