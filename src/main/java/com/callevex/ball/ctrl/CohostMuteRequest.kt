/*
 * Passes the mute params map to cohostMute; invoke must be called by name.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.LiveApi

class CohostMuteRequest(private val params: Map<String, Any?>) {
    suspend fun invoke(): Res<Any> {
        return LiveApi.getInstance().cohostMute(params)
    }
}
