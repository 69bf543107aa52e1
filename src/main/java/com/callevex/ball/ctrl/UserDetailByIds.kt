/*
 * Looks up chat user profiles for the given user IDs through the chat user-info manager.
 */
package com.callevex.ball.ctrl

import com.hyphenate.chat.EMUserInfo
import com.callevex.ball.common.util.im.EMManager
import com.callevex.ball.common.util.im.fetchUserInfoByUserId

/**
 * 根据用户ID获取用户详情
 */
suspend fun getUserDetailByIds(idList: List<String>) : List<EMUserInfo> {
    return EMManager.instance.userInfoManager.fetchUserInfoByUserId(idList)
}
