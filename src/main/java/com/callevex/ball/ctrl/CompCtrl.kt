/*
 * Holds the chosen competition and season and runs the competition-screen queries against them.
 * queryCompInfo loads the season list, picks the current and selected season, and posts the result
 * into compInfo. Most other queries read competitionId and seasonId back from that posted value
 * through commonParams, so until a value lands both ids are sent as null. Each query wraps its
 * work in request and hands the result to the caller's LifecycleCallbacks block.
 * queryCompMatchStats converts match times, sorts and groups matches by day and by stage, and
 * picks the positions nearest the server's current date.
 */
package com.callevex.ball.ctrl

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.util.withIoContext
import cn.hutool.core.date.DateUtil
import com.callevex.ball.App
import com.callevex.ball.api.CompApi
import com.callevex.ball.api.NewsApi
import com.callevex.ball.common.ext.formatTime
import com.callevex.ball.common.ext.toTimeMs
import com.callevex.ball.common.util.BuglyHelper
import com.callevex.ball.constant.timestampFromServer
import com.callevex.ball.model.ArticleInfo
import com.callevex.ball.model.CompFormatKnockout
import com.callevex.ball.model.CompFormatPointBased
import com.callevex.ball.model.CompFormatStage
import com.callevex.ball.model.CompInfo
import com.callevex.ball.model.CompMatchMark
import com.callevex.ball.model.CompMatchStats
import com.callevex.ball.model.CompPlayerStats
import com.callevex.ball.model.CompSeasonInfo
import com.callevex.ball.model.CompTeamStats
import com.callevex.ball.model.MatchInfo
import com.callevex.ball.model.Pagination
import com.callevex.ball.ui.adapter.SectionInfo
import kotlin.math.abs

//赛事控制器
class CompCtrl : BaseCtrl() {
    /**
     * The single source of the selected competition and season ids; seasonList is kept between
     * calls because queryCompInfo reuses it when a season id is given.
     */
    val compInfo = MutableLiveData<CompInfo>()

    //赛季列表
    var seasonList: List<CompSeasonInfo> = listOf()
    /**
     * Entries in otherParam are applied after the two base keys, so they override competitionId or
     * seasonId on a clash; null ids stay in the map as null values.
     */
    private fun commonParams(otherParam: Map<String, Any?>? = null): Map<String, Any?> {
        val map = mutableMapOf<String, Any?>(
            "competitionId" to competitionId(),
            "seasonId" to seasonId()
        )
        if (otherParam != null && otherParam.isNotEmpty()) {
            map.putAll(otherParam)
        }
        return map
    }

    /**
     * The observer follows the owner's lifecycle, as LiveData observe does.
     */
    fun compInfoObserver(owner: LifecycleOwner, observer: Observer<CompInfo>) {
        compInfo.observe(owner, observer)
    }

    /**
     * Reads the latest value; it is null before the first post. postValue is delivered later, so
     * right after queryCompInfo this can still return the previous id.
     */
    fun competitionId(): String? {
        return compInfo.value?.competitionId
    }
    /**
     * Null when there is no value yet or when no season was matched.
     */
    fun seasonId(): String? {
        return compInfo.value?.selSeasonInfo?.id
    }

    //查询赛事信息
    fun queryCompInfo(
        compId: String,
        seasonId: String? = null,
        block: LifecycleCallbacks<CompInfo>.() -> Unit = {}
    ) {
        request({
            // With a season id given, the cached seasonList from an earlier call is reused; if
            // none was loaded, selSeasonInfo ends up null. The !! throws when checkSuccess yields
            // null.
            if (seasonId.isNullOrBlank()) {
                //未指定赛季时重新获取赛季列表
                seasonList = CompApi.instance
                    .querySeasonList(
                        mapOf(
                            "competitionId" to compId,
                            "categoryType" to "1"
                        )
                    ).checkSuccess()!!
            }
            // Example: seasons [A(isCurrent 0), B(isCurrent 1)] give B; with none flagged A is
            // used; an empty list gives null.
            val curSeasonInfo =
                seasonList.firstOrNull { it.isCurrent == 1 } ?: seasonList.firstOrNull()
            val selSeasonInfo = if (seasonId.isNullOrBlank()) {
                curSeasonInfo
            } else {
                // An id missing from the list gives null, and the info query is then sent with a
                // null seasonId.
                seasonList.firstOrNull { it.id == seasonId }
            }
            val result = CompApi.instance
                .queryCompInfo(
                    mapOf(
                        "competitionId" to compId,
                        "seasonId" to selSeasonInfo?.id
                    )
                ).checkSuccess()!!
            // Both seasons are set on the result before posting, so observers and the block see
            // them together.
            result.curSeasonInfo = curSeasonInfo
            result.selSeasonInfo = selSeasonInfo
            compInfo.postValue(result)
            result
        }, block)
    }

