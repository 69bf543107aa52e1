/*
 * Holds one timed event entry with score and side; fillLogo overwrites both logo fields at once
 * after construction.
 */
package com.callevex.ball.model

class MatchBasketClassEvent(
    val time:String?,
    val description:String,
    val score:String?,
    val homeAway:Int?,
    var homeTeamLogo: String?,
    var awayTeamLogo: String?
) {

    fun fillLogo(homeTeamLogo: String?, awayTeamLogo: String?) {
        this.homeTeamLogo=homeTeamLogo
        this.awayTeamLogo=awayTeamLogo
    }

}
