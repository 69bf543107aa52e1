/*
 * Checks through ChatApi whether the current user has joined a group, and reports the response's
 * checkSuccess result.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.App
import com.callevex.ball.api.ChatApi
import com.callevex.ball.locale.AppStorage

internal suspend fun checkUserJoinedGroup(groupId: String): Boolean {
    // The user id comes from AppStorage, not from the caller.
    val userId = AppStorage.getUserId(App.instance)
    return ChatApi.instance.checkUserJoinedGroup(groupId, userId).checkSuccess()
}