    //查询赛程、资讯
    fun queryCompArticleData(
        pageNo: Int,
        pageSize: Int,
        block: LifecycleCallbacks<Pair<List<MatchInfo>?, Pagination<ArticleInfo>>>.() -> Unit
    ) {
        request({
            // The match list is fetched only for page 1; later pages carry null in the first slot
            // and only the news list is paged.
            val pair = (if (pageNo == 1) {
                CompApi.instance.queryCompMatchList(commonParams())
                    .checkSuccess()
            } else {
                null
            }) to NewsApi.instance
                .queryNewsList(
                    pageNo,
                    pageSize,
                    null,
                    null,
                    1,
                    seasonId = seasonId(),
                    competitionId = competitionId()
                ).checkSuccess()
            pair
        }, block)
    }

    //查询赛制阶段
    fun queryCompFormatStage(
        block: LifecycleCallbacks<List<CompFormatStage>?>.() -> Unit
    ) {
        request({
            CompApi.instance
                .queryCompFormatStage(commonParams())
                .checkSuccess()
        }, block)
    }

    //查询关注的赛事列表
    fun queryFollowCompetitionList(
        pageNo: Int,
        pageSize: Int = Pagination.PAGE_SIZE,
        block: LifecycleCallbacks<Pagination<CompInfo>>.() -> Unit
    ) {
        request({
            // No checkSuccess here; the whole paged result is passed on, with every returned item
            // marked collected because the list only holds followed competitions.
            CompApi.instance
                .queryFollowCompetitionList(pageNo, pageSize)
                .also { result ->
                    //关注列表中的赛事均标记为已关注
                    result.data?.forEach { item ->
                        item.collected = true
                    }
                }
        }, block)
    }

    //关注赛事
    fun followCompetition(
        competitionId: String?,
        block: LifecycleCallbacks<Res<Boolean>>.() -> Unit
    ) {
        request({
            // The raw Res is returned unchecked, so the caller must read its success state.
            CompApi.instance.followCompetition(competitionId)
        }, block)
    }
    //查询比赛统计
    fun queryCompMatchStats(
        block: LifecycleCallbacks<CompMatchStats?>.() -> Unit
    ) {
        request({
            // A null list becomes empty, so the later steps produce empty marks and -1 positions.
            val matchList = CompApi.instance
                .queryCompMatchStats(commonParams()).checkSuccess() ?: listOf()
            // All parsing and grouping runs inside withIoContext, and any exception there is
            // caught below.
            withIoContext {
                try {
                    // If the server timestamp cannot be converted, 0L is used, so nearness is
                    // measured from that instant.
                    val curTimeMs = timestampFromServer.toTimeMs() ?: 0L
                    val curDate = DateUtil.date(curTimeMs)
                    val curDateStr = curTimeMs.formatTime("yyyyMMdd")
                    //对时间数据进行转换
                    matchList.forEach { matchItem ->
                        try {
                            // matchTime is replaced by its millisecond form. A throwing conversion
                            // clears all three fields so the filter below drops the match; a null
                            // conversion leaves them untouched.
                            matchItem.matchTime
                                ?.toTimeMs()
                                ?.let { timeMS ->
                                    //赋值
                                    matchItem.matchTime = timeMS
                                    matchItem.matchDate = DateUtil.date(timeMS)
                                    matchItem.matchDateStr = timeMS.formatTime("yyyyMMdd")
                                }
                        } catch (e: Exception) {
                            matchItem.matchTime = null
                            matchItem.matchDate = null
                            matchItem.matchDateStr = null
                        }
                    }
                    // Keeps matches with a positive time, a date and a non-blank day string.
                    val validMatchList = matchList.filter { item ->
                        //过滤掉时间为空的
                        (item.matchTime ?: 0L) > 0L && item.matchDate != null
                                && !item.matchDateStr.isNullOrBlank()
                    }
                    // sortedBy is stable, so matches at the same time keep their server order.
                    val sortedMatchList = validMatchList.sortedBy { item ->
                        //时间升序
                        item.matchTime!!
                    }.toMutableList()
                    // Indices are positions in sortedMatchList. Example: days [0501, 0501, 0503]
                    // give two marks with firstPosition 0 and 2.
                    val matchMarks = //按时间分组
                        sortedMatchList.withIndex()//带上索引
                            .groupBy { item ->
                                //按日期分组
                                item.value.matchDateStr!!
                            }.values.map { groupLeaves ->
                                //组号
                                val matchItem = groupLeaves.first().value
                                // Each day's mark holds its first match. curPosition prefers the
                                // mark dated today, else the one with the smallest absolute day
                                // gap (first on a tie), else -1.
                                CompMatchMark(
                                    matchItem,
                                    groupLeaves.first().index
                                )
                            }.sortedBy { item ->
                                //按第一位的索引号升序
                                item.firstPosition
                            }
                    //当天的比赛位置，没有则取日期最近的
                    val curPosition =
                        matchMarks.firstOrNull { it.firstMatch.matchDateStr == curDateStr }?.firstPosition
                            ?: matchMarks.minByOrNull { markItem ->
                                abs(DateUtil.betweenDay(curDate, markItem.firstMatch.matchDate!!, true))
                            }?.firstPosition
                            ?: -1
                    //标题
                    val compStageMatchList =
                        validMatchList.filter { matchItem ->
                            //过滤掉阶段为空的
                            matchItem.stage?.id != null
                        }.sortedWith(
                            //排序，依赖于阶段和轮次
                            compareBy<MatchInfo>(
                                { it.stage?.orderAt ?: Int.MAX_VALUE },
                                { it.roundRoundNum ?: Int.MAX_VALUE }
                            )
                        ).toMutableList()
                    // Built from validMatchList in server order, dropping matches without a stage
                    // id and ordered by stage orderAt then round number, with missing values last.
                    // Groups follow compMatchLeagueStr, and firstPosition indexes
                    // compStageMatchList. curStagePosition takes the nearest group by its first
                    // match date, with no exact-day preference, and is -1 when empty.
                    val compStageMarks =
                        compStageMatchList.withIndex().groupBy { matchItem ->
                            //分组值
                            matchItem.value.compMatchLeagueStr()
                        }.values.map { groupLeaves ->
                            //组号
                            val matchItem = groupLeaves.first().value
                            CompMatchMark(
                                matchItem,
                                groupLeaves.first().index
                            )
                        }.sortedBy { item ->
                            item.firstPosition
                        }
                    //日期最近的阶段位置
                    val curStagePosition = compStageMarks.minByOrNull { markItem ->
                        abs(DateUtil.betweenDay(curDate, markItem.firstMatch.matchDate!!, true))
                    }?.firstPosition ?: -1

                    // curPosition indexes sortedMatchList while curStagePosition indexes
                    // compStageMatchList, so each must be used with its own list.
                    CompMatchStats(
                        sortedMatchList,
                        matchMarks,
                        curPosition,
                        compStageMatchList,
                        compStageMarks,
                        curStagePosition
                    )
                } catch (e: Exception) {
                    // The exception is logged through BuglyHelper and the query result becomes
                    // null.
                    BuglyHelper.saveCrashLog(App.instance, e, true)
                    null
                }
            }
        }, block)
    }

