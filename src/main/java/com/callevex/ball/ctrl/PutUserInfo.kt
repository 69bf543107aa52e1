/*
 * Submits user info changes, then refreshes the controller's user info whatever the response
 * holds.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.UserApi

/**
 * 描述：修改用户信息
 */
suspend fun putUserInfo(userInfo: Map<String, Any>, ctrl: UserCtrl): Res<Any> {
    val res = UserApi.instance.putUserInfo(userInfo)
    ctrl.refreshUserInfo()
    return res
}
