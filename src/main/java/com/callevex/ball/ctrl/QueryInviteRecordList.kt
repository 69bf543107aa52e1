/*
 * Fetches one page of invite records from UserApi by page number and page size.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.UserApi
import com.callevex.ball.model.InviteRecordInfo
import com.callevex.ball.model.Pagination

suspend fun queryInviteRecordList(pageNo: Int, pageSize: Int): Pagination<InviteRecordInfo> {
    return UserApi.instance.queryInviteRecordList(pageNo, pageSize).checkSuccess()
}
