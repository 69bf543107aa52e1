/*
 * Forwards chat message parameters unchanged to the shared MatchApi instance.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.MatchApi

suspend fun checkChatMsg(params: Map<String, Any?>): Res<Any> = MatchApi.instance.checkChatMsg(params)
