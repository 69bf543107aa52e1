/*
 * Describes a match's best player as nullable server fields, with only rating required. goals()
 * gives callers a plain count.
 */
package com.callevex.ball.model

/**
 * The best player of a match, with his match events.
 */
class MatchBestPlayer(
    val playerId: String?,          //球员ID
    val playerName: String?,        //球员名字
    val playerLogo: String?,        //球员头像
    val teamLogo: String?,          //球队LOGO
    val rating: Double,             //评分
    val first: Int?,                //是否首发，1:首发
    val minutesPlayed: Int?,        //出场时间(分钟)
    val goals: Int?,                //进球
    val assists: Int?,              //助攻
    val penalty: Int?,              //点球
    val redCards: Int?,             //红牌
    val yellowCards: Int?           //黄牌
) {
    /**
     * A missing goal count reads as 0.
     */
    fun goals(): Int = goals ?: 0
}
