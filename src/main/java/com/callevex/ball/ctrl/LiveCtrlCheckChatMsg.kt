/*
 * Passes the parameters to the chat-message check and returns the raw Res.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.LiveApi

/**
 * 校验是否可以发消息
 */
suspend fun LiveCtrl.liveCtrlCheckChatMsg(params: Map<String, Any>): Res<Any> {
    return LiveApi.instance.checkChatMsg(params)
}
