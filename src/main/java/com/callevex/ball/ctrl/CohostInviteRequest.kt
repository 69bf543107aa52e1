/*
 * Makes the same cohostApply call with params; the non-null assertion throws when checkSuccess
 * yields null.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.LiveApi

class CohostInviteRequest(private val params: Map<String, String?>) {
    suspend operator fun invoke(): Int {
        return LiveApi.getInstance().cohostApply(params).checkSuccess()!!
    }
}
