/*
 * Response wrapper holding the list of statistic entries for the current match.
 */
package com.callevex.ball.model

class StatsDataRes(
    val stats: List<StatsData>//当前比赛数据列表
)
