/*
 * Forwards scan-code parameters to UserApi and returns the unchecked Res as is.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.UserApi

suspend fun UserCtrl.scanCode(params: Map<String, Any>): Res<Boolean> {
    return UserApi.instance.scanCode(params)
}
