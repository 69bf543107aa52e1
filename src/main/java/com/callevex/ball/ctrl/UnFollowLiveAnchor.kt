package com.callevex.ball.ctrl

import com.callevex.ball.api.LiveApi

//取关主播
suspend fun unFollowLiveAnchor(userId: Long?, roomNo: String?) =
    LiveApi.instance.unFollowUser(mapOf("followId" to userId, "roomNo" to roomNo)).checkSuccess()!!
