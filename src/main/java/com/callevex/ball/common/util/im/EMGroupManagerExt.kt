/*
 * Turns callback-based EMGroupManager calls into suspend extension functions, most of them by
 * suspending in suspendCoroutine until the SDK callback fires. A successful callback resumes with
 * its value, or with 0 for calls that return only a status, and an error callback throws a
 * HyphenateException built from the SDK code and message. Some calls run inside withIoContext and
 * log through EMManager first. Member lists are gathered page by page with a cursor, and member
 * attributes are fetched in parallel batches of ten, then merged. The functions share no state
 * apart from the EMManager logger.
 */
package com.callevex.ball.common.util.im

import app.util.withIoContext
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMCursorResult
import com.hyphenate.chat.EMGroup
import com.hyphenate.chat.EMGroupManager
import com.hyphenate.chat.EMGroupMemberInfo
import com.hyphenate.exceptions.HyphenateException
import com.callevex.ball.common.ext.toJson
import com.callevex.ball.model.ChatGroupAttrInfo
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * Suspends until the block request finishes and returns 0 on success; on failure it throws instead
 * of returning a non-zero code.
 */
suspend fun EMGroupManager.blockGroupMsg(
    groupId: String
): Int {
    return suspendCoroutine { continuation ->
        EMManager.getInstance()
            .log("EMGroupManager blockGroupMsg: $groupId")
        this.asyncBlockGroupMessage(groupId, object : EMCallBack {
            override fun onSuccess() {
                continuation.resume(0)
            }

            override fun onError(
                code: Int,
                error: String?
            ) {
                continuation.resumeWithException(HyphenateException(code, error))
            }
        })
    }
}

/**
 * Returns 2 when the whole group is muted and the user is neither owner nor admin, 1 when the
 * mute-list check answers true, and 0 otherwise; for example, an admin in an all-muted group gets
 * 0 without any mute-list query.
 */
suspend fun EMGroupManager.checkUserBannedInGroup(
    groupId: String, userId: String
): Int {
    return withIoContext {
        // 获取群信息（包含群主、管理员信息）
        val groupInfo = this@checkUserBannedInGroup.getGroupFromServer(groupId)
        // Under a group-wide mute the per-user mute list is never consulted, because owner and
        // admin status alone decide the result.
        if (groupInfo.isAllMemberMuted) {
            val isOwnerOrAdmin = groupInfo.owner == userId
                    || groupInfo.adminList.contains(userId)

            if (!isOwnerOrAdmin) {
                // 全员禁言且非管理员：视为禁言
                return@withIoContext 2
            }
            return@withIoContext 0
        }
        // 检查自己是否在禁言列表
        suspendCoroutine { continuation ->
            this@checkUserBannedInGroup.asyncCheckIfInMuteList(groupId, EMValueCallbackImpl(
                { value ->
                    if (value) {
                        continuation.resume(1)
                    } else {
                        continuation.resume(0)
                    }
                }, { errorCode, description: String? ->
                    continuation.resumeWithException(
                        HyphenateException(
                            errorCode, description
                        )
                    )
                }))
        }
    }
}

/**
 * Always asks the server rather than a local cache; the value from the callback is returned
 * unchanged.
 */
suspend fun EMGroupManager.fetchGroupInfoByGroupId(
    groupId: String
): EMGroup? {
    return withIoContext {
        EMManager.getInstance()
            .log("EMGroupManager fetchGroupInfoByGroupId: $groupId")
        suspendCoroutine { continuation ->
            this@fetchGroupInfoByGroupId.asyncGetGroupFromServer(groupId, EMValueCallbackImpl({ value ->
                continuation.resume(value)
            }, { errorCode, description: String? ->
                continuation.resumeWithException(
                    HyphenateException(
                        errorCode, description
                    )
                )
            }))
        }
    }
}

/**
 * Requests every attribute of one member and builds ChatGroupAttrInfo from that member's entry; if
 * the result has no entry for userId, it builds from an empty map.
 */
