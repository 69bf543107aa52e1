package com.callevex.ball.ctrl

import com.callevex.ball.api.LiveApi

//获取直播回看列表
suspend fun replayList() =
    LiveApi.instance.queryHotReplayLiveList().checkSuccess()
