/*
 * Bundles one basketball match's score, timer, stats list and per-team player lists.
 */
package com.callevex.ball.model

class BasketStatsData(
    val basketballMatchScoreDTO: BasketMatchScore,
    val basketballMatchTimerDTO: BasketMatchTimer,
    val basketballMatchStatsDTOS: List<BasketStats>,
    val basketballMatchTeamVOS: List<BasketTeam>
)
