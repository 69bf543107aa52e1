/*
 * Fetches one lottery bet record by id; a null checked result throws NullPointerException through
 * the !! operator.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.MatchApi
import com.callevex.ball.model.LotteryBetRecord

suspend fun lotteryBetRecordInfo(id: String?): LotteryBetRecord {
    return MatchApi.instance.queryLotteryBetInfo(id).checkSuccess()!!
}
