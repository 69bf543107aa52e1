package com.callevex.ball.ctrl

import com.callevex.ball.api.LiveApi

//发送VIP用户模拟事件
suspend fun sendVipUserMockEvent(roomId: String) =
    LiveApi.instance.sendVipUserMockEvent(roomId)
