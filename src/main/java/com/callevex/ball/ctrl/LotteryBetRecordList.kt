/*
 * Loads one page of lottery bet records for a category, then copies the category type onto each
 * record's matches and their match info.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.MatchApi
import com.callevex.ball.model.LotteryBetRecord
import com.callevex.ball.model.Pagination

suspend fun lotteryBetRecordList(categoryType:Int,pageNo: Int, simulateResult: Int?): Pagination<LotteryBetRecord> {
    // The category is also sent as a string with "01" appended, so category 2 yields "201".
    val pagination = MatchApi.instance.queryLotteryBetRecord(pageNo, Pagination.PAGE_SIZE, categoryType, categoryType.toString() + "01", simulateResult).checkSuccess()
    pagination.data?.forEach {
        it.matches?.forEach {
            it.categoryType = categoryType
            it.matchInfoDTO?.categoryType = categoryType
        }
    }
    return pagination
}
