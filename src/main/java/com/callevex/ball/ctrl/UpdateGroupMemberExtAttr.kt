/*
 * Sends a member's new attributes to the group manager, then fetches them again and refreshes the
 * locally cached group info, returning the update call's Int result.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.common.util.im.EMManager
import com.callevex.ball.common.util.im.EMPreferences
import com.callevex.ball.common.util.im.fetchGroupMembersAttrs
import com.callevex.ball.common.util.im.updateGroupMembersAttrs
import com.callevex.ball.model.ChatGroupAttrInfo

/**
 * 更新群组成员扩展属性
 * @param groupId 群组id
 * @param userId 用户id
 * @param attr 群组成员属性
 * @return 更新结果
 */
suspend fun updateGroupMemberExtAttr(
    groupId: String,
    userId: String,
    attr: ChatGroupAttrInfo
): Int {
    return EMManager.instance.groupManager.updateGroupMembersAttrs(groupId, userId, attr).also {
        // Runs after every update that returns, whatever its Int value, so the cache stores the
        // fetched copy rather than attr; if no group info is cached, the fetched value is dropped.
        EMManager.instance.groupManager.fetchGroupMembersAttrs(groupId, userId).let { info ->
            EMPreferences.getChatGroupInfo(groupId)?.apply {
                this.updateGroupMemberAttr(userId, info)
                EMPreferences.putGroupInfo(mutableListOf(this))
            }
        }
    }
}
