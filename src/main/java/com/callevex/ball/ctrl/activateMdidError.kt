/*
 * Posts client error text to the same activation endpoint, in a body holding only clientErrorInfo.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.UserApi

suspend fun activateMdidError(info: String): Res<Boolean> {
    val body = mapOf(
        "clientErrorInfo" to info    )
    return UserApi.instance.postActivate(body)
}
