package com.callevex.ball.ctrl

import com.callevex.ball.api.UserApi

/**
 * 用户信息已读
 */
suspend fun readMessage(idList: List<String>) =
	UserApi.getInstance().readMessage(mapOf("ids" to idList)).checkSuccess()
