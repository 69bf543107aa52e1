package com.callevex.ball.ctrl

import com.callevex.ball.api.UserApi

/**
 * 描述：每日分享邀请
 */
suspend fun inviteDailyShare() = UserApi.instance.inviteDailyShare().checkSuccess()
