/*
 * Carries SMS login fields and device identifiers; only three identifiers may be null.
 */
package com.callevex.ball.api

data class LoginRequest(
    val phoneNum: String,
    val smsCode: String,
    val userCode: String,
    val deviceUniqueId: String?,
    val androidId: String?,
    val bdVid: String?,
    val channelCode: String
)
