/*
 * Declares the match endpoints as Retrofit suspend calls, many of them in football and basketball
 * pairs that differ only in path: match lists, followed lists, tables, details, team records and
 * live text. It also covers following a match, entering and leaving match rooms, and two chat-send
 * calls under show-service. CompetitionApi builds the proxy through ApiService.create. Page lists
 * return Pagination directly, and the rest come wrapped in Res.
 */
package com.callevex.ball.api

import com.callevex.ball.ctrl.Res
import com.callevex.ball.model.BasketLive
import com.callevex.ball.model.BasketStatsData
import com.callevex.ball.model.CompetitionInfo
import com.callevex.ball.model.CompetitionLive
import com.callevex.ball.model.EventLive
import com.callevex.ball.model.LotteryMatchInfo
import com.callevex.ball.model.MatchLineupInfo
import com.callevex.ball.model.MatchRecord
import com.callevex.ball.model.MatchStatsInfo
import com.callevex.ball.model.Pagination
import com.callevex.ball.model.Stats
import com.callevex.ball.model.StatsDataRes
import com.callevex.ball.model.WordLive
import kotlin.jvm.JvmSuppressWildcards
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CompetitionInterface {
    /**
     * The body map may hold null values, and JvmSuppressWildcards keeps its type as Map<String,
     * Object> for the converter.
     */
    @POST("/api/competition-service/match/follow")
    @JvmSuppressWildcards
    suspend fun followCompetition(
        @Body body: Map<String, Any?>
    ): Res<Boolean>

    /**
     * species defaults to -1, so it is sent as species=-1 unless a caller passes null, which drops
     * it. type, date and userId are omitted by default.
     */
    @GET("/api/competition-service/football/match/public/list")
    suspend fun querySoccerCompetitionList(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
        @Query("type") type: Int? = null,
        @Query("date") date: String? = null,
        @Query("species") species: Int? = -1,
        @Query("userId") userId: Long? = null
    ): Pagination<CompetitionInfo>

    @GET("/api/competition-service/basketball/match/public/list")
    suspend fun queryBasketCompetitionList(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
        @Query("type") type: Int? = null,
        @Query("date") date: String? = null,
        @Query("species") species: Int? = -1,
        @Query("userId") userId: Long? = null
    ): Pagination<CompetitionInfo>

    /**
     * matchId is nullable but goes into the path, where Retrofit rejects null, so callers must
     * pass a value.
     */
    @GET("/api/competition-service/football/match/public/tables/{matchId}")
    suspend fun querySoccerStatsInfo(
        @Path("matchId") matchId: Long?
    ): Res<MatchStatsInfo>

    @GET("/api/competition-service/basketball/match/public/tables/{matchId}")
    suspend fun queryBasketStatsInfo(
        @Path("matchId") matchId: Long?
    ): Res<MatchStatsInfo>

    @GET("/api/competition-service/football/match/lineup/{matchId}")
    suspend fun querySoccerLineupInfo(
        @Path("matchId") matchId: Long?
    ): Res<MatchLineupInfo>

    /**
     * Both detail calls return LotteryMatchInfo, the same model for football and basketball.
     */
    @GET("/api/competition-service/football/match/{matchId}")
    suspend fun querySoccerCompetitionDetail(
        @Path("matchId") matchId: Long,
    ): Res<LotteryMatchInfo>

    @GET("/api/competition-service/basketball/match/{matchId}")
    suspend fun queryBasketCompetitionDetail(
        @Path("matchId") matchId: Long,
    ): Res<LotteryMatchInfo>

    /**
     * Football live text is fetched by GET with an index, while the basketball counterpart below
     * posts a body map instead.
     */
    @GET("/api/competition-service/football/match/tlives")
    suspend fun getLiveWord(
        @Query("matchId") matchId: Long,
        @Query("index") index: Int,
    ): Res<List<WordLive>>

    /**
     * Incidents are paged by pageNo and pageSize but come back as a plain list in Res rather than
     * as Pagination.
     */
    @GET("/api/competition-service/football/match/incidents")
    suspend fun getEventWord(
        @Query("matchId") matchId: Long,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
    ): Res<List<EventLive>>

    @POST("/api/competition-service/basketball/match/tlive")
    @JvmSuppressWildcards
    suspend fun getBacketLiveWord(
        @Body body: Map<String, Any>
    ): Res<List<BasketLive>>

    /**
     * Entering and leaving a room take only the room id in the path and send no body.
     */
    @POST("/api/competition-service/matchRoom/intoRoom/{roomId}")
    @JvmSuppressWildcards
    suspend fun enterRoom(
        @Path("roomId") roomId: String,
    ): Res<List<Any>>

    @POST("/api/competition-service/matchRoom/outRoom/{roomId}")
    @JvmSuppressWildcards
    suspend fun leaveRoom(
        @Path("roomId") roomId: String,
    ): Res<List<BasketLive>>

    /**
     * Unlike the other basketball reads, this one is a POST with a body map, and it returns
     * BasketStatsData.
     */
    @POST("/api/competition-service/basketball/match/initMatchLiveInfo")
    @JvmSuppressWildcards
    suspend fun postBasketInfo(
        @Body body: Map<String, Any>
    ): Res<BasketStatsData>


    /**
     * Only a football hot list is declared. A null userId is omitted from the query.
     */
    @GET("/api/competition-service/football/match/public/hotList")
    suspend fun getHotCompetitionList(
        @Query("userId") userId: Long?
    ): Res<List<CompetitionLive>>

    /**
     * Full stats and top stats both identify the match by an id query parameter rather than a path
     * segment.
     */
    @GET("/api/competition-service/football/match/stats")
    suspend fun querySoccerCompetitionStats(
        @Query("id") id: Long
    ): Res<StatsDataRes>

    @GET("/api/competition-service/football/match/topStats")
    suspend fun getMatchStats(
        @Query("id") id: Long
    ): Res<List<Stats>>


    /**
     * Team records put teamId in the path, so it must be non-null at call time. The non-null type
     * is sent with every call.
     */
    @GET("/api/competition-service/football/match/public/team/performance/{teamId}")
    suspend fun querySoccerTeamRecord(
        @Path("teamId") teamId: Long?,
        @Query("type") type: Int,
    ): Res<List<MatchRecord>>

    @GET("/api/competition-service/basketball/match/public/team/performance/{teamId}")
    suspend fun queryBasketTeamRecord(
        @Path("teamId") teamId: Long?,
        @Query("type") type: Int,
    ): Res<List<MatchRecord>>


    @GET("/api/competition-service/football/match/followed/list")
    suspend fun queryFollowSoccerCompetitionList(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): Pagination<CompetitionInfo>


    @GET("/api/competition-service/basketball/match/followed/list")
    suspend fun queryFollowBasketCompetitionList(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): Pagination<CompetitionInfo>

    /**
     * Both chat-send calls go to show-service room-live paths and return an untyped map inside
     * Res.
     */
    @POST("/api/show-service/room-live/sendUserChat")
    @JvmSuppressWildcards
    suspend fun postCheckMsg(
        @Body body: Map<String, Any>
    ): Res<Map<String, Any>>

    @POST("/api/show-service/room-live/sendUserChatNew")
    @JvmSuppressWildcards
    suspend fun postCheckMsgNew(
        @Body body: Map<String, Any>
    ): Res<Map<String, Any>>
}
