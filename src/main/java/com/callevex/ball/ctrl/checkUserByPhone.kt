/*
 * Looks up a user by phone string and returns the raw, untyped Res.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.UserApi

suspend fun checkUserByPhone(phone: String):Res<Any?>{
    return UserApi.instance.checkUserByPhone(phone)
}
