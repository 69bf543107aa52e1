/*
 * Follows several users by id in one request and returns the Boolean after checkSuccess.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.UserApi

suspend fun batchFollowUser(userList: List<Long>): Boolean {
    return UserApi.instance.batchFollowUser(userList).checkSuccess()
}
