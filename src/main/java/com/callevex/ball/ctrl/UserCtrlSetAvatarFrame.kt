/*
 * Sets the user's avatar frame by id through UserApi and returns the checked payload.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.UserApi

suspend fun UserCtrl.setAvatarFrame(id: Long): Any? {
    return UserApi.instance.setAvatarFrame(id).checkSuccess()
}