suspend fun EMGroupManager.fetchGroupMembersAttrs(
    groupId: String, userId: String
): ChatGroupAttrInfo {
    return withIoContext {
        EMManager.getInstance()
            .log("EMGroupManager fetchGroupMembersAttrs: $groupId, $userId")
        suspendCoroutine { continuation ->
            this@fetchGroupMembersAttrs.asyncFetchGroupMemberAllAttributes(groupId, userId, EMValueCallbackImpl({ iter ->
                continuation.resume(ChatGroupAttrInfo.create(iter[userId].orEmpty()))
            }) { code, err ->
                continuation.resumeWithException(HyphenateException(code, err))
            })
        }
    }
}

/**
 * Returns attributes keyed by user ID. A null or empty list returns an empty map at once, with no
 * SDK call.
 */
suspend fun EMGroupManager.fetchGroupMembersAttrsByGroupId(
    groupId: String,
    userIdList: List<String>?
): Map<String, ChatGroupAttrInfo> {
    return withIoContext {
        EMManager.getInstance()
            .log("EMGroupManager fetchGroupMembersAttrsByGroupId: $groupId, ${userIdList?.size}")
        if (userIdList.isNullOrEmpty()) return@withIoContext emptyMap()
        coroutineScope {
            // Local helper that wraps one batched SDK request; it asks only for the avatar and
            // nickName keys, so other attributes are absent from the result.
            suspend fun fetchSingleBatch(
                userIds: List<String>
            ): Map<String, ChatGroupAttrInfo> {
                return suspendCoroutine { continuation ->
                    if (userIds.isEmpty()) {
                        continuation.resume(emptyMap())
                    } else {
                        EMManager.getInstance()
                            .log("EMGroupManager fetchGroupMembersAttrsByGroupId fetchSingleBatch: ${userIds.size}")
                        this@fetchGroupMembersAttrsByGroupId.asyncFetchGroupMembersAttributes(
                            groupId,
                            userIds.toMutableList(),
                            mutableListOf("avatar", "nickName"),  // 确保包含所有需要的key
                            EMValueCallbackImpl({ iter ->
                                val returnInfo = LinkedHashMap<String, ChatGroupAttrInfo>()
                                // Copies into a LinkedHashMap so the users keep the order in which
                                // the SDK returned them.
                                iter.forEach { (userId, attrs) ->
                                    returnInfo[userId] = ChatGroupAttrInfo.create(attrs)
                                }
                                continuation.resume(returnInfo)
                            }) { errorCode, description: String? ->
                                continuation.resumeWithException(
                                    HyphenateException(errorCode, description))
                            })
                    }
                }
            }

            // Splits the IDs into chunks of 10 and starts one async request per chunk;
            // coroutineScope waits for all of them. For example, 23 IDs make chunks of 10, 10 and
            // 3, so three concurrent requests.
            val deferredList = userIdList.chunked(10).map { chunk ->
                    async {
                        try {
                            val result = fetchSingleBatch(chunk)
                            EMManager.getInstance()
                                .log("EMGroupManager fetchGroupMembersAttrsByGroupId fetchParallel success: ${chunk.size}")
                            result
                        } catch (e: Exception) {
                            EMManager.getInstance()
                                .log("EMGroupManager fetchGroupMembersAttrsByGroupId fetchParallel error: ${e.message}")
                            emptyMap() // 某批失败则跳过
                        }
                    }
                }
            // Merges the chunk results in chunk order, so a user ID that appears in two chunks
            // keeps the value from the later chunk.
            deferredList.awaitAll().fold(mutableMapOf<String, ChatGroupAttrInfo>()) { acc, map ->
                acc.putAll(map)
                acc
            }
        }
    }
}

/**
 * Collects every member by following cursors 50 at a time. Any exception stops paging and prints
 * its stack trace, and the members gathered so far are still returned, so the caller may get a
 * partial list.
 */
