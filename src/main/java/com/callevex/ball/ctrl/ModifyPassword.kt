package com.callevex.ball.ctrl

import com.callevex.ball.api.UserApi

/**
 * 描述：修改密码
 */
suspend fun modifyPassword(password: Map<String, Any?>) =
    UserApi.instance.modifyPassword(password)
