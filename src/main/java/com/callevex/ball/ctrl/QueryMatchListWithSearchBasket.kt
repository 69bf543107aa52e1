/*
 * Fetches one page of Basket matches, filtered by search key, species and competition id.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.MatchApi
import com.callevex.ball.model.CompetitionInfo
import com.callevex.ball.model.Pagination

suspend fun queryMatchListWithSearchBasket(pageNo: Int, pageSize: Int, searchKey: String?, species: Int?, competitionId: String?): Pagination<CompetitionInfo>? {
    // Unlike the other queries here, the response is returned as is, with no checkSuccess call.
    return MatchApi.getInstance().queryBasketMatchListWithSearch(pageNo, pageSize, searchKey, species, competitionId)
}
