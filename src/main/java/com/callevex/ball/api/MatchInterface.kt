/*
 * Declares the Retrofit endpoints for competition lists, soccer and basketball match data, odds,
 * match rooms, chat and simulated bets. Retrofit generates the implementation, and each suspend
 * method performs one HTTP request when awaited. Path placeholders in a URL are filled from the
 * @Path arguments, and @Query arguments become query-string pairs; a null query argument is left
 * out of the URL. The methods hold no state of their own, so they need no call order, and each
 * result comes back wrapped in Res or Pagination for the caller to unwrap.
 */
package com.callevex.ball.api

import com.callevex.ball.ctrl.Res
import com.callevex.ball.model.ArticleInfo
import com.callevex.ball.model.CompPlayerSkillStats
import com.callevex.ball.model.CompetitionInfo
import com.callevex.ball.model.LiveInfo
import com.callevex.ball.model.LiveMessageInfo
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
import com.callevex.ball.model.MatchGoal
import com.callevex.ball.model.MatchHalfFullTimeResult
import com.callevex.ball.model.MatchInfo
import com.callevex.ball.model.MatchIntelligenceInfo
import com.callevex.ball.model.MatchLineupInfo
import com.callevex.ball.model.MatchRecord
import com.callevex.ball.model.MatchSoccerNodeEvent
import com.callevex.ball.model.MatchSoccerPercentStats
import com.callevex.ball.model.MatchSoccerRecent
import com.callevex.ball.model.MatchSoccerTextEvent
import com.callevex.ball.model.MatchStats
import com.callevex.ball.model.MatchStatsInfo
import com.callevex.ball.model.MatchUpcomingFixtures
import com.callevex.ball.model.Pagination
import kotlin.jvm.JvmSuppressWildcards
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Kept as a bodiless interface because Retrofit builds the implementation from these annotations
 * at runtime; any method added here needs an HTTP annotation, or Retrofit rejects it when the
 * method is parsed.
 */
interface MatchInterface {

    /**
     * The type value is written into the last URL segment; passing a null name drops
     * competitionName from the query, so no name filter is sent.
     */
    @GET("/api/competition-service/competition/recommend/public/recommendList/{type}")
    suspend fun queryMajorCompetitionList(
        @Path("type") type: Int,
        @Query("competitionName") name: String?,
    ): Res<List<MajorCompetition>>

    @GET("/api/user-service/user/setting/gray/getUserFollowCompetition/{type}")
    suspend fun querySelectedCompetitionList(@Path("type") type: Int): Res<List<MajorCompetition>>

    @POST("/api/user-service/user/setting/saveFollowCompetition")
    @JvmSuppressWildcards
    suspend fun saveSelectedCompetitionList(@Body params: MutableMap<String, Any>): Res<Any>

    /**
     * pageNo and pageSize are non-null Ints, so both are always sent, for example
     * ?pageNo=1&pageSize=20.
     */
    @GET("/api/competition-service/football/match/followed/list")
    suspend fun queryFollowSoccerMatchList(@Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int): Pagination<CompetitionInfo>

    @GET("/api/competition-service/basketball/match/followed/list")
    suspend fun queryFollowBasketMatchList(@Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int): Pagination<CompetitionInfo>

    /**
     * Kotlin defaults apply only to Kotlin callers: type, date, userId and competitionId default
     * to null and are omitted, while species defaults to -1 and is sent. For example,
     * querySoccerMatchList(1, 20) requests ?pageNo=1&pageSize=20&species=-1, and species is left
     * out only when the caller passes null.
     */
    @GET("/api/competition-service/football/match/public/list")
    suspend fun querySoccerMatchList(
        @Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int,
        @Query("type") type: Int? = null,
        @Query("date") date: String? = null,
        @Query("species") species: Int? = -1,
        @Query("userId") userId: Long? = null,
        @Query("competitionId") competitionId: String? = null): Pagination<CompetitionInfo>

    /**
     * startTime and endTime have no defaults, so callers must pass them; a null value omits that
     * bound from the query.
     */
    @GET("/api/competition-service/lottery/public/football/list")
    suspend fun querySoccerMatchListWithLottery(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
        @Query("startTime") startTime: String?,
        @Query("endTime") endTime: String?,
    ): Res<List<LotteryBetMatchDTO>>