suspend fun EMGroupManager.fetchGroupMembersListByGroupId(
    groupId: String
): List<EMGroupMemberInfo> {
    val allMembers = mutableListOf<EMGroupMemberInfo>()
    var cursor: String? = null
    val pageLimit = 50

    try {
        do {
            val page = fetchGroupMembersPage(groupId, cursor, pageLimit)
            allMembers.addAll(page.data)
            cursor = page.cursor  // 更新 cursor
            // A null or empty cursor means there is no next page; this is the only normal exit
            // from the loop.
            if (cursor.isNullOrEmpty()) break  // 无下一页，退出
        } while (true)
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return allMembers
}

/**
 * Fetches one page of member info; a null cursor asks for the first page, and the returned cursor
 * points to the next one.
 */
private suspend fun EMGroupManager.fetchGroupMembersPage(
    groupId: String, cursor: String?, pageSize: Int
): EMCursorResult<EMGroupMemberInfo> {
    return withIoContext {
        suspendCoroutine { continuation ->
            EMManager.getInstance()
                .log("EMGroupManager fetchGroupMemberListByGroupId: $groupId")
            this@fetchGroupMembersPage.asyncFetchGroupMembersInfo(groupId, cursor, pageSize, EMValueCallbackImpl({ iter ->
                continuation.resume(iter)
            }, { code, err ->
                continuation.resumeWithException(HyphenateException(code, err))
            }))
        }
    }
}

/**
 * Returns only the muted user IDs, taken from the keys of the SDK's mute map; the values are
 * dropped.
 */
suspend fun EMGroupManager.getForbidListFromServer(
    groupId: String, page: Int, pageSize: Int
): List<String> {
    return suspendCoroutine<List<String>> { continuation ->
        EMManager.getInstance()
            .log("EMGroupManager getForbidListFromServer:$page $pageSize")
        this.asyncFetchGroupMuteList(groupId, page, pageSize, EMValueCallbackImpl({ iter ->
            continuation.resume(iter.keys.toList())
        }, { code, err ->
            continuation.resumeWithException(HyphenateException(code, err))
        }))
    }
}

/**
 * Returns the page of joined groups that the server sends for the given page and pageSize.
 */
suspend fun EMGroupManager.getGroupListFromServer(
    page: Int, pageSize: Int
): List<EMGroup> {
    return suspendCoroutine<List<EMGroup>> { continuation ->
        EMManager.getInstance().log("EMGroupManager getGroupListFromServer")
        this.asyncGetJoinedGroupsFromServer(page, pageSize, true, true,
            EMValueCallbackImpl({ iter ->
                continuation.resume(iter)
            }) { code, err ->
                continuation.resumeWithException(HyphenateException(code, err))
            })
    }
}

/**
 * Counterpart of blockGroupMsg: returns 0 once the group's messages are unblocked and throws on an
 * SDK error.
 */
suspend fun EMGroupManager.unblockGroupMsg(
    groupId: String
): Int {
    return suspendCoroutine { continuation ->
        EMManager.getInstance()
            .log("EMGroupManager unblockGroupMsg: $groupId")
        this.asyncUnblockGroupMessage(groupId, object : EMCallBack {
            override fun onSuccess() {
                continuation.resume(0)
            }

            override fun onError(
                code: Int, error: String?
            ) {
                continuation.resumeWithException(HyphenateException(code, error))
            }
        })
    }
}

/**
 * Logs the new attributes as JSON, then writes attrInfo.toAttrMap() for that member; returns 0 on
 * success and throws HyphenateException on error.
 */
suspend fun EMGroupManager.updateGroupMembersAttrs(
    groupId: String, userId: String, attrInfo: ChatGroupAttrInfo
): Int {
    return suspendCoroutine<Int> { continuation ->
        EMManager.getInstance().log(
            "EMGroupManager updateGroupMembersAttrs: $groupId, $userId, ${attrInfo.toJson()}"
        )
        this.asyncSetGroupMemberAttributes(
            groupId, userId, attrInfo.toAttrMap(), object : EMCallBack {
                override fun onSuccess() {
                    continuation.resume(0)
                }

                override fun onError(code: Int, err: String?) {
                    continuation.resumeWithException(HyphenateException(code, err))
                }
            })
    }
}
