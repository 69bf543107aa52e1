/*
 * Fetches a match's dynamic article list, always passing the constant 2 and a fixed text tag.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.MatchApi
import com.callevex.ball.model.ArticleInfo

suspend fun queryBasketDynamicInfoList(matchId: Long?): List<ArticleInfo> {
    return MatchApi.instance.queryMatchDynamicInfoList(matchId, 2, "赛中动图").checkSuccess()
}
