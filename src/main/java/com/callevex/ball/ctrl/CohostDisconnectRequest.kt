/*
 * Forwards the nullable cohost id to cohostDisconnect; invoke must be called by name.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.LiveApi

class CohostDisconnectRequest(private val cohostId: String?) {
    suspend fun invoke(): Res<Any> {
        return LiveApi.getInstance().cohostDisconnect(cohostId)
    }
}
