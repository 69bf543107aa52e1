/*
 * Suspending extensions that turn EMUserInfoManager's callback-based user-info lookups into
 * coroutine results. Each request is wrapped in EMValueCallbackImpl and bridged with
 * suspendCoroutine. On success the coroutine resumes with a list; on error it throws
 * HyphenateException. fetchUserInfoByUserId splits the ids into batches and runs fetchSingleBatch
 * for each batch concurrently inside withIoContext, then joins the results. A failed batch
 * contributes an empty list instead of failing the whole call.
 */
package com.callevex.ball.common.util.im

import app.util.withIoContext
import com.hyphenate.chat.EMUserInfo
import com.hyphenate.chat.EMUserInfoManager
import com.hyphenate.exceptions.HyphenateException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * 根据用户id列表异步获取用户昵称和头像
 */
suspend fun EMUserInfoManager.fetchUserAvatarNameByList(userIds: List<String>): List<EMUserInfo>? {
    // The continuation must be resumed exactly once; if neither callback fires, the caller stays
    // suspended.
    return suspendCoroutine {
        EMManager.getInstance().log("EMUserInfoManager fetchUserAttrByUserId")
        // Only nickname and avatar URL are requested. On success each map key is copied into its
        // EMUserInfo's userId, and a null map resumes with null rather than an empty list.
        fetchUserInfoByAttribute(
            userIds.toTypedArray(),
            arrayOf(
                EMUserInfo.EMUserInfoType.NICKNAME,
                EMUserInfo.EMUserInfoType.AVATAR_URL
            ),
            EMValueCallbackImpl<Map<String, EMUserInfo>?>(
                onSuccess = { userInfoMap ->
                    val list = userInfoMap?.map { (userId, userInfo) ->
                        userInfo.userId = userId
                        userInfo
                    }?.toList()
                    it.resume(list)
                },
                onError = { code, error ->
                    it.resumeWithException(HyphenateException(code, error))
                })
        )
    }
}


/**
 * 协程 + 分批拉取，每批 100 个用户id，并行请求后合并结果
 */
suspend fun EMUserInfoManager.fetchUserInfoByUserId(
    userIds: List<String>?
): List<EMUserInfo> = withIoContext {
    EMManager.getInstance()
        .log("EMUserInfoManager fetchUserInfoByUserIdFromServer: ${userIds?.size}")
    // A null or empty list returns at once, without sending any request.
    if (userIds.isNullOrEmpty()) return@withIoContext emptyList()
    coroutineScope {
        // For example, 250 ids become batches of 100, 100 and 50, run as three parallel requests.
        // The results are flattened in batch order.
        userIds.chunked(100).map { batch ->
            async {
                try {
                    val batchResult = this@fetchUserInfoByUserId.fetchSingleBatch(batch)
                    EMManager.getInstance()
                        .log("EMUserInfoManager fetchSingleBatch fetchParallel success: ${batch.size}")
                    batchResult
                } catch (e: Exception) {
                    EMManager.getInstance()
                        .log("EMUserInfoManager fetchSingleBatch fetchParallel error: ${e.message}")
                    emptyList<EMUserInfo>()
                }
            }
        }.awaitAll().flatten()
    }
}

/**
 * 分批拉取：获取单批用户id对应的用户信息
 */
private suspend fun EMUserInfoManager.fetchSingleBatch(batch: List<String>): List<EMUserInfo> {
    if (batch.isEmpty()) return emptyList()
    EMManager.getInstance()
        .log("EMUserInfoManager fetchUserInfoByUserId fetchSingleBatch: ${batch.size}")

    return suspendCoroutine {
        // Only the map values are kept, and a null map becomes an empty list.
        fetchUserInfoByUserId(
            batch.toTypedArray(),
            EMValueCallbackImpl<Map<String, EMUserInfo>?>(
                onSuccess = { userInfoMap ->
                    it.resume(userInfoMap?.values?.toList() ?: emptyList())
                },
                onError = { i, s ->
                    it.resumeWithException(HyphenateException(i, s))
                }
            )
        )
    }

}
