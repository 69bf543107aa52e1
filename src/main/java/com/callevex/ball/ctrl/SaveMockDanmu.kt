package com.callevex.ball.ctrl

import com.callevex.ball.api.LiveApi

//发送假消息
suspend fun saveMockDanmu(params: Map<String, Any?>) =
    LiveApi.instance.saveMockDanmu(params)
