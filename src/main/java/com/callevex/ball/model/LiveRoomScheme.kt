/*
 * Holds one scheme offered in a live room, with nullable match and price fields. matchName joins
 * the two team names into one display string.
 */
package com.callevex.ball.model

class LiveRoomScheme(
    val id: Int = 0,
    val matchId: Long?,
    val competitionId: String?,
    val competitionType: Int?,
    val competitionName: String?,
    val jcType: String?,
    val payTimeLimit: String?,
    val playName: String?,
    val amount: Double?,
    val amountYuan: Double?,
    val publishTime: String?,
    val schemeName: String?,
    val matchTime: String?,
    val issueNum: String?,
    val homeTeamName: String?,
    val awayTeamName: String?,
    val icon: String?
) {
    /**
     * Null team names become empty, so two nulls give " vs ". The separator here is lowercase,
     * unlike LiveSessionInfo.
     */
    fun matchName(): String {
        val homeTeamName = homeTeamName ?: ""
        val awayTeamName = awayTeamName ?: ""
        return "$homeTeamName vs $awayTeamName"
    }
}
