/*
 * Requests one page of friend applications through ChatApi, then passes the response through
 * checkSuccess.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.ChatApi

suspend fun getFriendRecord(pageNum: Int, pageSize: Int) = ChatApi.getInstance()
    .getApplyFriendList(mapOf("pageNo" to pageNum, "pageSize" to pageSize))
    .checkSuccess()
