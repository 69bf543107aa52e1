/*
 * Fetches a user's data. When it is present, the data is posted to the controller's LiveData,
 * saved locally and followed by refresh calls, and then the raw response is returned.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.App
import com.callevex.ball.api.UserApi
import com.callevex.ball.common.util.TurboHelper
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.UserModel

/**
 * 描述：获取用户数据
 */
suspend fun getUserInfo(userId: Long, ctrl: UserCtrl): Res<UserModel?> {
    val res = UserApi.instance.getUserData(userId)
    // On null data nothing is posted or saved, but the response is still returned.
    if (res.data != null) {
        res.data!!.also { userData ->
            ctrl._userLiveData.postValue(userData)
            AppStorage.saveData(App.instance, userData)
            ctrl.refreshNotificationTag()
            TurboHelper.userEvent()
        }
    }
    return res
}
