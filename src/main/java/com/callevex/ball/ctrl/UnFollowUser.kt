/*
 * Calls UserApi.unfollowUser and forces its checkSuccess result non-null with !!, so a null result
 * throws.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.UserApi

/**
 * 取消关注
 */
suspend fun unFollowUser(userId: Long?): Boolean {
    return UserApi.instance.unfollowUser(userId).checkSuccess()!!
}
