/*
 * Hands the replay id to LiveApi's deleteReplay and returns the Res unchanged.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.LiveApi

/**
 * 删除录播
 */
class DeleteReplayRequest(private val id: String) {
    suspend operator fun invoke(): Res<Any> {
        return LiveApi.getInstance().deleteReplay(id)
    }
}
