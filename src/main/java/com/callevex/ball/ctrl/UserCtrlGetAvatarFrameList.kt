/*
 * Fetches the avatar frame list and returns checkSuccess's result, which may be null.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.UserApi
import com.callevex.ball.model.AvatarFrameData

suspend fun userCtrlGetAvatarFrameList(): List<AvatarFrameData>? {
    return UserApi.getInstance().getAvatarFrameList().checkSuccess()
}