    /**
     * The rules match the match list: a null name omits competitionName, and species=-1 is sent
     * unless the caller overrides it.
     */
    @GET("/api/competition-service/football/match/recentForLive")
    suspend fun querySoccerMatchListWithSearch(
        @Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int,
        @Query("competitionName") name: String?,
        @Query("species") species: Int? = -1,
        @Query("competitionId") competitionId: String? = null): Pagination<CompetitionInfo>

    /**
     * This is the basketball counterpart of querySoccerMatchList, with the same parameters and the
     * same default and omission rules.
     */
    @GET("/api/competition-service/basketball/match/public/list")
    suspend fun queryBasketMatchList(
        @Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int,
        @Query("type") type: Int? = null,
        @Query("date") date: String? = null,
        @Query("species") species: Int? = -1,
        @Query("userId") userId: Long? = null,
        @Query("competitionId") competitionId: String? = null): Pagination<CompetitionInfo>

    @GET("/api/competition-service/lottery/public/basketball/list")
    suspend fun queryBasketMatchListWithLottery(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
        @Query("startTime") startTime: String?,
        @Query("endTime") endTime: String?,
    ): Res<List<LotteryBetMatchDTO>>

    @GET("/api/competition-service/basketball/match/recentForLive")
    suspend fun queryBasketMatchListWithSearch(
        @Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int,
        @Query("competitionName") name: String?,
        @Query("species") species: Int? = -1,
        @Query("competitionId") competitionId: String? = null): Pagination<CompetitionInfo>

    /**
     * The non-null Long is written into the path as its decimal string.
     */
    @GET("/api/competition-service/football/match/{matchId}")
    suspend fun querySoccerMatchInfo(@Path("matchId") matchId: Long): Res<MatchInfo>

    @GET("/api/competition-service/football/match/lineup/{matchId}")
    suspend fun querySoccerLineupInfo(@Path("matchId") matchId: Long?): Res<MatchLineupInfo>

    /**
     * A null belong is omitted from the query, while matchId still has to be non-null because it
     * fills the path.
     */
    @GET("/api/competition-service/intelligence/football/{matchId}")
    suspend fun querySoccerIntelligenceInfo(
        @Path("matchId") matchId: Long?,
        @Query("belong") belong: Int?
    ): Res<MatchIntelligenceInfo>

    /**
     * All five parameters are required and non-null; halfType and oddsType are the same keys that
     * the two endpoints below take.
     */
    @GET("/api/competition-service/football/match/detail-data/oddsChangeList")
    suspend fun querySoccerMatchExponentialTotal(
        @Query("matchId") matchId: Long, @Query("timeShow") timeShow: Int,
        @Query("halfType") halfType: Int, @Query("oddsType") oddsType: Int,
        @Query("companyId") companyId: Int): Res<List<MatchExponentialDetailData>>

    /**
     * This takes the same matchId, halfType and oddsType keys as the neighbouring odds calls, but
     * no time or company argument.
     */
    @GET("/api/competition-service/football/match/detail-data/companyList")
    suspend fun querySoccerMatchExponentialName(
        @Query("matchId") matchId: Long, @Query("halfType") halfType: Int,
        @Query("oddsType") oddsType: Int): Res<List<MatchExponentialName>>

    @GET("/api/competition-service/football/match/detail-data/oddsList")
    suspend fun querySoccerMatchExponential(
        @Query("matchId") matchId: Long, @Query("timeType") timeType: Int,
        @Query("halfType") halfType: Int, @Query("oddsType") oddsType: Int): Res<List<MatchExponentialData>>

    /**
     * The Boolean flags are sent as the strings true or false, while isPreMatch and limit are
     * passed as caller-supplied strings without conversion.
     */
    @GET("/api/competition-service/football/match/detail-data/history")
    suspend fun querySoccerRecentFormInfo(
        @Query("matchId") matchId: Long?,
        @Query("homeTeamId") homeTeamId: String?,
        @Query("awayTeamId") awayTeamId: String?,
        @Query("sameCompetition") sameCompetition: Boolean,
        @Query("sameHomeAndAway") sameHomeAndAway: Boolean,
        @Query("isPreMatch") isPreMatch: String,
        @Query("limit") limit: String): Res<MatchSoccerRecent>

