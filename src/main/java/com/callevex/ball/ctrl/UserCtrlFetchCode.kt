/*
 * Requests a verification code for a phone number and returns the server's result unchanged.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.PhoneRequest
import com.callevex.ball.api.UserApi

suspend fun userCtrlFetchCode(phoneNumber: String, smsType: Int): Res<Boolean> {
    return UserApi.getInstance().postRequestVerify(PhoneRequest(phoneNumber, smsType))
}
