/*
 * Sends a password reset and calls refreshUserInfo before returning the raw Res, whatever that
 * response says.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.UserApi

suspend fun UserCtrl.resetPassword(password: Map<String, Any?>): Res<Boolean> {
    val res = UserApi.instance.resetPassword(password)
    refreshUserInfo()
    return res
}
