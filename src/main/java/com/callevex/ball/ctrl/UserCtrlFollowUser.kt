/*
 * Follows a user and returns checkSuccess's result, asserted non-null with !!.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.UserApi

suspend fun userCtrlFollowUser(userId: Long?): Boolean {
    val res = UserApi.getInstance().followUser(userId)
    return res.checkSuccess()!!
}
