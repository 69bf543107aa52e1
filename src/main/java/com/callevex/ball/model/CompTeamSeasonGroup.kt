package com.callevex.ball.model

/** 按年份分类 */
class CompTeamSeasonGroup(
    /** 年 */
    val yearLabel: String,
    /** 赛季 */
    val seasons: List<CompTeamSeason>?
)
