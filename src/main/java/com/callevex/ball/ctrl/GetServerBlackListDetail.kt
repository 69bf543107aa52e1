/*
 * Loads user profiles for each id on the server block list by chaining two EMManager calls.
 */
package com.callevex.ball.ctrl

import com.hyphenate.chat.EMUserInfo
import com.callevex.ball.common.util.im.EMManager
import com.callevex.ball.common.util.im.fetchUserInfoByUserId
import com.callevex.ball.common.util.im.getServerBlackList

import kotlin.collections.emptyList

/**
 * 云端黑名单资料
 */
suspend fun getServerBlackListDetail(): List<EMUserInfo> {
    val serverBlackList = EMManager.getInstance().contactManager.getServerBlackList()
    // A null or empty list returns early and skips the user-info lookup entirely.
    if (serverBlackList.isNullOrEmpty()) return emptyList()
    return EMManager.getInstance().userInfoManager.fetchUserInfoByUserId(serverBlackList)
}
