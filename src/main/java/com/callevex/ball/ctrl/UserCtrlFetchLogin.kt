/*
 * Logs in with a phone number and verification code, tagging the request with the channel code. A
 * response carrying user data is published to UserCtrl's live data and persisted through
 * AppStorage.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.App
import com.callevex.ball.api.LoginRequest
import com.callevex.ball.api.UserApi
import com.callevex.ball.common.ext.isAllNum
import com.callevex.ball.common.util.ChannelHelper
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.UserModel

suspend fun UserCtrl.userCtrlFetchLogin(
    phoneNumber: String, verifyCode: String,
    invitationCode: String, deviceUniqueId: String?,
    bdAndroidId: String?, bdVid: String?
): Res<UserModel> {
    val code = ChannelHelper.getChannelCode()
    val res = UserApi.getInstance().loginRequest(
        LoginRequest(
            phoneNumber, verifyCode, invitationCode,
            deviceUniqueId, bdAndroidId, bdVid, code
        )
    )
    val data = res.data
    if (data != null) {
        // The temporary phone value changes only when isAllNum accepts the returned phoneNum.
        if (data.phoneNum.isAllNum()) {
            _userTmpPhone.postValue(data.phoneNum)
        }
        // postValue lets this suspend function update LiveData from a background thread, and
        // observers receive the value later on the main thread.
        _userLiveData.postValue(data)
        AppStorage.saveData(App.getInstance(), data)
    }
    return res
}
