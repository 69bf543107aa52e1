/*
 * Wraps match, chat-room and betting server calls for the UI layer, mostly one public method per
 * call. Each method builds its arguments, then hands a lambda that runs inside a coroutine scope
 * (it can call `async`) to the inherited `request` helper, along with the caller's `block`, whose
 * type parameter matches the lambda's result. Methods taking a `type`, `categoryType` or `extra`
 * switch on 1 for the Soccer-named call and 2 for the Basket-named one. Other values start no
 * request, and `block` is never called. Composite queries combine several calls with
 * `async`/`await` into a `Pair` or a `MatchSoccerStats`. Shared state is two LiveData holders:
 * `matchInfo`, fed by `refreshMatchInfo`, and `liveList`, which UI owners observe.
 */
package com.callevex.ball.ctrl

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.callevex.ball.constant.LotteryBetExtraType
import com.callevex.ball.model.ArticleInfo
import com.callevex.ball.model.CompPlayerInfo
import com.callevex.ball.model.CompPlayerSkillStats
import com.callevex.ball.model.CompetitionInfo
import com.callevex.ball.model.LiveInfo
import com.callevex.ball.model.LiveMessageInfo
import com.callevex.ball.model.LotteryBetExtraContent
import com.callevex.ball.model.LotteryBetExtraRecent
import com.callevex.ball.model.LotteryBetExtraStats
import com.callevex.ball.model.LotteryBetMatchDTO
import com.callevex.ball.model.LotteryBetRecord
import com.callevex.ball.model.MajorCompetition
import com.callevex.ball.model.MatchBasketClassEvent
import com.callevex.ball.model.MatchBasketStatsInfo
import com.callevex.ball.model.MatchExponentialData
import com.callevex.ball.model.MatchExponentialDetailData
import com.callevex.ball.model.MatchExponentialName
import com.callevex.ball.model.MatchHalfFullTimeResult
import com.callevex.ball.model.MatchHalfFullTimeResultParams
import com.callevex.ball.model.MatchHeadToHeadParams
import com.callevex.ball.model.MatchInfo
import com.callevex.ball.model.MatchIntelligenceInfo
import com.callevex.ball.model.MatchLineupInfo
import com.callevex.ball.model.MatchRecentFormParams
import com.callevex.ball.model.MatchSoccerNodeEvent
import com.callevex.ball.model.MatchSoccerPercentStats
import com.callevex.ball.model.MatchSoccerRecent
import com.callevex.ball.model.MatchSoccerStats
import com.callevex.ball.model.MatchSoccerTextEvent
import com.callevex.ball.model.MatchStats
import com.callevex.ball.model.MatchStatsInfo
import com.callevex.ball.model.Pagination

class MatchCtrl : BaseCtrl() {

    /**
     * 用户进入或离开聊天室
     */
    fun handleEnterOrExitRoom(roomId: String?, enter: Boolean, block: Block<Res<Any>> = {}) {
        // The inner call takes `enter` before `roomId`, the reverse of this method's parameter
        // order.
        request({ handleEnterOrExitRoom(enter, roomId) }, block)
    }

    /**
     * 获取篮球赛事列表
     */
    fun queryBasketList(
        page: Int, size: Int, type: Int? = null,
        date: String? = null, filter: Int? = -1,
        polymericId: Long? = null, seasonId: String? = null,
        block: Block<Pagination<CompetitionInfo>>
    ) {
        request({ queryBasketList(page, size, type, date, filter, polymericId, seasonId) }, block)
    }

    /**
     * 关注的篮球赛事列表
     */
    fun queryFollowBasketMatchList(page: Int, size: Int = Pagination.PAGE_SIZE, block: Block<Pagination<CompetitionInfo>>) {
        request({ queryFollowBasketMatchList(page, size) }, block)
    }

    /**
     * 关注的足球赛事列表
     */
    fun queryFollowSoccerMatchList(page: Int, size: Int = Pagination.PAGE_SIZE, block: Block<Pagination<CompetitionInfo>>) {
        request({ queryFollowSoccerMatchList(page, size) }, block)
    }

    /**
     * 查询主要赛事
     */
    fun queryMajorCompetition(type: Int, sportCenterId: String?, block: Block<List<MajorCompetition>?> = {}) {
        // The package-qualified name selects the package-level function, because this class's own
        // `queryMajorCompetition` (whose block has a default) would also accept a two-argument
        // call.
        request(false, null, { com.callevex.ball.ctrl.queryMajorCompetition(type, sportCenterId) }, block)
    }

