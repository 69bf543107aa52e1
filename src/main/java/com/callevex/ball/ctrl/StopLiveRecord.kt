package com.callevex.ball.ctrl

import com.callevex.ball.api.LiveApi

//停止直播录制
suspend fun stopLiveRecord(taskId: String?, state: Int, duration: Long) =
    LiveApi.instance.stopLiveRecord(taskId, state, duration)
