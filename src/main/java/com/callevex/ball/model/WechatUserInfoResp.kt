/*
 * Holds a WeChat user profile: openid, nickname, optional sex, location, avatar and unionid, plus
 * privileges.
 */
package com.callevex.ball.model

data class WechatUserInfoResp(
    val openid: String,
    val nickname: String,
    val sex: Int?,
    val province: String?,
    val city: String?,
    val country: String?,
    val headimgurl: String?,
    val privilege: List<String>,
    val unionid: String?
)
