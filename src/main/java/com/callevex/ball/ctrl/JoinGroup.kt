/*
 * Forwards the join-group parameter map unchanged to the chat API.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.ChatApi

/**
 * 申请加入群组
 */
suspend fun joinGroup(params: Map<String, Any>) : Res<Any> {
    return ChatApi.instance.joinGroup(params)
}
