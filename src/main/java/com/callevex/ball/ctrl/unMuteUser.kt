/*
 * Unmutes users by passing params unchanged and returning the raw Res.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.LiveApi

suspend fun unMuteUser(params: Map<String, Any>): Res<Any> {
    return LiveApi.instance.unMuteUser(params)
}
