package com.callevex.ball.ctrl

import com.callevex.ball.api.UserApi

/**
 * 描述：注销用户
 */
suspend fun logoffAccount() = UserApi.instance.logoffAccount()
