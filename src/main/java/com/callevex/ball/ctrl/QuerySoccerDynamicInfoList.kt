/*
 * Fetches article info for one match from MatchApi as a suspending call.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.MatchApi
import com.callevex.ball.model.ArticleInfo

suspend fun querySoccerDynamicInfoList(matchId: Long?): List<ArticleInfo> {
    // matchId may be null and is forwarded as given; the 1 and the label string are fixed.
    return MatchApi.instance.queryMatchDynamicInfoList(matchId, 1, "赛中动图").checkSuccess()
}
