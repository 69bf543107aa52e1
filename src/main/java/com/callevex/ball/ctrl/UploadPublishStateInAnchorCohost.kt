package com.callevex.ball.ctrl

import com.callevex.ball.api.LiveApi

//主播连麦接口
suspend fun uploadPublishStateInAnchorCohost(params: Map<String, Any?>) =
    LiveApi.instance.uploadPublishStateInAnchorCohost(params)
