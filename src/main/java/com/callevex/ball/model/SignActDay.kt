/*
 * Pairs one day number of a sign-in schedule with its rewards.
 */
package com.callevex.ball.model

class SignActDay(
    val day: Int,//天数
    val rewardList: List<AwardInfo> //奖励列表
)
