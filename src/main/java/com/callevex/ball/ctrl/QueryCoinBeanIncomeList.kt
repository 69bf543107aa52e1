/*
 * Fetches one page of coin-bean income from UserApi, passing page number, size and optional type
 * through unchanged.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.UserApi
import com.callevex.ball.model.CoinBeanInfo
import com.callevex.ball.model.Pagination

suspend fun queryCoinBeanIncomeList(pageNo: Int, pageSize: Int, type: String?): Pagination<CoinBeanInfo> {
    return  UserApi.instance.queryCoinBeanIncomeList(pageNo, pageSize, type).checkSuccess()
}
