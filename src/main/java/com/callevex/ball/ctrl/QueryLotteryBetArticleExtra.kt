/*
 * Builds lottery-bet extra content whose only set field is the plan list, taken from one article
 * query.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.ArticleApi
import com.callevex.ball.model.LotteryBetExtraContent

suspend fun queryLotteryBetArticleExtra(categoryType:Int?, matchId:Long?): LotteryBetExtraContent {
    return LotteryBetExtraContent(
        planList = ArticleApi.instance.queryArticleList(
            pageNo = 1,
            pageSize = 1,
            articleType = 4,
            categoryType = categoryType,
            matchId = matchId
        ).checkSuccess().data
    )
}
