/*
 * Wraps a basketball match's intelligence info as lottery-bet extra content; the other fields keep
 * their constructor defaults.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.MatchApi
import com.callevex.ball.model.LotteryBetExtraContent

suspend fun queryLotteryBetBasketIntelligenceExtra(matchId:Long?):LotteryBetExtraContent{
    return LotteryBetExtraContent( intelligence = MatchApi.instance.queryBasketIntelligenceInfo(matchId,null).checkSuccess())
}
