/*
 * Waits 300 ms, then returns a fixed Pagination without calling UserApi.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.model.CoinBeanInfo
import com.callevex.ball.model.Pagination
import kotlinx.coroutines.delay

suspend fun queryCoinBeanExpensesList(): Pagination<CoinBeanInfo> {
    delay(300)
    return Pagination(200, "", null, 0)
}
