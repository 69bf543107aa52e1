/*
 * Logs in through a unionid, optionally with a phone number, verification code, profile fields and
 * invitation code. It uses the same token endpoint as the one-key login but a different loginType.
 * Returned user data is posted to UserCtrl's live data and saved.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.App
import com.callevex.ball.api.UserApi
import com.callevex.ball.common.util.ChannelHelper
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.UserModel

suspend fun UserCtrl.userCtrlFetchWxLoginToken(
    phone: String?, verifyCode: String?, unionid: String,
    nickname: String?, avatar: String?, invitationCode: String?,
    oaid: String?, bdAndroidId: String?
): Res<UserModel> {
    val code = ChannelHelper.getChannelCode()
    // Unlike the other logins, bdVid is read from ChannelHelper instead of being passed in by the
    // caller.
    val bdVid = ChannelHelper.getBDVID()
    val res = UserApi.getInstance().loginTokenRequest(
        mapOf(
            Pair("phoneNum", phone),
            Pair("smsCode", verifyCode),
            Pair("unionId", unionid),
            Pair("loginType", 1),
            Pair("nickname", nickname),
            Pair("avatar", avatar),
            Pair("userCode", invitationCode),
            Pair("deviceUniqueId", oaid),
            Pair("androidId", bdAndroidId),
            Pair("bdVid", bdVid),
            Pair("channelCode", code)
        )
    )
    val data = res.data
    if (data != null) {
        _userLiveData.postValue(data)
        AppStorage.saveData(App.getInstance(), data)
    }
    return res
}
