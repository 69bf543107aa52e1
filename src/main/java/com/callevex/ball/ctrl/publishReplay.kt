/*
 * Publishes a replay by passing params unchanged and returning the raw Res.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.LiveApi

suspend fun publishReplay(params: Map<String, String?>): Res<Any> {
    return LiveApi.instance.publishReplay(params)
}
