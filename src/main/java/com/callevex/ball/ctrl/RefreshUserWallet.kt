package com.callevex.ball.ctrl

import com.callevex.ball.api.UserApi

/**
 * 刷新用户钱包
 */
suspend fun refreshUserWallet() = UserApi.getInstance()
	.refreshUserWallet()
	.checkSuccess()
