package com.callevex.ball.ctrl

import com.callevex.ball.api.ChatApi

/**
 * 设置全员禁言
 */
suspend fun chatCtrlSetAllShutUp(groupId: String, isShutUp: Boolean): Any =
    ChatApi.instance.setAllShunUp(groupId, if (isShutUp) 1 else 2)