    /**
     * This takes the same filters as querySoccerRecentFormInfo but no team ids, so only the
     * matchId identifies the pairing.
     */
    @GET("/api/competition-service/football/match/detail-data/history/vs")
    suspend fun querySoccerHeadToHeadInfo(
        @Query("matchId") matchId: Long?,
        @Query("sameCompetition") sameCompetition: Boolean,
        @Query("sameHomeAndAway") sameHomeAndAway: Boolean,
        @Query("isPreMatch") isPreMatch: String,
        @Query("limit") limit: String): Res<MatchSoccerRecent>

    @GET("/api/competition-service/football/match/detail-data/recent")
    suspend fun querySoccerUpcomingFixturesInfo(@Query("matchId") matchId: Long?): Res<MatchUpcomingFixtures>

    @GET("/api/competition-service/football/match/detail-data/goalDistribution")
    suspend fun querySoccerGoalInfo(@Query("matchId") matchId: Long?, @Query("sameHomeAndAway") sameHomeAndAway: Boolean): Res<MatchGoal>

    /**
     * This takes the same sameCompetition, sameHomeAndAway and limit filters as the history calls,
     * without isPreMatch.
     */
    @GET("/api/competition-service/football/match/detail-data/bqcResult")
    suspend fun querySoccerHalfFullTimeResultInfo(
        @Query("matchId") matchId: Long?,
        @Query("sameCompetition") sameCompetition: Boolean,
        @Query("sameHomeAndAway") sameHomeAndAway: Boolean,
        @Query("limit") limit: String): Res<MatchHalfFullTimeResult>

    @GET("/api/competition-service/football/match/detail-data/tablesAndOdds/{matchId}")
    suspend fun querySoccerOddsAndRankingInfo(@Path("matchId") matchId: Long?): Res<MatchStatsInfo>

    @GET("/api/competition-service/football/match/public/headToHeadRecord/{matchId}")
    suspend fun querySoccerMatchRecentRecord(@Path("matchId") matchId: Long?): Res<LotteryBetExtraRecent>

    /**
     * The events are paged with the same pageNo and pageSize pair as the list calls, and matchId
     * is required.
     */
    @GET("/api/competition-service/football/match/incidents")
    suspend fun querySoccerMatchNodeEvent(
        @Query("matchId") matchId: Long,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
    ): Res<List<MatchSoccerNodeEvent>>

    /**
     * The Kotlin matchId argument goes out under the query name id, not matchId, so the request
     * reads ?id=<matchId>.
     */
    @GET("/api/competition-service/football/match/stats")
    suspend fun querySoccerMatchStatsPercentList(@Query("id") matchId: Long): Res<MatchSoccerPercentStats>

    /**
     * This also sends the match under the query name id.
     */
    @GET("/api/competition-service/football/match/topStats")
    suspend fun querySoccerMatchStatsList(@Query("id") matchId: Long): Res<List<MatchStats>>

    /**
     * index is sent as a plain query value, with no page size alongside it.
     */
    @GET("/api/competition-service/football/match/tlives")
    suspend fun querySoccerMatchTextEvent(
        @Query("matchId") matchId: Long,
        @Query("index") index: Int,
    ): Res<List<MatchSoccerTextEvent>>

    @GET("/api/competition-service/basketball/match/{matchId}")
    suspend fun queryBasketMatchInfo(@Path("matchId") matchId: Long): Res<MatchInfo>

    @GET("/api/competition-service/intelligence/basketball/{matchId}")
    suspend fun queryBasketIntelligenceInfo(
        @Path("matchId") matchId: Long?,
        @Query("belong") belong: Int?
    ): Res<MatchIntelligenceInfo>

    @GET("/api/competition-service/basketball/match/public/tables/{matchId}")
    suspend fun queryBasketStatsInfo(@Path("matchId") matchId: Long?): Res<MatchStatsInfo>

    @GET("/api/competition-service/basketball/match/public/headToHeadRecord/{matchId}")
    suspend fun queryBasketMatchRecentRecord(@Path("matchId") matchId: Long?): Res<LotteryBetExtraRecent>

    @POST("/api/competition-service/basketball/match/tlive")
    @JvmSuppressWildcards
    suspend fun queryBasketClassEventList(@Body params: Map<String, Any>): Res<List<MatchBasketClassEvent>>

