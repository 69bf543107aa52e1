/*
 * Kicks a user from the live record held by the given LiveCtrl and returns the raw Res.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.LiveApi

suspend fun kickUser(userId: String, ctrl: LiveCtrl): Res<Any> {
    return LiveApi.instance.kickUser(mapOf("userId" to userId, "liveRecordId" to ctrl.liveRecordId))
}
