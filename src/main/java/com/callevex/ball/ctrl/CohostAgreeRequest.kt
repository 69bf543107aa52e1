/*
 * Passes the stored apply id to LiveApi's cohostAgree and returns its Res unchanged.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.LiveApi

class CohostAgreeRequest(private val applyId: String) {
    suspend operator fun invoke(): Res<Any> {
        return LiveApi.getInstance().cohostAgree(applyId)
    }
}
