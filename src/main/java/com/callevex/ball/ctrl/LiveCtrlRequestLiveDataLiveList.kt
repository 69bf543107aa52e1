/*
 * Posts to LiveApi for the live list with no parameters, then applies checkSuccess.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.LiveApi
import com.callevex.ball.model.LiveInfo

/**
 *  当前直播列表
 */
suspend fun liveList(): List<LiveInfo> {
    return LiveApi.instance.postLiveList().checkSuccess()
}
