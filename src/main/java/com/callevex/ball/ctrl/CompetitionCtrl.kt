/*
 * Wraps competition calls on CompetitionApi.instance in BaseCtrl's request helper, and each method
 * takes a block that configures LifecycleCallbacks for that call's result type. Most methods pass
 * the API result through checkSuccess before handing it to request, but the message checks and the
 * followed-list queries hand over the API result unchanged. The soccer and basketball detail
 * queries also post their result into competitionData, the only state the class holds. That lets a
 * screen observe the latest match detail as well as receive it through its callback.
 * queryMatchDetail and updateCompetitionInfo choose between the two detail queries by a type code.
 */
package com.callevex.ball.ctrl

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.callevex.ball.api.CompetitionApi
import com.callevex.ball.model.BasketLive
import com.callevex.ball.model.BasketStatsData
import com.callevex.ball.model.CompetitionInfo
import com.callevex.ball.model.CompetitionLive
import com.callevex.ball.model.EventLive
import com.callevex.ball.model.LotteryMatchInfo
import com.callevex.ball.model.Pagination
import com.callevex.ball.model.Stats
import com.callevex.ball.model.StatsDataRes
import com.callevex.ball.model.WordLive

class CompetitionCtrl : BaseCtrl() {

    //关注/取消赛事
    fun followCompetition(
        userId: Long?,
        matchId: Long?,
        categoryType: Int,
        block: (LifecycleCallbacks<Boolean>.() -> Unit)
    ) {
        // The map is typed Any? so a null userId or matchId can still be put into the request
        // body.
        val params = mapOf<String, Any?>(
            "userId" to userId,
            "matchId" to matchId,
            "categoryType" to categoryType
        )
        // The !! turns a null checked result into a NullPointerException thrown inside the request
        // lambda, so a null never reaches block as a Boolean value.
        request({ CompetitionApi.instance.followCompetition(params).checkSuccess()!! }, block)
    }

    //获取热门赛事
    fun getHotComptitionList(userId: Long, block: (LifecycleCallbacks<List<CompetitionLive>>.() -> Unit)) {
        request({
            CompetitionApi.instance.getHotCompetitionList(userId).checkSuccess()!!
        }, block)
    }

    //获取事件直播
    fun getLiveEvent(
        matchId: Long,
        pageNo: Int,
        pageSize: Int,
        block: (LifecycleCallbacks<List<EventLive>>.() -> Unit)
    ) {

        request({
            CompetitionApi.instance.getEventWord(matchId, pageNo, pageSize).checkSuccess()
        }, block)
    }

    //获取文字直播
    fun getLiveWord(
        matchId: Long,
        index: Int,
        block: (LifecycleCallbacks<List<WordLive>>.() -> Unit)
    ) {

        request({
            CompetitionApi.instance.getLiveWord(matchId, index).checkSuccess()
        }, block)
    }


    //获取赛况数据
    fun getMatchStats(
        matchId: Long,
        block: (LifecycleCallbacks<List<Stats>>.() -> Unit)
    ) {

        request({
            CompetitionApi.instance.getMatchStats(matchId).checkSuccess()
        }, block)
    }

    //获取篮球数据
    fun postBasketInfo(
        matchId: Long,
        block: (LifecycleCallbacks<BasketStatsData>.() -> Unit)
    ) {

        request({
            val pramInfo = mapOf<String, Any>("matchId" to matchId)
            CompetitionApi.instance.postBasketInfo(pramInfo).checkSuccess()
        }, block)
    }

    //获取篮球直播数据
    fun postBasketLive(
        matchId: Long,
        pageNo: Int,
        tabIndex: Int,
        block: (LifecycleCallbacks<List<BasketLive>>.() -> Unit)
    ) {

        request({
            val params = mapOf<String, Any>(
                "matchId" to matchId,
                "index" to pageNo,
                "page" to tabIndex
            )

            CompetitionApi.instance.getBacketLiveWord(params).checkSuccess()
        }, block)
    }

    //检测发言是否可用
    fun postCheckMsg(
        msg: String,
        lifecycle: Lifecycle,
        block: (LifecycleCallbacks<Res<Map<String, Any>>>.() -> Unit)
    ) {

        // This uses the request overload that takes the caller's Lifecycle. checkSuccess is not
        // called, so block receives the whole Res wrapper and must inspect it itself.
        request(lifecycle, {
            val params = mapOf<String, Any>("msg" to msg)
            CompetitionApi.instance.postCheckMsg(params)
        }, block)
    }

    //检测发言是否可用
    fun postCheckMsgNew(
        data: Map<String, Any>,
        lifecycle: Lifecycle,
        block: (LifecycleCallbacks<Res<Map<String, Any>>>.() -> Unit)
    ) {

        // Like postCheckMsg, the caller builds the whole body in data and gets the unchecked Res
        // back, tied to the given Lifecycle.
        request(lifecycle, {
            CompetitionApi.instance.postCheckMsgNew(data)
        }, block)
    }

    //进入房间
    fun postEnterRoom(
        roomId: String,
        block: (LifecycleCallbacks<List<Any>>.() -> Unit)
    ) {

        request({
            CompetitionApi.instance.enterRoom(roomId).checkSuccess()
        }, block)
    }

