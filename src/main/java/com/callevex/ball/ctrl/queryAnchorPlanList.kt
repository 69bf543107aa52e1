/*
 * Queries the article list for a live room's anchor and returns the checked pagination.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.ArticleApi
import com.callevex.ball.model.ArticleInfo
import com.callevex.ball.model.LiveInfo
import com.callevex.ball.model.Pagination

suspend fun queryAnchorPlanList(info: LiveInfo): Pagination<ArticleInfo> {
    // Passes the fixed values 1, 99 and 4, the competition type or 1 when null, and the anchor's
    // user id.
    return ArticleApi.instance.queryArticleList(
        1,
        99,
        4,
        info.competitionType ?: 1,
        info.liveUserId,
        true
    ).checkSuccess()
}
