package com.callevex.ball.ctrl

import com.callevex.ball.api.LiveApi

//赠送礼包礼物
suspend fun sendGiftParcel(params: Map<String, String?>) =
    LiveApi.instance.sendGiftParcel(params)