    //离开房间
    fun postLeaveRoom(
        roomId: String,
        block: (LifecycleCallbacks<List<Any>>.() -> Unit)
    ) {

        request({
            CompetitionApi.instance.leaveRoom(roomId).checkSuccess()
        }, block)
    }


    //查询篮球赛事列表
    fun queryBasketList(
        pageNo: Int,
        pageSize: Int,
        type: Int? = null,
        date: String? = null,
        species: Int? = -1,
        userId: Long? = null,
        block: (LifecycleCallbacks<Pagination<CompetitionInfo>>.() -> Unit)
    ) {

        // The species filter defaults to -1, while every other optional filter defaults to null;
        // these defaults are forwarded as they are.
        request({
            CompetitionApi.instance.queryBasketCompetitionList(
                pageNo,
                pageSize,
                type,
                date,
                species,
                userId
            ).checkSuccess()
        }, block)
    }

    //查询足球赛事列表
    fun querySoccerList(
        pageNo: Int,
        pageSize: Int,
        type: Int? = null,
        date: String? = null,
        species: Int? = -1,
        userId: Long? = null,
        block: (LifecycleCallbacks<Pagination<CompetitionInfo>>.() -> Unit)
    ) {

        // Takes the same parameters and defaults as queryBasketList but calls the soccer endpoint.
        request({
            CompetitionApi.instance.querySoccerCompetitionList(
                pageNo,
                pageSize,
                type,
                date,
                species,
                userId
            ).checkSuccess()
        }, block)
    }


    //查询关注赛事
    fun queryFollowCompetitionList(
        pageNo: Int,
        pageSize: Int = Pagination.PAGE_SIZE,
        type: Int,
        block: (LifecycleCallbacks<Pagination<CompetitionInfo>>.() -> Unit)
    ) {
        // Type 2 queries followed basketball matches and type 1 followed soccer matches. Any other
        // value sends no request, so block is never configured and its callbacks never run.
        when (type) {
            2 -> request({
                CompetitionApi.instance.queryFollowBasketCompetitionList(
                    pageNo,
                    pageSize
                )
            }, block)

            1 -> request({
                CompetitionApi.instance.queryFollowSoccerCompetitionList(
                    pageNo,
                    pageSize
                )
            }, block)
        }
    }

    /**
     * Written only by the two detail queries; it is private and mutable, while competitionData
     * exposes it read-only to observers.
     */
    private val _competitionData = MutableLiveData<LotteryMatchInfo>()
    val competitionData: LiveData<LotteryMatchInfo>
        get() = _competitionData

    //查询赛事详情：1-足球 2-篮球
    fun queryMatchDetail(matchId: Long, type: Int?) {
        // Both branches pass empty blocks, so the result is seen only through competitionData. A
        // null type or any value other than 1 or 2 does nothing.
        when (type) {
            1 -> querySoccerDetail(matchId) {}
            2 -> queryBasketDetail(matchId) { }
        }
    }

    //查询足球详情
    fun querySoccerDetail(matchId: Long, block: (LifecycleCallbacks<LotteryMatchInfo>.() -> Unit)) {
        request({
            val dt = CompetitionApi.instance.querySoccerCompetitionDetail(matchId).checkSuccess()
            // postValue is used because LiveData allows it from any thread. The value is posted
            // before dt is returned, so observers and block both get the same detail.
            _competitionData.postValue(dt)
            dt
        }, block)
    }

    /**
     * Unlike the detail queries, the stats result is not stored and reaches only block.
     */
    fun querySoccerStats(matchId: Long, block: (LifecycleCallbacks<StatsDataRes>.() -> Unit)) {

        request({
            CompetitionApi.instance.querySoccerCompetitionStats(matchId).checkSuccess()
        }, block)
    }

    //查询蓝球详情
    fun queryBasketDetail(matchId: Long, block: (LifecycleCallbacks<LotteryMatchInfo>.() -> Unit)) {
        request({
            val dt = CompetitionApi.instance.queryBasketCompetitionDetail(matchId).checkSuccess()
            // Mirrors querySoccerDetail: the basketball detail replaces whatever soccer or
            // basketball detail competitionData held before.
            _competitionData.postValue(dt)
            dt
        }, block)
    }

    /**
     * 刷新赛事信息
     * @param type String 是哪种赛事--soccer-足球 basket-蓝球
     * @param matchId Long  赛事id
     * @param refresh Function<Unit> 刷新完成回调处理
     */
    fun updateCompetitionInfo(type: String, matchId: Long, refresh: (() -> Unit)?) {
        // Only the exact strings "soccer" and "basket" trigger a query. Any other type sends
        // nothing and refresh is never invoked.
        if (type == "soccer") {//足球
            querySoccerDetail(matchId) {
                // refresh runs on both success and error, so a caller that shows a refreshing
                // state is released either way. Because refresh may be null, it is invoked with ?.
                setOnNext {
                    refresh?.invoke()

                }
                setOnError {
                    refresh?.invoke()
                }
            }

        } else if (type == "basket") {//篮球
            // Same flow for basketball: the detail lands in competitionData, then refresh runs
            // whatever the outcome.
            queryBasketDetail(matchId) {
                setOnNext {
                    refresh?.invoke()
                }
                setOnError {
                    refresh?.invoke()
                }
            }

        }
    }

}
