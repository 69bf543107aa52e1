/*
 * Asks ChatApi to delete the friend with this id.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.ChatApi

internal suspend fun deleteFriend(id: String) {
    // The response is discarded, so nothing is checked or returned.
    ChatApi.instance.deleteFriend(id)
}
