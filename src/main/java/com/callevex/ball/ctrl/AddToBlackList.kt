/*
 * Calls the server chat API's blacklist handler for the given user id with flag 1.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.ChatApi

suspend fun addToBlackList(id: String) {
    ChatApi.instance.dealBlack(id, 1)
}
