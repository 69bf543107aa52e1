/*
 * Loads everything needed to show one article in a single request: the article itself, then its
 * author's expert record and a hot-article list drawn from that article. The three are combined
 * into a Triple and passed to the caller's lifecycle callbacks.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.ArticleApi
import com.callevex.ball.api.UserApi
import com.callevex.ball.model.ArticleInfo
import com.callevex.ball.model.LiveExpertInfo

class PlanCtrl : BaseCtrl() {

    fun requestPlanData(
        articleId: Int,
        block: LifecycleCallbacks<Triple<ArticleInfo, LiveExpertInfo?, List<ArticleInfo>?>>.() -> Unit,
    ) {
        request({
            // This query is required. A failed status makes checkSuccess throw, and a null payload
            // makes the `!!` throw, so no Triple is built.
            val articleInfo = ArticleApi.getInstance().queryArticleInfo(articleId).checkSuccess()!!
            // expert record and hot list are optional: a failure yields null
            val expertData = runCatching {
                UserApi.getInstance().queryExpertRecord(articleInfo.author?.userId)
                    .checkSuccess()
            }.getOrNull()
            // An article with no matches, or a null match list, sends 0 as the match id.
            val matchId = articleInfo.matches?.firstOrNull()?.matchId ?: 0L
            val data = runCatching {
                ArticleApi.getInstance().queryHotArticleList(
                    1,
                    10,
                    matchId,
                    8,
                    4,
                    articleInfo.categoryType
                ).checkSuccess().data
            }.getOrNull()
            Triple(articleInfo, expertData, data)
        }, block)
    }
}
