/*
 * Fetches one user's profile through UserApi; a null checked result throws NullPointerException
 * rather than being returned.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.UserApi
import com.callevex.ball.model.UserModel

suspend fun UserCtrl.requestProfileInfo(userId: Long): UserModel {
    return UserApi.instance.getProfileInfo(userId).checkSuccess()!!
}
