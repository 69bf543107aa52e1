package com.callevex.ball.ctrl

import com.callevex.ball.api.TaskApi

/**
 * 领取生日礼金
 * type：生日礼金状态
 */
suspend fun receiveBirthGift(type: String?) = TaskApi.getInstance()
	.receiveBirthGift(type)