    /**
     * 查询赛事详情
     */
    fun queryMatchInfo(id: Long, type: Int, refresh: Boolean = false, block: Block<MatchInfo> = {}) {
        // `this@MatchCtrl` is needed because a bare `this` inside the lambda refers to the
        // lambda's coroutine-scope receiver, not the controller. The inner call takes `type`
        // before `id`.
        request({ queryMatchInfo(type, id, refresh, this@MatchCtrl) }, block)
    }

    /**
     * 根据搜索条件查询赛事列表
     */
    fun queryMatchListWithSearch(
        page: Int, size: Int = Pagination.PAGE_SIZE, type: Int?, keyword: String?,
        category: Int? = null, categoryType: String? = null,
        block: Block<Pagination<CompetitionInfo>>,
    ) {
        // This `when` has no else branch, so any `type` other than 1 (soccer) or 2 (basketball)
        // sends nothing and leaves `block` uncalled.
        when (type) {
            // The `!!` turns a null search result into a NullPointerException thrown inside the
            // request lambda.
            1 -> request({ queryMatchListWithSearchSoccer(page, size, keyword, category, categoryType)!! }, block)
            2 -> request({ queryMatchListWithSearchBasket(page, size, keyword, category, categoryType)!! }, block)
        }
    }

    /**
     * 查询已选择的赛事
     */
    fun querySelectedCompetition(saveCache: Boolean, type: Int, block: Block<List<MajorCompetition>?> = {}) {
        request(saveCache, null, { querySelectedCompetition(type) }, block)
    }

    /**
     * 获取足球赛事列表
     */
    fun querySoccerList(
        page: Int, size: Int, type: Int? = null,
        date: String? = null, filter: Int? = -1,
        polymericId: Long? = null, seasonId: String? = null,
        block: Block<Pagination<CompetitionInfo>>
    ) {
        request({ querySoccerList(page, size, type, date, filter, polymericId, seasonId) }, block)
    }

    /**
     * 校验聊天消息
     */
    fun checkChatMsg(content: String, info: MatchInfo, liveInfo: LiveInfo?, block: Block<Res<Any>>) {
        // Without a live room the message is checked against the match itself: type 1, with the
        // match id as businessId. With a room it uses type 2, with the room's `liveRecordId` as
        // businessId.
        val param = if (null == liveInfo) {
            mapOf("msg" to content, "type" to 1, "competitionType" to info.type(), "businessId" to info.id())
        } else {
            mapOf(
                "msg" to content, "type" to 2, "competitionType" to info.type(), "businessId" to liveInfo.liveRecordId
            )
        }
        // The map is built before `request`, so `info.type()` and `info.id()` are read once, on
        // the calling thread.
        request({ checkChatMsg(param) }, block)
    }

    /**
     * 删除竞猜记录
     */
    fun deleteLotteryBetRecord(recordId: String?, block: Block<Res<Any>>) {
        request({ deleteLotteryBetRecord(recordId) }, block)
    }

    /**
     * 关注赛事
     */
    fun followMatch(userId: Long?, matchId: Long?, categoryType: Int, block: Block<Boolean>) {
        // Null `userId` or `matchId` values are kept in the map as null entries rather than
        // dropped.
        val param = mapOf("userId" to userId, "matchId" to matchId, "categoryType" to categoryType)
        request({ followMatch(param) }, block)
    }

    /**
     * 提供最新赛事信息
     */
    internal val matchInfo = MutableLiveData<MatchInfo>()
    /**
     * LiveData delivers updates only while `owner` is at least STARTED and removes `observer` when
     * `owner` is destroyed. A new observer immediately receives the last value set, if there is
     * one.
     */
    fun matchInfoObserver(owner: LifecycleOwner, observer: Observer<MatchInfo>) {
        matchInfo.observe(owner, observer)
    }

    /**
     * 提供最新赛事直播聊天室列表
     */
    internal val liveList = MutableLiveData<List<LiveInfo>>()
    /**
     * Same lifecycle rules as `matchInfoObserver`, applied to the room list.
     */
    fun liveListObserver(owner: LifecycleOwner, observer: Observer<List<LiveInfo>>) {
        liveList.observe(owner, observer)
    }

