/*
 * Fetches one page of followed soccer matches by handing the paging arguments to MatchApi and
 * returning its Pagination unchanged.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.MatchApi
import com.callevex.ball.model.CompetitionInfo
import com.callevex.ball.model.Pagination

suspend fun queryFollowSoccerMatchList(pageNo:Int,pageSize:Int) : Pagination<CompetitionInfo>{
    return MatchApi.instance.queryFollowSoccerMatchList(pageNo, pageSize)
}
