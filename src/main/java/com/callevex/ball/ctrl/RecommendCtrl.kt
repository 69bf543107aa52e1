/*
 * Builds the data requests for the recommend page by handing each suspending API call to request
 * along with the caller's LifecycleCallbacks block. The article-list methods differ only in which
 * ArticleApi or NewsApi endpoint and fixed arguments they use, and queryRecommendArticleList picks
 * one of them from a listType code. requestRecommendData instead starts several calls together and
 * joins their results into one RecommendInfo.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.App
import com.callevex.ball.api.ArticleApi
import com.callevex.ball.api.CompetitionApi
import com.callevex.ball.api.LiveApi
import com.callevex.ball.api.NewsApi
import com.callevex.ball.api.UserApi
import com.callevex.ball.api.VideoApi
import com.callevex.ball.common.util.ChannelHelper
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.ArticleInfo
import com.callevex.ball.model.CompetitionLive
import com.callevex.ball.model.LiveInfo
import com.callevex.ball.model.Pagination
import com.callevex.ball.model.RecommendInfo

class RecommendCtrl : BaseCtrl() {

    /**
     * 推荐赛程数据
     * @param pageNo Int
     * @param pageSize Int
     * @param block 回调
     */
    fun queryRecPlanList(pageNo: Int, pageSize: Int, categoryType: Int? = null, block: LifecycleCallbacks<Pagination<ArticleInfo>>.() -> Unit) {
        request({
            ArticleApi.instance.queryHotArticleList(pageNo, pageSize, null, 4, null, categoryType).checkSuccess()
        }, block)
    }

    /**
     * 会员专栏
     * @param pageNo Int
     * @param pageSize Int
     * @param block 回调
     */
    fun queryVipPlanList(pageNo: Int, pageSize: Int, categoryType: Int? = null, block: LifecycleCallbacks<Pagination<ArticleInfo>>.() -> Unit) {
        request({
            ArticleApi.instance.queryVipArticleList(pageNo, pageSize, 4, categoryType).checkSuccess()
        }, block)
    }

    /**
     * 免费专栏
     * @param pageNo Int
     * @param pageSize Int
     * @param block 回调
     */
    fun queryFreePlanList(pageNo: Int, pageSize: Int, categoryType: Int? = null, block: LifecycleCallbacks<Pagination<ArticleInfo>>.() -> Unit) {
        request({
            ArticleApi.instance.queryArticleList(pageNo, pageSize, 4, categoryType, null, null, null, 2).checkSuccess()
        }, block)
    }

    /**
     * 智能推荐
     * @param pageNo Int
     * @param pageSize Int
     * @param block 回调
     */
    fun queryRecommendArticleList(pageNo: Int, pageSize: Int, categoryType: Int? = null, listType: Int?, block: LifecycleCallbacks<Pagination<ArticleInfo>>.() -> Unit) {
        // Only the codes 999, 0, 1, 2 and 3 are routed. Any other value, null included, matches no
        // branch, so no request is made and block is never applied. For example, listType 1 goes
        // to queryVipPlanList with the caller's categoryType.
        when (listType) {
            999 -> queryRecNewsList(pageNo, pageSize, categoryType, block)
            0 -> queryRecPlanList(pageNo, pageSize, categoryType, block)
            1 -> queryVipPlanList(pageNo, pageSize, categoryType, block)
            // Unlike the other branches, this one drops categoryType, so the expand list is always
            // requested with null.
            2 -> queryExpandPlanList(pageNo, pageSize, null, block)
            3 -> queryFreePlanList(pageNo, pageSize, categoryType, block)
        }
    }

    /**
     * 扩展专栏
     * @param pageNo Int
     * @param pageSize Int
     * @param block 回调
     */
    fun queryExpandPlanList(pageNo: Int, pageSize: Int, categoryType: Int? = null, block: LifecycleCallbacks<Pagination<ArticleInfo>>.() -> Unit) {
        request({
            ArticleApi.instance.queryHomeExpandPlanList(pageNo, pageSize, categoryType).checkSuccess()
        }, block)
    }

    /**
     * 热门新闻
     * @param pageNo Int
     * @param pageSize Int
     * @param categoryType 赛程类型
     * @param block 回调
     */
    fun queryRecNewsList(pageNo: Int, pageSize: Int, categoryType: Int? = null, block: LifecycleCallbacks<Pagination<ArticleInfo>>.() -> Unit) {
        request({
            NewsApi.instance.queryHotNewsList(pageNo, pageSize, categoryType).checkSuccess()
        }, block)
    }

    /**
     * 获取推荐赛程
     * @param block LifecycleCallbacks<List<CompetitionLive>>
     */
    fun queryMatchData(block: LifecycleCallbacks<List<CompetitionLive>>.() -> Unit) {
        // The id is read once, before the request starts. toLongOrNull turns a missing or
        // non-numeric stored id into null, and that null is passed on as it is.
        val userId = AppStorage.getUserId(App.instance)?.toLongOrNull()
        request({
            // The !! turns a null response into a NullPointerException inside the request, whereas
            // requestRecommendData accepts the same null through ?.
            CompetitionApi.instance.getHotCompetitionList(userId)!!.checkSuccess()
        }, block)
    }

    /**
     * 获取直播间
     * @param block LifecycleCallbacks<List<LiveInfo>>
     */
    fun queryLiveData(block: LifecycleCallbacks<List<LiveInfo>>.() -> Unit) {
        request({
            LiveApi.instance.postLiveList().checkSuccess()
        }, block)
    }

    /**
     * 推荐页数据
     * @param block LifecycleCallbacks<RecommendInfo>
     */
    fun requestRecommendData(block: LifecycleCallbacks<RecommendInfo>.() -> Unit) {
        request({
            val userId = AppStorage.getUserId(App.instance)?.toLongOrNull()
            //通过async同时发起几个请求，等待它们全部结束后才返回推荐页面的数据
            val matchDeferred = async { CompetitionApi.instance.getHotCompetitionList(userId)?.checkSuccess() }
            val liveDeferred = async { LiveApi.instance.postLiveList().checkSuccess() }
            // The video and news results take .data directly and skip checkSuccess, unlike the
            // other calls.
            val videoDeferred = async { VideoApi.instance.queryVideoList(null, null, 1, null, null, 8).data }
            //特定渠道不加载新闻
            val newsDeferred = if (ChannelHelper.isSpecificChannel()) null else async { NewsApi.instance.queryHotNewsList(1, 3, null).data }
            val coachDeferred = async { UserApi.instance.queryExpertList(1, 8, 1).checkSuccess().data }
            // The arguments follow RecommendInfo's order (match, live, coach, video, news) rather
            // than the launch order. Awaiting them in sequence only waits on calls that are
            // already running.
            return@request RecommendInfo(matchDeferred.await(), liveDeferred.await(), coachDeferred.await(), videoDeferred.await(), newsDeferred?.await())
        }, block)
    }

}
