package com.callevex.ball.ctrl

import com.callevex.ball.api.UserApi

/**
 * 客户端
 * 实名认证信息查询
 */
suspend fun queryRealName() = UserApi.getInstance().queryRealName()
