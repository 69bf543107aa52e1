/*
 * Fetches one page of diamond balance entries from UserApi; type comes first here and is passed in
 * that order.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.UserApi
import com.callevex.ball.model.DiamondInfo
import com.callevex.ball.model.Pagination

suspend fun queryDiamondBalanceList(type: String, pageNo: Int, pageSize: Int): Pagination<DiamondInfo> {
    return UserApi.instance.queryDiamondBalanceList(type, pageNo, pageSize).checkSuccess()
}
