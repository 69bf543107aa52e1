/*
 * Clears view records for one event type and returns the raw Res.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.UserApi

suspend fun clearViewRecord(eventType: String): Res<Any?> {
    return UserApi.instance.clearViewRecord(eventType)
}
