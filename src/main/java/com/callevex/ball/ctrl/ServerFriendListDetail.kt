/*
 * Loads friend profiles for the server contact list, caches them with their remarks in
 * EMPreferences, and returns each profile paired with its remark.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.common.util.im.EMManager
import com.callevex.ball.common.util.im.EMPreferences
import com.callevex.ball.common.util.im.fetchContactsFromServer
import com.callevex.ball.common.util.im.fetchUserInfoByUserId
import com.callevex.ball.model.ChatUserInfo
import com.callevex.ball.model.ContactUserInfo

/**
 * 获取好友列表详情，并缓存好友信息
 */
suspend fun getServerFriendListDetail() : List<ContactUserInfo> {
    val contactList = EMManager.instance.contactManager.fetchContactsFromServer()

    val contactMap = mutableMapOf<String, String?>()
    // One pass builds the ID list and maps each username to its remark; a repeated username keeps
    // the last remark.
    val userIdList = contactList?.map {
        contactMap[it.username] = it.remark
        it.username
    }

    // With no contacts, an empty list is returned without fetching profiles or writing the cache.
    if(userIdList.isNullOrEmpty()) {
        return emptyList()
    }

    val friendList = EMManager.instance.userInfoManager.fetchUserInfoByUserId(userIdList)

    val cacheMap = mutableMapOf<String, String?>()
    contactList.forEach { info ->
        cacheMap[info.username] = info.remark
    }
    EMPreferences.putContactInfo(friendList.map {
        ChatUserInfo.create(it, cacheMap[it.userId])
    })

    return friendList.map {
        ContactUserInfo(it, contactMap[it.userId])
    }
}
