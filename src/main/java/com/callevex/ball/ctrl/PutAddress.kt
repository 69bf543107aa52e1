package com.callevex.ball.ctrl

import com.callevex.ball.api.UserApi

/**
 *描述 : 保存地址
 */
suspend fun putAddress(id: Long, params: Map<String, Any>) =
    UserApi.instance.putAddress(id, params).checkSuccess()
