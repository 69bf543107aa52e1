package com.callevex.ball.ctrl

import com.callevex.ball.api.UserApi

/**
 * 获取VIP月卡信息列表
 */
suspend fun queryVipCardList() = UserApi.getInstance().queryVipCardList().checkSuccess()
