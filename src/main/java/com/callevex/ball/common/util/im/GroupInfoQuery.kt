/*
 * Builds ChatGroupInfo objects for a list of group ids, sending one async request per id in the
 * caller's scope and awaiting them all. Each request gathers the group, its members, their
 * attributes and their user profiles. Any exception yields null, which is filtered out.
 */
package com.callevex.ball.common.util.im

import com.callevex.ball.model.ChatGroupInfo
import com.callevex.ball.model.ChatUserInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * 并发遍历群聊列表，逐个请求
 */
internal suspend fun CoroutineScope.fetchGroupInfos(
    manager: EMManager,
    groupList: List<String>,
    curUserId: String
): List<ChatGroupInfo> {
    // The output keeps input order minus failures: for groups A, B and C where B fails, the result
    // holds A then C.
    return groupList
        .map { group -> async { manager.fetchGroupInfo(group, curUserId) } }
        .awaitAll()
        .filterNotNull()
}

/**
 * 拉取单个群聊详情
 */
private suspend fun EMManager.fetchGroupInfo(
    group: String,
    curUserId: String
): ChatGroupInfo? {
    return try {
        // A null group info throws here and is caught below, turning into a null result.
        val groupInfo = groupManager.fetchGroupInfoByGroupId(group)!!
        // 群主
        val owner = groupInfo.owner
        // 群管理员
        val adminIds = groupInfo.adminList
        // 群成员
        val members = groupManager.fetchGroupMembersListByGroupId(group)
        val memberIds = members.map { it.memberId }
        // 每个成员的加入时间
        val joinTimeMap: Map<String, Long> = members.associate { it.memberId to it.joinTime }
        // 群成员属性
        val memberAttrMaps = groupManager.fetchGroupMembersAttrsByGroupId(group, memberIds)
        log("fetchGroupInfoByGroupId success: ${groupInfo}, $owner, ${adminIds.size}, ${members.size}, ${memberAttrMaps.size}, ${groupInfo.memberCount}")
        val users = queryUserInfo(memberIds)
        // 群主用户
        val ownerUser = users.firstOrNull { it.userId == owner }
        // 管理员用户
        val adminUsers: List<ChatUserInfo> = users.filter { adminIds.contains(it.userId) }
        ChatGroupInfo.create(
            groupInfo,
            ownerUser,
            adminUsers,
            users,
            memberAttrMaps,
            joinTimeMap,
            curUserId,
        )
    } catch (e: Exception) {
        log("fetchGroupInfoByGroupId error: ${e.message}")
        null
    }
}
