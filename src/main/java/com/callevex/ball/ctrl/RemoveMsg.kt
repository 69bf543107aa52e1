package com.callevex.ball.ctrl

import com.callevex.ball.api.UserApi

/**
 * 删除消息
 */
suspend fun removeMsg(ids: List<String>) =
	UserApi.getInstance().removeMsg(mapOf("ids" to ids)).checkSuccess()
