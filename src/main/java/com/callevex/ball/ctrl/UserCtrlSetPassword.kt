/*
 * Sets a password, then calls refreshUserInfo before returning the raw Res, whatever its outcome.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.UserApi

suspend fun UserCtrl.setPassword(password: Map<String, Any?>): Res<Boolean> {
    val res = UserApi.instance.setPassword(password)
    refreshUserInfo()
    return res
}
