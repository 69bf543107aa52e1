/*
 * Groups one side's team totals with its player list, tagged by homeAway.
 */
package com.callevex.ball.model

class BasketTeam(
    val homeAway: Int,
    val basketballMatchTeamStats: BasketSum,
    val basketballMatchPlayers: List<BasketMatchPlayer>
)
