/*
 * Mutes users by passing the caller's params unchanged and returning the raw Res.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.LiveApi

suspend fun muteUser(params: Map<String, Any>): Res<Any> {
    return LiveApi.instance.muteUser(params)
}
