package com.callevex.ball.ctrl

import com.callevex.ball.model.ChatGroupInfo

/**
 * 移出群成员并返回结果对
 *
 * Suspend function that removes group members via API and gets local data.
 * Runs both operations concurrently.
 *
 * @receiver ChatCtrl instance
 * @param params 请求参数
 * @param groupId 群组id
 * @return Pair of API response and local ChatGroupInfo
 */
suspend fun ChatCtrl.removeGroupMemberPair(params: Map<String, Any>, groupId: String): Pair<Res<Any>, ChatGroupInfo> {
    // Both tasks start before either await, so the server removal and the local group load run
    // concurrently.
    val taskApi = async { removeGroupMemberApi(params) }
    val taskLocal = async { removeGroupMemberLocal(groupId) }
    return taskApi.await() to taskLocal.await()
}
