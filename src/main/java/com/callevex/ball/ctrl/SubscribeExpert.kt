/*
 * Subscribes to an expert through UserApi, and the !! throws NullPointerException if checkSuccess
 * yields null.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.UserApi

suspend fun subscribeExpert(userId: Long?): Boolean {
    return UserApi.instance.subscribeExpert(userId).checkSuccess()!!
}
