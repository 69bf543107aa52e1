/*
 * Holds one basketball match's score, team stats and per-team player lists. Extension helpers
 * format a side's scores, and a player's stats row, as strings for display.
 */
package com.callevex.ball.model

/**
 * Technical statistics of one basketball match: the score by quarter, the team stats and each
 * team's players.
 */
class MatchBasketStatsInfo(
    val basketballMatchScoreDTO: BasketMatchScore?, //比分
    val basketballMatchStatsDTOS: List<MatchStats>?, //技术统计
    val basketballMatchTeamVOS: List<BasketTeam>? //球队球员统计
)

/**
 * 第i节比分（1-4），isHome true 为主队
 */
fun BasketMatchScore.classScoreStr(i: Int, isHome: Boolean): String = getScore(i, isHome)

/**
 * 总分，未开赛为 "_"
 */
fun BasketMatchScore.scoreStr(isHome: Boolean): String = if (isHome) homeScoreTotal else awaytScore

/**
 * 球员统计一行：first 为球员 id；second 依次为 名字、号码、首发、时间，之后与 PlayerStatsView 的统计列对齐
 * （得分、投篮、三分、罚篮、前篮板、后篮板、总篮板、助攻、抢断、盖帽、失误、犯规）
 */
fun BasketMatchPlayer.parsePlayerInfo(): Pair<String, List<String>> = with(statsVO) {
    // The starter column reads 是 when isSubstitute is 0. Each shooting column pairs made with
    // attempted, so 5 made of 10 attempted gives "5-10".
    playerId.toString() to listOf(
        chineseName, jerseyNumber, if (isSubstitute == 0) "是" else "否", "$onCourtDuration",
        "$points", "$fieldGoalsMade-$fieldGoalsAttempted", "$threePointersMade-$threePointersAttempted",
        "$freeThrowsMade-$freeThrowsAttempted", "$offensiveRebounds", "$defensiveRebounds", "$totalRebounds",
        "$assists", "$steals", "$blocks", "$turnovers", "$personalFouls"
    )
}
