package com.callevex.ball.ctrl

import com.callevex.ball.api.UserApi

/**
 * 标记已读
 */
suspend fun readMsg(ids: List<String>) =
	UserApi.getInstance().readMsg(mapOf("ids" to ids)).checkSuccess()
