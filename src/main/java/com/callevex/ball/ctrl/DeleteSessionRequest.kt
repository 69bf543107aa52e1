/*
 * Asks LiveApi to delete the session with this id and returns its Res.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.LiveApi

class DeleteSessionRequest(private val id: String) {
    suspend operator fun invoke(): Res<Any> {
        return LiveApi.getInstance().deleteSession(id)
    }
}
