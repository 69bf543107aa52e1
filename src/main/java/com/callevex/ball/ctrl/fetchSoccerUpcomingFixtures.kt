/*
 * Loads the upcoming fixtures for one match from MatchApi and returns what checkSuccess yields.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.MatchApi
import com.callevex.ball.model.MatchUpcomingFixtures

/**
 * 赛程
 */
suspend fun fetchSoccerUpcomingFixtures(matchId: Long): MatchUpcomingFixtures {
    return MatchApi.instance.querySoccerUpcomingFixturesInfo(matchId).checkSuccess()
}
