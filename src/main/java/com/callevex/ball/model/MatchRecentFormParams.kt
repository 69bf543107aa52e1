package com.callevex.ball.model

/**
 * 最近战绩入参。
 *
 * @property limit 条数
 * @property sameCompetition 同一赛事 / 杯赛
 * @property sameHomeAndAway 同主场与客场
 */
class MatchRecentFormParams(
    var limit: String,
    var isPreMatch: String,
    var sameCompetition: Boolean,
    var sameHomeAndAway: Boolean
)
