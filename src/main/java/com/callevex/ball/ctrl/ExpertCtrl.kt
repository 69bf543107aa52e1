/*
 * Wraps the expert-related network calls for the UI: article and news lists, subscribed and
 * unsubscribed experts, and expert rankings. Each method builds its arguments, then hands a
 * request lambda and the caller's LifecycleCallbacks block to BaseCtrl's request, which delivers
 * the result. queryExpertArticleList picks one of five list methods by a numeric type.
 * requestExpertData starts a ranking query and, for category 1 or 2, a match query side by side,
 * then pairs their results.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.ArticleApi
import com.callevex.ball.api.MatchApi
import com.callevex.ball.api.NewsApi
import com.callevex.ball.api.UserApi
import com.callevex.ball.model.ArticleInfo
import com.callevex.ball.model.CompetitionInfo
import com.callevex.ball.model.ExpertHotInfo
import com.callevex.ball.model.ExpertRankInfo
import com.callevex.ball.model.Pagination

/**
 * <p>专家控制器</p>
 */
class ExpertCtrl : BaseCtrl() {

    fun queryExpertArticleList(
        pageNo: Int,
        pageSize: Int,
        categoryType: Int? = null,
        articleType: Int? = null,
        betType: Int? = null,
        type: Int?,
        block: LifecycleCallbacks<Pagination<ArticleInfo>>.() -> Unit
    ) {
        // Type 0 gives recommended plans, 1 newest, 2 VIP, 3 free and 999 news. Any other value,
        // including null, matches no branch, so no request is made and block is never invoked.
        // Types 2 and 999 drop articleType and betType.
        when (type) {
            0 -> queryRecPlanList(pageNo, pageSize, categoryType, articleType, betType, block)
            2 -> queryVipPlanList(pageNo, pageSize, categoryType, block)
            1 -> queryNewestPlanList(pageNo, pageSize, categoryType, articleType, betType, block)
            3 -> queryFreePlanList(pageNo, pageSize, categoryType, articleType, betType, block)
            999 -> queryRecNewsList(pageNo, pageSize, categoryType, block)
        }
    }

    fun queryFreePlanList(
        pageNo: Int,
        pageSize: Int,
        categoryType: Int? = null,
        articleType: Int? = null,
        betType: Int? = null,
        block: LifecycleCallbacks<Pagination<ArticleInfo>>.() -> Unit
    ) {
        // Uses the same endpoint as queryNewestPlanList but adds payStatus = 2. articleType and
        // categoryType are passed by position, so their order must match the API's parameter list.
        request({
            ArticleApi.instance.queryArticleList(
                pageNo,
                pageSize,
                articleType,
                categoryType,
                payStatus = 2,
                betType = betType
            ).checkSuccess()
        }, block)
    }

    fun queryNewestPlanList(
        pageNo: Int,
        pageSize: Int,
        categoryType: Int? = null,
        articleType: Int? = null,
        betType: Int? = null,
        block: LifecycleCallbacks<Pagination<ArticleInfo>>.() -> Unit
    ) {
        // payStatus is not passed here, so the API's default applies.
        request({
            ArticleApi.instance.queryArticleList(
                pageNo,
                pageSize,
                articleType,
                categoryType,
                betType = betType
            ).checkSuccess()
        }, block)
    }

    fun queryRecNewsList(
        pageNo: Int,
        pageSize: Int,
        categoryType: Int? = null,
        block: LifecycleCallbacks<Pagination<ArticleInfo>>.() -> Unit
    ) {
        // The block type is Pagination<ArticleInfo>, the same as the plan lists, so
        // queryExpertArticleList can pass one block to any branch.
        request({
            NewsApi.instance.queryNewsList(
                pageNo,
                pageSize,
                categoryType = categoryType
            ).checkSuccess()
        }, block)
    }

    fun queryRecPlanList(
        pageNo: Int,
        pageSize: Int,
        categoryType: Int? = null,
        articleType: Int? = null,
        betType: Int? = null,
        block: LifecycleCallbacks<Pagination<ArticleInfo>>.() -> Unit
    ) {
        request({
            // Uses the hot-article endpoint with a fixed tabType of 7. articleType is sent as
            // articleCategoryType.
            ArticleApi.instance.queryHotArticleList(
                pageNo,
                pageSize,
                tabType = 7,
                articleCategoryType = articleType,
                categoryType = categoryType,
                betType = betType
            ).checkSuccess()
        }, block)
    }

