/*
 * Holds a WeChat token response: access and refresh tokens, expiry, openid, plus optional error
 * fields.
 */
package com.callevex.ball.model

data class WechatTokenResp(
    val access_token: String,
    val expires_in: Int,
    val refresh_token: String,
    val openid: String,
    val scope: String?,
    val errcode: Int?,
    val errmsg: String?
)
