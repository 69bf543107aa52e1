/*
 * Unsubscribes from an expert through UserApi, and the !! throws NullPointerException if
 * checkSuccess yields null.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.UserApi

suspend fun unsubscribeExpert(userId: Long?): Boolean {
    return UserApi.instance.unsubscribeExpert(userId).checkSuccess()!!
}