    /**
     * 篮球技事件
     */
    fun queryBasketClassEventList(matchId: Long, page: Int, size: Int, block: Block<List<MatchBasketClassEvent>>) {
        request({ queryBasketClassEventList(matchId, page, size) }, block)
    }

    /**
     * 篮球动态信息
     */
    fun queryBasketDynamicInfoList(matchId: Long?, block: Block<List<ArticleInfo>>) {
        request({ queryBasketDynamicInfoList(matchId) }, block)
    }

    /**
     * 篮球赛事统计
     */
    fun queryBasketMatchStatsInfo(matchId: Long, block: Block<MatchBasketStatsInfo>) {
        request({ queryBasketMatchStatsInfo(matchId) }, block)
    }

    /**
     * 篮球赛事统计情况
     */
    fun queryBasketStatsInfo(matchId: Long, block: Block<MatchStatsInfo?>) {
        request({ queryBasketStatsInfo(matchId) }, block)
    }

    /**
     * 竞猜赛事信息
     */
    fun queryLotteryBetMatchExtra(
        type: LotteryBetExtraType, extra: Int?, matchId: Long?, block: Block<LotteryBetExtraContent>,
    ) {
        // Each branch passes `extra` and `matchId` in the order its own call expects, which
        // differs between branches (the live call takes `matchId` first).
        when (type) {
            LotteryBetExtraType.TYPE_NEWS -> request({ queryLotteryBetNewsExtra(extra, matchId) }, block)
            LotteryBetExtraType.TYPE_LIVE -> request({ queryLotteryBetLiveExtra(matchId, extra) }, block)
            LotteryBetExtraType.TYPE_PLAN -> request({ queryLotteryBetArticleExtra(extra, matchId) }, block)
            // For intelligence, `extra` selects the sport instead of acting as a filter: 1 gives
            // soccer, 2 gives basketball. Any other value, including null, sends no request.
            LotteryBetExtraType.TYPE_INTELLIGENCE -> when (extra) {
                1 -> request({ queryLotteryBetSoccerIntelligenceExtra(matchId) }, block)
                2 -> request({ queryLotteryBetBasketIntelligenceExtra(matchId) }, block)
            }
        }
    }

    /**
     * 竞猜赛事列表
     */
    fun queryLotteryBetMatchList(
        type: Int, date: String?, lottery: String?, block: Block<List<LotteryBetMatchDTO>?>
    ) {
        // `type` both picks the sport-specific call and is forwarded to it as an argument.
        when (type) {
            1 -> request({ soccerLotteryBetMatchList(date, lottery, type) }, block)
            2 -> request({ basketLotteryBetMatchList(date, lottery, type) }, block)
        }
    }

    /**
     * 竞猜近期战绩
     */
    fun queryLotteryBetMatchRecentRecord(
        matchId: Long, categoryType: Int?,
        block: Block<Pair<LotteryBetExtraRecent, LotteryBetExtraStats?>>
    ) {
        // Both branches start the recent-record and extra-stats requests concurrently and wait for
        // both before pairing them. The stats half of the pair may be null, as the `Block` type
        // allows.
        when (categoryType) {
            1 -> request({
                val deferred1 = async { soccerMatchRecentRecord(matchId) }
                val deferred2 = async { soccerMatchExtraStats(categoryType, matchId) }
                // The pair is assembled only after both awaits return, so an exception from either
                // request ends the lambda without a result.
                deferred1.await() to deferred2.await()
            }, block)

            2 -> request({
                val deferred1 = async { basketMatchRecentRecord(matchId) }
                val deferred2 = async { basketMatchExtraStats(categoryType, matchId) }
                deferred1.await() to deferred2.await()
            }, block)
        }
    }

    /**
     * 查看竞猜记录详情
     */
    fun queryLotteryBetRecordInfo(recordId: String?, block: Block<LotteryBetRecord>) {
        request({ lotteryBetRecordInfo(recordId) }, block)
    }

    /**
     * 查看竞猜记录列表
     */
    fun queryLotteryBetRecordList(
        page: Int, size: Int, category: Int?,
        block: Block<Pagination<LotteryBetRecord>>
    ) {
        // The inner call takes `size` before `page`, the reverse of this method's parameters. Keep
        // that order when editing.
        request({ lotteryBetRecordList(size, page, category) }, block)
    }

