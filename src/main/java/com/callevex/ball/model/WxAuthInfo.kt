/*
 * Immutable holder for an access token, a refresh token, an open id and an expiry timestamp.
 */
package com.callevex.ball.model

data class WxAuthInfo(
    val accessToken: String,
    val refreshToken: String,
    val openId: String,
    val expiresAt: Long // 过期时间戳
)
