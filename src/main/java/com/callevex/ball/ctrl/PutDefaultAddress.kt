package com.callevex.ball.ctrl

import com.callevex.ball.api.UserApi

/**
 *描述 : 设置默认地址
 */
suspend fun putDefaultAddress(id: Long) =
    UserApi.instance.putSetDefaultAddress(id).checkSuccess()
