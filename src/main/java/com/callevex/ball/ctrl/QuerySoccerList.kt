/*
 * Suspending call that fetches one page of matches from MatchApi as a Pagination of
 * CompetitionInfo.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.MatchApi
import com.callevex.ball.model.CompetitionInfo
import com.callevex.ball.model.Pagination

suspend fun querySoccerList(pageNo: Int, pageSize: Int, type: Int?, date: String?, species: Int?, userId: Long?, competitionId: String?): Pagination<CompetitionInfo> {
    // All seven arguments are passed on unchanged and in the same order, and each nullable filter
    // is forwarded even when it is null.
    return MatchApi.instance.querySoccerMatchList(pageNo, pageSize, type, date, species, userId, competitionId).checkSuccess()
}
