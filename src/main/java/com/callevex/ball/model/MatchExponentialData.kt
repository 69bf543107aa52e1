package com.callevex.ball.model

/**
 * Odds are held as nullable strings, not numbers, and any of them may be absent.
 */
class MatchExponentialData(
    //公司名称
    val companyName: String,
    //公司Id
    val companyId: Int,
    //初始胜赔
    val initialWin: String?,
    //初始平赔
    val initialDraw: String?,
    //初始负赔
    val initialLose: String?,
    //最新胜赔
    val dynamicWin: String?,
    //最新平赔
    val dynamicDraw: String?,
    //最新负赔
    val dynamicLose: String?,
)
