package com.callevex.ball.model

import java.math.BigInteger

// 系统版本信息（包含服务器时间和版本信息）
data class SystemVersion(
    val serverTimestamp: BigInteger, // 服务器时间时间戳
    val version: Version, // 版本信息
    val activities: List<AppConfigActivity>? = null // 活动信息列表
)
