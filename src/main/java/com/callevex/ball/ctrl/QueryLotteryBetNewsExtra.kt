/*
 * Builds lottery-bet extra content holding only the news list from one query.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.NewsApi
import com.callevex.ball.model.LotteryBetExtraContent

suspend fun queryLotteryBetNewsExtra(categoryType:Int?, matchId:Long?):LotteryBetExtraContent{
    return LotteryBetExtraContent(
        newsList = NewsApi.instance.queryNewsList(
            pageNo = 1,
            pageSize = 2,
            categoryType = categoryType,
            matchId = matchId?.toString()
        ).checkSuccess().data
    )
}
