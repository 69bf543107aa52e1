/*
 * Forwards scan-login parameters to UserApi and returns the unchecked Res as is.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.UserApi

suspend fun UserCtrl.scanLogin(params: Map<String, Any>): Res<Boolean> {
    return UserApi.instance.scanLogin(params)
}
