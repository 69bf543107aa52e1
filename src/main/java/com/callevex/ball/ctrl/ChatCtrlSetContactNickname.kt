/*
 * Saves a contact's remark through the contact manager, then fetches that user's profile and
 * stores it in local preferences paired with the nickname.
 */
package com.callevex.ball.ctrl

import com.hyphenate.chat.EMUserInfo
import com.callevex.ball.common.util.im.EMManager
import com.callevex.ball.common.util.im.EMPreferences
import com.callevex.ball.common.util.im.fetchUserInfoByUserId
import com.callevex.ball.common.util.im.setContactRemark
import com.callevex.ball.model.ChatUserInfo

/**
 * 设置联系人昵称
 */
suspend fun chatCtrlSetContactNickname(userId: String, nickname: String?) {
    EMManager.instance.contactManager.setContactRemark(
        userId, nickname
    )
    // Runs only after the remark call completes; if it throws, nothing is cached.
    val list: List<EMUserInfo> = EMManager.instance.userInfoManager.fetchUserInfoByUserId(
        listOf(userId)
    )
    val chatList: List<ChatUserInfo> = list.map { ChatUserInfo.create(it, nickname) }
    EMPreferences.putContactInfo(chatList)
}
