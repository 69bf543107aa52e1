/*
 * Loads soccer matches with lottery data for an optional time window and tags each one with the
 * given category type.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.MatchApi
import com.callevex.ball.model.LotteryBetMatchDTO

suspend fun soccerLotteryBetMatchList(startTime: String?, endTime: String?, categoryType: Int): List<LotteryBetMatchDTO>? {
    val list = MatchApi.instance.querySoccerMatchListWithLottery(1, 99, startTime, endTime).checkSuccess()
    // A null list skips tagging and is returned as null.
    list?.forEach {
        it.categoryType = categoryType
    }
    return list
}
