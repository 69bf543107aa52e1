/*
 * Forwards the nullable record id to cohostCancel; invoke is not an operator, so call it by name.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.LiveApi

class CohostCancelRequest(private val liveRecordId: String?) {
    suspend fun invoke(): Res<Any> {
        return LiveApi.getInstance().cohostCancel(liveRecordId)
    }
}
