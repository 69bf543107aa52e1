/*
 * Builds lottery-bet extra content holding only the live list for one match and category.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.LiveApi
import com.callevex.ball.model.LotteryBetExtraContent

suspend fun queryLotteryBetLiveExtra(matchId: Long?, categoryType: Int?):LotteryBetExtraContent{
    return LotteryBetExtraContent(
        liveList = LiveApi.instance.queryLiveByMatch(matchId,categoryType).checkSuccess()
    )
}
