package com.callevex.ball.ctrl

import com.callevex.ball.api.UserApi

/**
 * 客户端
 * 实名认证提交
 */
suspend fun realNameAuth(params: Map<String,Any?>) =
	UserApi.getInstance().realNameAuth(params)
