/*
 * Fetches the live gift list from LiveApi, unwrapped through checkSuccess.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.LiveApi
import com.callevex.ball.ui.live.LiveGiftInfo

suspend fun queryGiftList(): List<LiveGiftInfo> {
    return LiveApi.instance.queryGiftList().checkSuccess()
}
