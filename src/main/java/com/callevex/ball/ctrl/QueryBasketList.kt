/*
 * Passes paging values and nullable filters straight to MatchApi's basketball list query and
 * returns the checked page.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.MatchApi
import com.callevex.ball.model.CompetitionInfo
import com.callevex.ball.model.Pagination

suspend fun queryBasketList(
    pageNo: Int,
    pageSize: Int,
    type: Int?, date: String?, species: Int?, userId: Long?, competitionId: String?
): Pagination<CompetitionInfo> {
    // Arguments are positional, so swapping same-typed ones such as pageNo and pageSize would
    // still compile but change the query.
    return MatchApi.instance.queryBasketMatchList(
        pageNo,
        pageSize,
        type,
        date,
        species,
        userId,
        competitionId
    ).checkSuccess()
}
