/*
 * Exchanges a WeChat authorization code for an access token, then loads the WeChat user profile
 * with it, then asks UserApi whether that unionid has a bound phone. Returns the profile paired
 * with that flag. A token error or a blank unionid throws ApiException.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.UserApi
import com.callevex.ball.api.WxApi
import com.callevex.ball.model.WxAuthInfo
import com.callevex.ball.model.WechatUserInfoResp

suspend fun UserCtrl.requestWxUserInfo(code: String): Pair<WechatUserInfoResp, Boolean> {
    val resp =
        WxApi.instance.getAccessToken("YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET", code)
    if (resp.errcode != null) throw ApiException(
        resp.errcode!!.toInt(),
        "微信授权已失效，请重新登录"
    )
    val info = WxAuthInfo(
        resp.access_token,
        resp.refresh_token,
        resp.openid,
        System.currentTimeMillis() + resp.expires_in * 1000
    )
    val userInfo = WxApi.instance.getWxUserInfo(info.accessToken, info.openId)
    if (userInfo.unionid.isNullOrBlank()) throw ApiException(-2, "微信账号异常，请重新授权登录")
    val res = UserApi.instance.checkHasBindPhone(userInfo.unionid, 1)
    // A null data counts as not bound.
    return Pair(userInfo, res.data == true)
}
