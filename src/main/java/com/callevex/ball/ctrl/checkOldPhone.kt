/*
 * Forwards the map to checkOriginPhone and returns the raw Res with an optional String.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.UserApi

suspend fun checkOldPhone(mobile: Map<String, Any>): Res<String?> {
    return UserApi.instance.checkOriginPhone(mobile)
}
