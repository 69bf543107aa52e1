/*
 * Holds one past head-to-head result. The sign from scoreCompare marks a home win, an away win or
 * a draw, with a missing score counted as 0.
 */
package com.callevex.ball.model

/**
 * 历史对战
 */
class MatchRecord(
    val matchTime: Long?,
    val competitionName: String?,
    val homeName: String?,
    val awayName: String?,
    val homeScore: Int?,
    val awayScore: Int?
) {

    fun scoreCompare():Int{
        return (homeScore?:0).compareTo(awayScore?:0)
    }
}
