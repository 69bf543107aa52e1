package com.callevex.ball.ctrl

import com.callevex.ball.model.ChatGroupInfo

/**
 * 移出群成员本地数据加载任务
 *
 * Suspend function that gets local group info.
 *
 * @param groupId 群组id
 * @return ChatGroupInfo对象
 */
suspend fun ChatCtrl.removeGroupMemberLocal(groupId: String): ChatGroupInfo =
    asyncLocalGroupInfo(groupId)
