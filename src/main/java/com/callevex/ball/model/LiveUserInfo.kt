package com.callevex.ball.model

/// 直播间用户信息
data class LiveUserInfo(
    // 用户ID
    val userId: String?,
    // 用户头像
    val avatar: String?,
    // 用户名
    val userName: String?,
    // 用户VIP等级
    val vipLevel: Int = 0,
    // 打赏金额
    val giftAmount: Double? = 0.0,
    // 用户进入直播间时间
    val enterDate: String?,
    // 用户离开直播间时间
    val quitDate: String?,
    // 用户禁言状态
    var mute: Int?,
    // 达到积分级别
    val pointLevel: Int = 0
)
