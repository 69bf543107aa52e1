/*
 * Suspending lookup of user info for a list of ids through the shared EMManager.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.common.util.im.EMManager
import com.callevex.ball.common.util.im.fetchUserInfoByUserId

suspend fun getChatUserInfo(id: List<String>) =
    EMManager.getInstance().userInfoManager.fetchUserInfoByUserId(id)
