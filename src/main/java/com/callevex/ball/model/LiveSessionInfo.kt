/*
 * Describes one live session that can be passed as a Parcelable, and derives display strings from
 * its raw fields. The status label and the status color both check isLose first, so a session not
 * flagged effective shows as expired whatever its liveState is. recSchemeIndex finds the
 * recommended scheme in schemeList, and toMap flattens every field, schemes included, into a
 * key-value map.
 */
package com.callevex.ball.model

import android.annotation.SuppressLint
import android.os.Parcelable
import com.callevex.ball.common.ext.formatToString
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
class LiveSessionInfo(
    val id: String,
    val liveState: Int?,
    val effectiveFlag: Boolean?,
    val roomName: String,
    val themeColor: String,
    val startTime: String,
    val charge: Boolean?,
    val chargeAmount: Double?,
    val timeFreeState: Boolean?,
    val freeSecond: String?,
    val liveSessionType: Int?,
    val liveSubType: Int?,
    val sourceUrl: String?,
    val liveCoverUrl: String?,
    val liveTitlePicture: String?,
    val matchId: Long?,
    val competitionId: Long?,
    val competitionName: String?,
    val competitionType: Int?,
    val homeTeamName: String?,
    val awayTeamName: String?,
    val schemeList: List<LiveSessionScheme>?,
    val schemeId: Int?,
    val recommendWindow: String?,
) : Parcelable {

    fun charge(): String {
        return if (charge == true) "1" else "0"
    }

    /**
     * The amount is formatted only when charge is true. Free or unknown sessions give an empty
     * string even if chargeAmount is set.
     */
    fun chargeAmount(): String {
        return if (charge == true) chargeAmount.formatToString() else ""
    }

    fun categoryType(): String? {
        return competitionType?.toString()
    }

    fun stateStr(): String {
        // The expired label takes priority over liveState. Any liveState outside 0..2 gives an
        // empty string.
        return if (isLose()) "已失效" else (when (liveState) {
            0 -> "预告"
            1 -> "已开播"
            2 -> "已失效"
            else -> ""
        })
    }

    fun stateColor(): String {
        // Uses the same cases as stateStr, so each label keeps its matching color.
        return if (isLose()) "#969799" else (when (liveState) {
            0 -> "#FFBB4B"
            1 -> "#11DE55"
            2 -> "#969799"
            else -> ""
        })
    }

    fun matchDisplayStr(): String {
        var matchTypeStr = ""
        // Without a matchId no match text is shown, even if team names are present.
        if (matchId == null) {
            return ""
        }

        // Falls back to a sport name for competitionType 1 or 2; other types leave out the bracket
        // prefix. For example, a null name, type 2 and teams A and B give "[篮球]A VS B".
        val competitionName = if (!competitionName.isNullOrBlank()) {
            competitionName
        } else when (competitionType) {
            1 -> "足球"
            2 -> "篮球"
            else -> ""
        }

        val matchName = "${homeTeamName ?: ""} VS ${awayTeamName ?: ""}"

        if (competitionName.isNotBlank()) {
            matchTypeStr = "[$competitionName]"
        }
        return "$matchTypeStr$matchName"
    }

    fun matchName(): String {
        val homeTeamName = homeTeamName ?: ""
        val awayTeamName = awayTeamName ?: ""
        return "$homeTeamName VS $awayTeamName"
    }

    fun isLose(): Boolean {
        // A null effectiveFlag also counts as expired.
        return effectiveFlag != true
    }
    /**
     * The JvmName keeps this getter's JVM signature from clashing with the isLose() function.
     */
    @get:JvmName("isLoseValue") val isLose: Boolean get() = isLose()

    fun recSchemeIndex(): Int? {
        // Returns null when there is no list, no schemeId or no matching id. takeIf drops the -1
        // that indexOfFirst returns when nothing matches.
        if (schemeList.isNullOrEmpty() || schemeId == null)
            return null
        return schemeList.indexOfFirst { it.id == schemeId }.takeIf { it >= 0 }
    }

    fun toMap(): Map<String, Any?> {
        // Each scheme goes through LiveSessionScheme.toMap, so its name sits under "name".
        return mapOf(
            "id" to id,
            "liveState" to liveState,
            "effectiveFlag" to effectiveFlag,
            "roomName" to roomName,
            "themeColor" to themeColor,
            "startTime" to startTime,
            "charge" to charge,
            "chargeAmount" to chargeAmount,
            "timeFreeState" to timeFreeState,
            "freeSecond" to freeSecond,
            "liveSessionType" to liveSessionType,
            "liveSubType" to liveSubType,
            "sourceUrl" to sourceUrl,
            "liveCoverUrl" to liveCoverUrl,
            "liveTitlePicture" to liveTitlePicture,
            "matchId" to matchId,
            "competitionId" to competitionId,
            "competitionName" to competitionName,
            "competitionType" to competitionType,
            "homeTeamName" to homeTeamName,
            "awayTeamName" to awayTeamName,
            "schemeList" to schemeList?.map { it.toMap() },
            "schemeId" to schemeId,
            "recommendWindow" to recommendWindow,
        )
    }
}
