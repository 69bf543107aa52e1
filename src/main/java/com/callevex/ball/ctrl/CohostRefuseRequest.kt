/*
 * Sends the apply id to cohostRefuse and returns its Res as is.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.LiveApi

class CohostRefuseRequest(private val applyId: String) {
    suspend fun invoke(): Res<Any> {
        return LiveApi.getInstance().cohostRefuse(applyId)
    }
}
