/*
 * Fetches one page of a group's muted members from the server, then resolves their user IDs into
 * user profiles.
 */
package com.callevex.ball.ctrl

import com.hyphenate.chat.EMUserInfo
import com.callevex.ball.common.util.im.EMManager
import com.callevex.ball.common.util.im.fetchUserInfoByUserId
import com.callevex.ball.common.util.im.getForbidListFromServer

/**
 * 获取禁言名单
 */
suspend fun getServerForbidList(groupId: String, pageIndex: Int, pageSize: Int) : List<EMUserInfo> {
    val result =  EMManager.instance.groupManager.getForbidListFromServer(groupId, pageIndex, pageSize)
    // An empty page returns early, so no profile lookup runs without IDs.
    if(result.isEmpty()) {
        return emptyList()
    }
    return EMManager.instance.userInfoManager.fetchUserInfoByUserId(result)
}