    /**
     * 情报赛事信息
     */
    fun queryMatchIntelligenceInfo(
        matchId: Long?, type: Int?, dataType: Int?,
        block: Block<MatchIntelligenceInfo?>
    ) {
        // As elsewhere, 1 selects the soccer call and 2 the basketball call. `dataType` is
        // forwarded unchanged and other `type` values send nothing.
        when (type) {
            1 -> request({ queryMatchIntelligenceInfoSoccer(matchId, dataType) }, block)
            2 -> request({ queryMatchIntelligenceInfoBasket(matchId, dataType) }, block)
        }
    }

    /**
     * 查询直播聊天室列表
     */
    fun queryMatchRoomList(matchId: Long, categoryType: Int?, block: Block<List<LiveInfo>?>) {
        request({ queryMatchRoomList(matchId, categoryType) }, block)
    }

    /**
     * 足球动态信息
     */
    fun querySoccerDynamicInfoList(matchId: Long?, block: Block<List<ArticleInfo>>) {
        request({ querySoccerDynamicInfoList(matchId) }, block)
    }

    /**
     * 足球半场&全场比分
     */
    fun querySoccerHalfFullTimeResult(
        matchId: Long, params: MatchHalfFullTimeResultParams,
        block: Block<MatchHalfFullTimeResult>
    ) {
        // The inner call takes `params` before `matchId`, and `querySoccerHeadToHead` below
        // follows the same order.
        request({ querySoccerHalfFullTimeResult(params, matchId) }, block)
    }

    /**
     * 足球过往交锋
     */
    fun querySoccerHeadToHead(
        matchId: Long, params: MatchHeadToHeadParams, block: Block<MatchSoccerRecent>
    ) {
        request({ querySoccerHeadToHead(params, matchId) }, block)
    }

    /**
     * 足球阵容
     */
    fun querySoccerLineupInfo(matchId: Long, block: Block<MatchLineupInfo>) {
        request({ querySoccerLineupInfo(matchId) }, block)
    }

    /**
     * 足球赔率指数
     */
    fun querySoccerMatchExponential(
        matchId: Long, page: Int, size: Int, type: Int,
        block: Block<List<MatchExponentialData>>
    ) {
        request({ querySoccerMatchExponential(matchId, page, size, type) }, block)
    }

    /**
     * 足球赔率指数名称
     */
    fun querySoccerMatchExponentialName(matchId: Long, page: Int, size: Int, block: Block<List<MatchExponentialName>>) {
        request({ querySoccerMatchExponentialName(matchId, page, size) }, block)
    }

    /**
     * 足球赔率指数详情
     */
    fun querySoccerMatchExponentialTotal(
        matchId: Long, exponentialId: Int, exponentialName: Int, page: Int,
        size: Int, block: Block<List<MatchExponentialDetailData>>
    ) {
        request({ querySoccerMatchExponentialTotal(matchId, exponentialId, exponentialName, page, size) }, block)
    }

    /**
     * 足球技术统计类事件
     */
    fun querySoccerMatchNodeEvent(
        matchId: Long, page: Int, size: Int, block: Block<List<MatchSoccerNodeEvent>>
    ) {
        request({ querySoccerMatchNodeEvent(matchId, page, size) }, block)
    }

    /**
     * 足球统计列表
     */
    fun querySoccerMatchStatsList(matchId: Long, block: Block<Pair<List<MatchStats>, MatchSoccerPercentStats>>) {
        // The raw stats and the percentage stats are fetched concurrently, then paired as (stats
        // list, percent stats).
        request({
            val statsDeferred = async { fetchSoccerMatchStats(matchId) }
            val percentDeferred = async { fetchSoccerMatchStatsPercent(matchId) }
            statsDeferred.await() to percentDeferred.await()
        }, block)
    }

    /**
     * 足球文字直播
     */
    fun querySoccerMatchTextEvent(matchId: Long, page: Int, block: Block<List<MatchSoccerTextEvent>>) {
        request({ fetchSoccerMatchTextEvents(matchId, page) }, block)
    }

    /**
     * 足球球员信息&分析
     */
    fun querySoccerPlayerStats(
        matchId: String, playerId: String,
        block: Block<Pair<CompPlayerInfo, CompPlayerSkillStats>>
    ) {
        // Player info is awaited before the skill-stats request is created, so the two calls run
        // one after the other. If the info call fails, skill stats are never requested.
        request({
            val infoDeferred = async { fetchCompPlayerInfo(playerId) }
            val info = infoDeferred.await()
            val analysisDeferred = async { fetchCompPlayerSkillStats(playerId, matchId) }
            info to analysisDeferred.await()
        }, block)
    }

