/*
 * Describes one lineup player and turns its fields into display values. The event methods scan
 * incidents, match them to this player by comparing ids with playerId(), and return icon resource
 * and tag pairs.
 */
package com.callevex.ball.model

import com.callevex.ball.R
import com.callevex.ball.common.ext.formatCount
import com.callevex.ball.common.ext.ifNullOrBlank
import kotlin.math.roundToLong

class MatchLineup(
    val id: Long,
    val teamId: Long,
    val name: String?,
    val shortNameZh: String?,
    val logo: String?,
    val nationalLogo: String?,
    val shirtNumber: Int?,
    val first: Int?,
    val captain: Int?,
    val position: String?,
    val x: Int?,
    val y: Int?,
    val rating: Double?,
    val incidents: List<MatchLineupIncident>?,
    val marketValue: Double?,
    val marketValueCurrency: String?,
    val age: Int?,
    val height: String?,
    val weight: String?,
    var isBestPlayer: Boolean?,
) {
    //身体指标：年龄 身高
    fun bodyStr(): String {
        // listOfNotNull drops missing parts, so age 25 with null height gives the age text alone,
        // and both null give an empty string.
        return listOfNotNull(
            age?.let { "$it" + "岁" },
            height?.let { "$it" + "cm" }
        ).joinToString(" ")
    }

    //进球事件：进球、点球、乌龙球
    fun goalEventList(): List<Pair<Int, String>> {
        val list = incidents
        if (list.isNullOrEmpty()) return emptyList()
        val pairList = mutableListOf<Pair<Int, String>>()
        for (incident in list) {
            // Each incident adds at most one pair, from the first branch that matches. Incidents
            // of other types or other players are skipped.
            val pair: Pair<Int, String>? = when {
                incident.type == 1 && incident.player?.id == playerId() -> {
                    R.mipmap.icon_soccer_event_goal to "goal"
                }
                incident.type == 8 && incident.player?.id == playerId() -> {
                    R.mipmap.icon_soccer_event_pg to "penalty"
                }
                incident.type == 17 && incident.player?.id == playerId() -> {
                    R.mipmap.icon_soccer_event_og to "og"
                }
                else -> null
            }
            pair?.let {
                pairList.add(it)
            }
        }

        return pairList
    }

    //其他事件：助攻、黄牌、红牌、VAR
    fun eventList(): List<Pair<Int, String>> {
        val list = incidents
        if (list.isNullOrEmpty()) return emptyList()
        val pairList = mutableListOf<Pair<Int, String>>()
        for (incident in list) {
            val pair: Pair<Int, String>? = when {
                // An assist appears either as assist1 on a type 1 incident or as the player of a
                // type 18 incident. Both give the same pair.
                incident.type == 1 && incident.assist1?.id == playerId() -> {
                    R.mipmap.icon_soccer_event_assist to "assist"
                }
                incident.type == 18 && incident.player?.id == playerId() -> {
                    R.mipmap.icon_soccer_event_assist to "assist"
                }
                incident.type == 3 && incident.player?.id == playerId() -> {
                    R.mipmap.icon_soccer_event_yc to "yc"
                }
                incident.type == 4 && incident.player?.id == playerId() -> {
                    R.mipmap.icon_soccer_event_rc to "rc"
                }
                incident.type == 28 && incident.player?.id == playerId() -> {
                    R.mipmap.icon_soccer_event_var to "var"
                }
                else -> null
            }
            pair?.let {
                pairList.add(it)
            }
        }
        return pairList
    }

    //评分
    fun roundedRating(): Double {
        // Rounds to one decimal: 7.26 becomes 72.6, rounds to 73, then 7.3. A null rating gives
        // 0.0.
        return (((rating ?: 0.0) * 10.0).roundToLong()) / 10.0
    }

    //身价
    fun marketStr(): String {
        // A null, zero or negative value gives an empty string. Otherwise the value is formatted
        // by formatCount(2) and followed by the currency, or by € through ifNullOrBlank.
        if ((marketValue ?: 0.0) <= 0.0) return ""
        return "${marketValue.formatCount(2)}${marketValueCurrency.ifNullOrBlank { "€" }}"
    }

    //出场更换事件 0'
    fun outTimeStr(): String {
        // Only the first type 9 incident is checked. A blank time or another out player yields an
        // empty string; otherwise a time of 63 becomes 63'.
        val timeEvent = incidents?.firstOrNull { it.type == 9 }
        if (timeEvent == null || timeEvent.time.isNullOrBlank()) return ""
        return if (timeEvent.outPlayer?.id == playerId()) {
            "${timeEvent.time}'"
        } else {
            ""
        }
    }

    //球员id 唯一值
    fun playerId(): String {
        // Incident player ids are compared with this string, so id 1024 matches only an incident
        // id equal to "1024".
        return "$id"
    }
}
