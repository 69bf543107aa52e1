package com.callevex.ball.model

/**
 * signed covers today only, while signedDay counts every sign-in.
 */
class SignActData(
    val signedDay: Int, //总签到天数
    val signed: Boolean, //今天是否签到
    val signinNotificationSwitch: Int, //签到提醒开关
    val awardList: List<SignActDay> //日奖励列表
)
