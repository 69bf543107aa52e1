/*
 * Sends a friend application to the server with an empty remark; toLong throws
 * NumberFormatException if the id is not numeric.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.ChatApi

suspend fun serverApplyFriend(id: String) =
    ChatApi.instance.applyFriend(
        mapOf(
            "friendUserId" to id.toLong(),
            "remark" to ""
        )
    )
