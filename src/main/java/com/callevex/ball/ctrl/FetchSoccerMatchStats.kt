/*
 * Fetches the list of technical statistics for one soccer match by id, unwrapped by checkSuccess.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.MatchApi
import com.callevex.ball.model.MatchStats

/**
 * 足球-获取比赛数据 - 技术统计
 */
suspend fun fetchSoccerMatchStats(matchId: Long): List<MatchStats> {
    return MatchApi.instance.querySoccerMatchStatsList(matchId).checkSuccess()
}
