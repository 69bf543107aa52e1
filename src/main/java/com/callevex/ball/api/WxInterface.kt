/*
 * Declares three OAuth2 calls: exchanging an authorization code for a token, refreshing that
 * token, and fetching the user profile with an access token and openid. The paths have no leading
 * slash, so they resolve under the path of the base URL. The grant_type defaults supply each
 * endpoint's fixed value.
 */
package com.callevex.ball.api

import com.callevex.ball.model.WechatTokenResp
import com.callevex.ball.model.WechatUserInfoResp
import retrofit2.http.GET
import retrofit2.http.Query

interface WxInterface {

    @GET("sns/oauth2/access_token")
    suspend fun getAccessToken(
        @Query("appid") appid: String,
        @Query("secret") secret: String,
        @Query("code") code: String,
        @Query("grant_type") grantType: String = "authorization_code"
    ): WechatTokenResp

    @GET("sns/oauth2/refresh_token")
    suspend fun refreshToken(
        @Query("appid") appid: String,
        @Query("grant_type") grantType: String = "refresh_token",
        @Query("refresh_token") refreshToken: String
    ): WechatTokenResp

    @GET("sns/userinfo")
    suspend fun getWxUserInfo(
        @Query("access_token") accessToken: String,
        @Query("openid") openid: String,
    ): WechatUserInfoResp
}
