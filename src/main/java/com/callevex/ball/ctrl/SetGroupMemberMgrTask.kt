package com.callevex.ball.ctrl

import com.callevex.ball.api.ChatApi
import com.callevex.ball.model.ChatGroupInfo

/**
 * 设置群成员管理员任务（API + 本地数据加载）
 *
 * Suspend function that sets group member admin status, then loads local data.
 *
 * @receiver ChatCtrl instance
 * @param params 请求参数
 * @param groupId 群组id
 * @return Pair of API response and local ChatGroupInfo
 */
suspend fun ChatCtrl.setGroupMemberMgrAndLoad(
    params: Map<String, Any>,
    groupId: String
): Pair<Res<Any>, ChatGroupInfo> =
    ChatApi.instance.setGroupMgr(params) to asyncLocalGroupInfo(groupId)
