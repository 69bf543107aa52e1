package com.callevex.ball.ctrl

import com.callevex.ball.api.ChatApi

/**
 * 设置群成员禁言任务
 *
 * Suspend function that sets whether a group member is muted.
 *
 * @param groupId 群组id
 * @param memberId 成员id
 * @param isShutUp 是否禁言
 * @return Res对象
 */
suspend fun setGroupMemberMute(groupId: String, memberId: String, isShutUp: Boolean) = ChatApi.instance
    .setGroupMemberMute(groupId, memberId, if (isShutUp) 1 else 2)
