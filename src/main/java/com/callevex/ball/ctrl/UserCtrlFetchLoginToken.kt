/*
 * Logs in with a one-key authentication token, device identifiers and the channel code, sent as a
 * map. Returned user data updates UserCtrl's live data and local storage.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.App
import com.callevex.ball.api.UserApi
import com.callevex.ball.common.util.ChannelHelper
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.UserModel

suspend fun UserCtrl.userCtrlFetchLoginToken(
    token: String?, deviceUniqueId: String?,
    bdAndroidId: String?, bdVid: String?
): Res<UserModel> {
    val code = ChannelHelper.getChannelCode()
    // Map values may be null because the token and the identifiers are all nullable parameters.
    val res = UserApi.getInstance().loginTokenRequest(
        mapOf(
            Pair("loginType", "3"),
            Pair("oneKeyAuthToken", token),
            Pair("deviceUniqueId", deviceUniqueId),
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
