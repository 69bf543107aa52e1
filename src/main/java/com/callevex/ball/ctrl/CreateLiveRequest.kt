/*
 * Posts params to postStartLive and returns its Res carrying the new LiveInfo.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.LiveApi
import com.callevex.ball.model.LiveInfo

class CreateLiveRequest(private val params: Map<String, Any?>) {
    suspend operator fun invoke(): Res<LiveInfo> {
        return LiveApi.getInstance().postStartLive(params)
    }
}
