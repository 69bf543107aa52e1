package com.callevex.ball.api

import com.callevex.ball.ctrl.Res
import com.callevex.ball.model.CompFormatKnockout
import com.callevex.ball.model.CompFormatPointBased
import com.callevex.ball.model.CompFormatStage
import com.callevex.ball.model.CompInfo
import com.callevex.ball.model.CompPlayerStats
import com.callevex.ball.model.CompSeasonInfo
import com.callevex.ball.model.CompTeamStats
import com.callevex.ball.model.MatchInfo
import com.callevex.ball.model.Pagination
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * League (competition) pages, under competition-service/season beside the team pages of
 * CompTeamInterface. The queries take competitionId and seasonId in a POST body; Gson leaves null
 * values out of it.
 */
interface CompInterface {

    //赛季列表
    @POST("/api/competition-service/season/public/seasonList")
    suspend fun querySeasonList(@Body query: Map<String, @JvmSuppressWildcards Any?>): Res<List<CompSeasonInfo>>

    //赛事信息
    @POST("/api/competition-service/season/public/info")
    suspend fun queryCompInfo(@Body query: Map<String, @JvmSuppressWildcards Any?>): Res<CompInfo>

    //赛程
    @POST("/api/competition-service/season/public/matchList")
    suspend fun queryCompMatchList(@Body query: Map<String, @JvmSuppressWildcards Any?>): Res<List<MatchInfo>>

    //赛制阶段
    @POST("/api/competition-service/season/public/stage")
    suspend fun queryCompFormatStage(@Body query: Map<String, @JvmSuppressWildcards Any?>): Res<List<CompFormatStage>>

    //比赛统计: every match of the season
    @POST("/api/competition-service/season/public/matchStats")
    suspend fun queryCompMatchStats(@Body query: Map<String, @JvmSuppressWildcards Any?>): Res<List<MatchInfo>>

    //球员榜
    @POST("/api/competition-service/season/public/playerStats")
    suspend fun queryCompPlayerStats(@Body query: Map<String, @JvmSuppressWildcards Any?>): Res<List<CompPlayerStats>>

    //球队榜
    @POST("/api/competition-service/season/public/teamStats")
    suspend fun queryCompTeamStats(@Body query: Map<String, @JvmSuppressWildcards Any?>): Res<List<CompTeamStats>>

    //淘汰赛对阵
    @POST("/api/competition-service/season/public/knockout")
    suspend fun queryCompetitionMatchForKnockout(@Body query: Map<String, @JvmSuppressWildcards Any?>): Res<List<CompFormatKnockout>>

    //积分赛球队
    @POST("/api/competition-service/season/public/standing")
    suspend fun queryCompetitionTeamForPointBased(@Body query: Map<String, @JvmSuppressWildcards Any?>): Res<CompFormatPointBased>

    //关注的赛事
    @GET("/api/competition-service/season/followed/list")
    suspend fun queryFollowCompetitionList(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
    ): Pagination<CompInfo>

    /**
     * Toggles the follow; a null competitionId is left out of the query.
     */
    @POST("/api/competition-service/season/follow")
    suspend fun followCompetition(@Query("competitionId") competitionId: String?): Res<Boolean>
}
