/*
 * Reacts to group member attribute changes by saving the parsed attributes in EMPreferences for
 * that group and user, then broadcasting which pair changed.
 */
package com.callevex.ball.common.util.im

import com.jeremyliao.liveeventbus.LiveEventBus
import com.callevex.ball.model.ChatGroupAttrInfo
import com.callevex.ball.ui.chat.simple.SimpleEMGroupChangeListener

/**
 * 监听群成员属性变更并写入偏好
 */
class GroupAttributeChangeListener : SimpleEMGroupChangeListener() {

    override fun onGroupMemberAttributeChanged(
        groupId: String?,
        userId: String?,
        attributes: Map<String, String>?,
        targetId: String?
    ) {
        if (groupId.isNullOrBlank() || userId.isNullOrBlank()) return
        val attrInfo = ChatGroupAttrInfo.create(attributes)
        EMPreferences.updateChatGroupUserInfo(groupId, userId, attrInfo)
        // Posted after the store, so observers that read EMPreferences on receipt see the new
        // attributes.
        LiveEventBus.get("chatGroupAttrChanged", Pair::class.java).post(Pair(groupId, userId))
    }
}
