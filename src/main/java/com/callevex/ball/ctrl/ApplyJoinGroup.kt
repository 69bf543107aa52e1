/*
 * Forwards the parameter map unchanged to the server join-group request and returns its result.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.ChatApi

suspend fun applyJoinGroup(params: Map<String, String>) =
    ChatApi.instance.applyJoinGroup(params)
