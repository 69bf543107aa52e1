package com.callevex.ball.ctrl

import com.callevex.ball.api.UserApi

/**
 * 客户端
 * 个人信息获取
 */
suspend fun queryUserConfig() = UserApi.getInstance().queryUserConfig().checkSuccess()!!
