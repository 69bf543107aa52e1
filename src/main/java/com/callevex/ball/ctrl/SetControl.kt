package com.callevex.ball.ctrl

import com.callevex.ball.api.LiveApi

//直播控制
suspend fun setControl(params: Map<String, Any?>) =
    LiveApi.instance.setControl(params)
