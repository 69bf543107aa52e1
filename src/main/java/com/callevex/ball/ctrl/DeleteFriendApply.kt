package com.callevex.ball.ctrl

import com.callevex.ball.api.ChatApi

/**
 * Returns Unit, so whatever checkSuccess yields is not passed back to callers.
 */
internal suspend fun deleteFriendApply(id: String) {
    // action 3 removes the friend application
    ChatApi.instance.dealFriendApply(
        id,
        3
    ).checkSuccess()
}
