/*
 * Logs in with a phone number and password. A response carrying user data is posted to UserCtrl's
 * live data and saved through AppStorage.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.App
import com.callevex.ball.api.UserApi
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.UserModel

suspend fun UserCtrl.userCtrlFetchLoginPwd(phoneNum: String, password: String): Res<UserModel> {
    val res = UserApi.getInstance().loginPwdRequest(
        mapOf(
            Pair("phoneNum", phoneNum),
            Pair("password", password)
        )
    )
    // When data is null, the stored state is left as it was, and res is returned in either case.
    val data = res.data
    if (data != null) {
        _userLiveData.postValue(data)
        AppStorage.saveData(App.getInstance(), data)
    }
    return res
}