    //查询球员榜
    fun queryCompPlayerStats(
        block: LifecycleCallbacks<Pair<List<SectionInfo>?,List<CompPlayerStats>?>>.() -> Unit
    ) {
        request({
            val statsList = CompApi.instance
                .queryCompPlayerStats(commonParams())
                .checkSuccess()
            // One section per stats entry, in the same order, titled by its name or an empty
            // string; both halves are null when the list is null.
            statsList?.map {
                SectionInfo(it.name?:"")
            } to statsList
        }, block)

    }
    //查询球队榜
    fun queryCompTeamStats(
        block: LifecycleCallbacks<Pair<List<SectionInfo>?,List<CompTeamStats>?>>.() -> Unit
    ) {
        request({
            val statsList = CompApi.instance
                .queryCompTeamStats(commonParams())
                .checkSuccess()
            // Same pairing as the player list, built from team entries.
            statsList?.map {
                SectionInfo(it.name?:"")
            } to statsList
        }, block)
    }

    //查询淘汰赛对阵
    fun queryCompetitionMatchForKnockout(stage: CompFormatStage,block: LifecycleCallbacks<CompFormatKnockout?>.() -> Unit) {
        request({
            // Sends the selected season with the stage's id and type; only the first knockout
            // entry is used, and an empty list gives null.
            CompApi.instance
                .queryCompetitionMatchForKnockout(mapOf(
                    "seasonId" to seasonId(),
                    "id" to stage.id,
                    "type" to stage.type
                )).checkSuccess()?.firstOrNull()
        }, block)
    }
    //查询积分赛球队
    fun queryCompetitionTeamForPointBased(stage: CompFormatStage,block: LifecycleCallbacks<CompFormatPointBased?>.() -> Unit) {
        request({
            // Same parameters as the knockout query, but the checked result is passed on whole.
            CompApi.instance
                .queryCompetitionTeamForPointBased(mapOf(
                    "seasonId" to seasonId(),
                    "id" to stage.id,
                    "type" to stage.type
                )).checkSuccess()
        },block)
    }
}
