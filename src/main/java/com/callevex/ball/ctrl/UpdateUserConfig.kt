/*
 * Sends string key-value config pairs through UserApi and returns the checkSuccess result untyped
 * as Any?.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.UserApi

suspend fun updateUserConfig(params: Map<String, String>): Any? {
    return UserApi.instance.updateUserConfig(params).checkSuccess()
}