    /**
     * teamId fills the path and must be non-null at call time, while type is a required Int query
     * value.
     */
    @GET("/api/competition-service/basketball/match/public/team/performance/{teamId}")
    suspend fun queryBasketTeamRecord(
        @Path("teamId") teamId: Long?,
        @Query("type") type: Int
    ): Res<List<MatchRecord>>

    /**
     * This is a POST with a map body rather than a GET with a path id, so the caller chooses the
     * body keys.
     */
    @POST("/api/competition-service/basketball/match/initMatchLiveInfo")
    @JvmSuppressWildcards
    suspend fun queryBasketMatchStatsInfo(@Body params: Map<String, Any>): Res<MatchBasketStatsInfo>

    /**
     * Both ids are Strings here, unlike the Long match ids elsewhere; a null matchId is omitted
     * from the query.
     */
    @GET("/api/competition-service/season/player/public/matchPlayerStats/{playerId}")
    suspend fun querySoccerPlayerSkillStats(
        @Path("playerId") playerId: String?,
        @Query("matchId") matchId: String?): Res<CompPlayerSkillStats>

    /**
     * categoryType is always sent, while a null matchId or labelName is left out of the query.
     */
    @GET("/api/competition-service/news/gray/matchLiveNews")
    suspend fun queryMatchDynamicInfoList(
        @Query("matchId") matchId: Long?,
        @Query("categoryType") categoryType: Int,
        @Query("labelName") labelName: String?): Res<List<ArticleInfo>>

    /**
     * The map allows null values; whether null entries appear in the body depends on how the
     * converter is configured.
     */
    @POST("/api/competition-service/match/follow")
    @JvmSuppressWildcards
    suspend fun followMatch(@Body params: Map<String, Any?>): Res<Boolean>

    /**
     * The empty POST carries only the roomId in the path; exitRoom below uses the same roomId
     * form.
     */
    @POST("/api/competition-service/matchRoom/intoRoom/{roomId}")
    suspend fun enterRoom(@Path("roomId") roomId: String?): Res<Any>

    @POST("/api/competition-service/matchRoom/outRoom/{roomId}")
    suspend fun exitRoom(@Path("roomId") roomId: String?): Res<Any>

    /**
     * The Kotlin parameter type is sent as competitionType and is omitted when it is null.
     */
    @GET("/api/show-service/room-match/roomList/{matchId}")
    suspend fun queryMatchRoomList(
        @Path("matchId") matchId: Long,
        @Query("competitionType") type: Int?): Res<List<LiveInfo>>

    @GET("/api/competition-service/simulate/bet/gray/tab/num")
    suspend fun queryMatchExtraStats(
        @Query("categoryType") categoryType: Int,
        @Query("matchId") matchId: Long?): Res<LotteryBetExtraStats>

    /**
     * The map, with nullable values, is posted to the room chat send path, and the Res<Any> result
     * carries no typed payload.
     */
    @POST("/api/show-service/room-live/sendUserChatNew")
    @JvmSuppressWildcards
    suspend fun checkChatMsg(@Body params: Map<String, Any?>): Res<Any>

    /**
     * This request is built from a map body like checkChatMsg, but it returns a typed list of
     * messages.
     */
    @POST("/api/show-service/room-live-extension/chatRecordByLiveIdV2")
    @JvmSuppressWildcards
    suspend fun requestHistoryMessage(@Body params: Map<String, Any?>): Res<List<LiveMessageInfo>>

    /**
     * The same simulate/bet/{id} path is used by deleteLotteryBetRecord, and only the HTTP method
     * decides whether the record is read or deleted.
     */
    @GET("/api/competition-service/simulate/bet/{id}")
    suspend fun queryLotteryBetInfo(@Path("id") id: String?): Res<LotteryBetRecord>

    /**
     * lotteryType and categoryType are always sent, while a null simulateResult drops that filter.
     */
    @GET("/api/competition-service/simulate/bet")
    suspend fun queryLotteryBetRecord(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
        @Query("categoryType") categoryType: Int,
        @Query("lotteryType") lotteryType: String,
        @Query("simulateResult") simulateResult: Int?
    ): Pagination<LotteryBetRecord>

    /**
     * DELETE is sent to the same path that queryLotteryBetInfo reads.
     */
    @DELETE("/api/competition-service/simulate/bet/{id}")
    suspend fun deleteLotteryBetRecord(@Path("id") id: String?): Res<Any>
}
