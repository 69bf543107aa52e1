/*
 * Answers the friend application with the given id through the server chat API.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.ChatApi

//同意添加好友
suspend fun acceptFriendApply(id: String) {
    ChatApi.instance.dealFriendApply(id, 1)
}
