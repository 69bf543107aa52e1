/*
 * Fetches one page of messages of the given type from UserApi, paged by number and size.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.UserApi
import com.callevex.ball.model.MsgInfo
import com.callevex.ball.model.Pagination

suspend fun queryMsgList(pageNo: Int, pageSize: Int, msgType: Int): Pagination<MsgInfo> {
    return UserApi.instance.queryMsgList(pageNo, pageSize, msgType).checkSuccess()
}