    /**
     * 足球近期战绩
     */
    fun querySoccerRecentForm(
        matchId: Long, teamId: String, recentForm: Boolean,
        params: MatchRecentFormParams, block: Block<MatchSoccerRecent>
    ) {
        // `recentForm` and `teamId` are forwarded as given. The inner call receives `params` first
        // and `matchId` last.
        request({ fetchSoccerRecentForm(params, recentForm, teamId, matchId) }, block)
    }

    /**
     * 足球赛事统计情况
     */
    fun querySoccerStatsInfo(
        matchInfo: MatchInfo,
        headToHeadParams: MatchHeadToHeadParams,
        homeRecentFormParams: MatchRecentFormParams,
        awayRecentFormParams: MatchRecentFormParams,
        halfFullTimeResultParams: MatchHalfFullTimeResultParams,
        block: Block<MatchSoccerStats>,
    ) {
        // A match with no id falls back to 0. For example, a MatchInfo whose `id()` returns null
        // makes every request below use matchId 0L.
        val matchId = matchInfo.id() ?: 0L
        val homeTeamId = matchInfo.homeTeamId()
        val awayTeamId = matchInfo.awayTeamId()
        // Because each `async` is awaited on its own line, the eight requests go out one at a
        // time, in this order. An exception in any one of them skips every request after it.
        request({
            // 各项数据依次请求，每项完成后再请求下一项
            val otherData = async { fetchSoccerGoalInfo(matchId) }.await()
            val goal = async { fetchSoccerGoalInfoSameHomeAndAway(matchId) }.await()
            // `stats` may be null, in which case both the odds and the team rankings passed to
            // MatchSoccerStats below are null.
            val stats = async { fetchSoccerOddsAndRanking(matchId) }.await()
            val headToHead = async { querySoccerHeadToHead(headToHeadParams, matchId) }.await()
            val homeRecentForm = async { querySoccerHomeRecentForm(homeRecentFormParams, matchId, homeTeamId) }.await()
            val awayRecentForm = async { fetchAwaySoccerRecentForm(awayRecentFormParams, matchId, awayTeamId) }.await()
            val upComingFixtures = async { fetchSoccerUpcomingFixtures(matchId) }.await()
            val halfFullTimeResult = async { querySoccerHalfFullTimeResult(halfFullTimeResultParams, matchId) }.await()
            // The first argument pairs the general goal info with the same-home-and-away goal
            // info. The remaining arguments follow the constructor's positional order, so
            // reordering the lines above does not change it.
            MatchSoccerStats(
                otherData to goal, stats?.odds,
                stats?.teams, headToHead,
                homeRecentForm, awayRecentForm,
                upComingFixtures, halfFullTimeResult,
            )
        }, block)
    }

    /**
     * 刷新赛事信息
     */
    fun refreshMatchInfo(info: MatchInfo) {
        // `postValue` may be called from any thread and hands the value to the main thread. If
        // several values are posted before that happens, observers see only the last one.
        matchInfo.postValue(info)
    }

    /**
     * 获取直播历史消息
     */
    fun requestHistoryMessage(info: MatchInfo, liveInfo: LiveInfo?, block: Block<List<LiveMessageInfo>>) {
        // Same type 1 / type 2 scheme as `checkChatMsg`, but without the message text.
        val param = if (null == liveInfo) {
            mapOf("type" to 1, "competitionType" to info.type(), "businessId" to info.id())
        } else {
            mapOf("type" to 2, "competitionType" to info.type(), "businessId" to liveInfo.liveRecordId)
        }
        // The leading `false` fills the slot that `querySelectedCompetition` fills with its
        // `saveCache` flag.
        request(false, null, { requestHistoryMessage(param) }, block)
    }

    /**
     * 保存选择的赛事
     */
    fun saveSelectedCompetition(
        type: Int, list: List<MajorCompetition>,
        block: Block<Res<Any>>,
    ) {
        val param = mutableMapOf<String, Any>()
        // The sport decides which key carries the competition ids. For a `type` other than 1 or 2
        // the map stays empty, yet the request is still sent.
        when (type) {
            1 -> param["footballFollowList"] = list.map { (it.competitionId) }
            2 -> param["basketballFollowList"] = list.map { (it.competitionId) }
        }
        // The original `list` and `type` are passed along with the id map.
        request({ saveSelectedCompetitionList(param, type, list) }, block)
    }
}
