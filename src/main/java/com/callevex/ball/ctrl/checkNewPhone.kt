/*
 * Forwards a caller-built map to the new-phone check and returns the raw Res.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.UserApi

suspend fun checkNewPhone(mobile: Map<String, Any>): Res<Boolean> {
    return UserApi.instance.checkNewPhone(mobile)
}
