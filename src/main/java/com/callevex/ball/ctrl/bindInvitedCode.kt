/*
 * Binds an invitation code together with its channel code, sent as a two-key map, and returns
 * checkSuccess's result typed Any.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.UserApi

suspend fun bindInvitedCode(invitedUserCode: String,channelCode: String): Any {
    return UserApi.instance.bindInvitedCode(
        mapOf(
            "invitedUserCode" to invitedUserCode,
            "channelCode" to channelCode
        )
    ).checkSuccess()
}
