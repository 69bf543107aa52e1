/*
 * Fetches Basket intelligence info for a match id and belong value; the result may be null.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.MatchApi
import com.callevex.ball.model.MatchIntelligenceInfo

suspend fun queryMatchIntelligenceInfoBasket(matchId: Long?, belong: Int?): MatchIntelligenceInfo? {
    return MatchApi.getInstance().queryBasketIntelligenceInfo(matchId, belong).checkSuccess()
}
