/*
 * Fetches one page of diamond records from UserApi by page number and size, typed as
 * DiamondBalanceInfo items.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.UserApi
import com.callevex.ball.model.DiamondBalanceInfo
import com.callevex.ball.model.Pagination

suspend fun queryDiamondRecordList(pageNo: Int, pageSize: Int): Pagination<DiamondBalanceInfo> {
    return UserApi.instance.queryDiamondRecordList(pageNo, pageSize).checkSuccess()
}
