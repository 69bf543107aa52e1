/*
 * Fetches one member's attributes from the group manager, merges them into the locally cached
 * group info and saves that group back.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.common.util.im.EMManager
import com.callevex.ball.common.util.im.EMPreferences
import com.callevex.ball.common.util.im.fetchGroupMembersAttrs

/**
 * 获取群组成员扩展属性并更新本地缓存
 * @param groupId 群组id
 * @param userId 用户id
 * @return 本地无该群组信息时为 null
 */
suspend fun updateGroupMemberAttrs(groupId: String, userId: String): Unit? =
    EMManager.instance.groupManager.fetchGroupMembersAttrs(groupId, userId).let {
        EMPreferences.getChatGroupInfo(groupId)?.run {
            this.updateGroupMemberAttr(userId, it)
            EMPreferences.putGroupInfo(mutableListOf(this))
            // Unit marks that the cache was updated; when no group info is cached, run is skipped,
            // the fetched attributes are dropped and the function returns null.
            Unit
        }
    }
