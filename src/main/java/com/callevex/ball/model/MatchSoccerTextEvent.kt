/*
 * One soccer match text event, whose position picks the home or away side and whose type picks its
 * icon from MatchStats.
 */
package com.callevex.ball.model

class MatchSoccerTextEvent(
    val time: String,
    val type: Int,
    val position: Int, //1主队，2客队
    val data: String,
) {

    fun primaryType() = (type == 0 || type == 10 || type == 11 || type == 12)

    fun isHomeEvent() = (position == 1)

    fun isAwayEvent() = (position == 2)

    fun typeIcon() = MatchStats.soccerTypeIcon(type)
}
