/*
 * Logs into chat using the stored user ID and a token fetched from the user API.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.App
import com.callevex.ball.api.UserApi
import com.callevex.ball.common.util.im.EMManager
import com.callevex.ball.locale.AppStorage

/**
 * 获取聊天token并登录聊天
 */
suspend fun loginChat() : Boolean {
    val userId = AppStorage.getUserId(App.instance)
    val res = UserApi.instance.queryChatToken()
    val token = res.data
    // If the ID or token is null or blank, login is skipped and false is returned.
    if(userId.isNullOrBlank() || token.isNullOrBlank()) {
        return false
    }

    val chatUserId = EMManager.instance.loginWithToken(userId, token)
    return chatUserId.isNotBlank()
}