    fun querySubscribedList(
        pageNo: Int,
        pageSize: Int = Pagination.PAGE_SIZE,
        block: LifecycleCallbacks<Pagination<ExpertHotInfo>>.() -> Unit
    ) {
        request({
            UserApi.instance.querySubscribedList(pageNo, pageSize).checkSuccess()
        }, block)
    }

    fun queryUnsubscribedList(
        pageNo: Int,
        pageSize: Int = Pagination.PAGE_SIZE,
        block: LifecycleCallbacks<Pagination<ExpertHotInfo>>.() -> Unit
    ) {
        request({
            UserApi.instance.queryUnsubscribedList(pageNo, pageSize).checkSuccess()
        }, block)
    }

    fun queryVipPlanList(
        pageNo: Int,
        pageSize: Int,
        categoryType: Int? = null,
        block: LifecycleCallbacks<Pagination<ArticleInfo>>.() -> Unit
    ) {
        request({
            ArticleApi.instance.queryVipArticleList(pageNo, pageSize, categoryType = categoryType)
                .checkSuccess()
        }, block)
    }

    fun requestExpertAllList(
        pageNo: Int,
        pageSize: Int = Pagination.PAGE_SIZE,
        categoryType: Int,
        block: LifecycleCallbacks<Pagination<ExpertRankInfo>>.() -> Unit
    ) {
        request({
            // categoryType is sent under the key "competitionType".
            val map = mapOf(
                "competitionType" to categoryType,
                "pageNo" to pageNo,
                "pageSize" to pageSize
            )
            UserApi.instance.requestExpertAllList(map).checkSuccess()
        }, block)
    }

    fun requestExpertData(
        categoryType: Int,
        rankingType: Int,
        block: LifecycleCallbacks<Pair<List<ExpertRankInfo>, List<CompetitionInfo>?>>.() -> Unit
    ) {
        request({
            // tabType is sent as the string "1" and homePageType is fixed at 2. Both the key names
            // and the value types must match what queryExpertRankList expects.
            val map = mapOf(
                "competitionType" to categoryType,
                "type" to rankingType,
                "tabType" to "1",
                "homePageType" to 2
            )
            // async here is BaseCtrl's own, so both requests run in the controller's scope
            val expertList = this@ExpertCtrl.async {
                UserApi.instance.queryExpertRankList(map).checkSuccess()
            }
            // Category 1 queries soccer matches and 2 queries basketball. Any other category
            // starts no match request, so the pair's second element is null. Match data is read
            // with ?.data and not passed through checkSuccess, so a null response yields a null
            // list, not a failure.
            val matchList = when (categoryType) {
                1 -> this@ExpertCtrl.async {
                    MatchApi.instance.querySoccerMatchList(1, 2, -1, null, 2)
                        ?.data
                }

                2 -> this@ExpertCtrl.async {
                    MatchApi.instance.queryBasketMatchList(
                        1,
                        2,
                        -1,
                        null,
                        2
                    )?.data
                }

                else -> null
            }
            // Both queries are already running when the awaits start, so the total wait is about
            // the slower of the two, not their sum.
            Pair(expertList.await(), matchList?.await())
        }, block)
    }

    fun requestExpertList(
        pageNo: Int,
        pageSize: Int = Pagination.PAGE_SIZE,
        block: LifecycleCallbacks<Pagination<ExpertHotInfo>>.() -> Unit
    ) {
        // The third argument is fixed at 1.
        request({ UserApi.instance.queryExpertList(pageNo, pageSize, 1).checkSuccess() }, block)
    }

    fun requestExpertRankList(
        competitionType: Int,
        type: Int,
        tabType: String,
        homePageType: Int? = null,
        block: LifecycleCallbacks<List<ExpertRankInfo>>.() -> Unit
    ) {
        // Unlike requestExpertData, this map is built when the method is called, outside the
        // request lambda. A null homePageType still goes in as a key with a null value.
        val map = mapOf<String, Any?>(
            "competitionType" to competitionType,
            "type" to type,
            "tabType" to tabType,
            "homePageType" to homePageType
        )
        request({ UserApi.instance.queryExpertRankList(map).checkSuccess() }, block)
    }

}
