/*
 * Holds one past-match row for a plan record; timeStr puts the time above the league, on two
 * lines.
 */
package com.callevex.ball.widget

class PlanRecordInfo(
    val time: String,
    val league: String?,
    val home: String?,
    val away: String?,
    val score: String,
    val trends: String,

    val scoreState: Int,
    val trendsState: Int
) {

    fun timeStr(): String {
        return "$time\n$league"
    }
}
