package com.callevex.ball.model

/**
 * Technical statistics of one basketball match: the score by quarter, the team stats and each
 * team's players.
 */
class MatchBasketStatsInfo(
    val basketballMatchScoreDTO: BasketMatchScore?, //比分
    val basketballMatchStatsDTOS: List<BasketStats>?, //技术统计
    val basketballMatchTeamVOS: List<BasketTeam>? //球队球员统计
)
