package com.callevex.ball.ctrl

import com.callevex.ball.api.UserApi

/**
 * 上报分享
 * 参数：articleType
 * 文章类型
 */
suspend fun reportShare(articleType: Int) = UserApi.getInstance().reportShare(articleType)
