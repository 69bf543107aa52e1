package com.callevex.ball.api

import com.callevex.ball.ctrl.Res
import com.callevex.ball.model.CompPlayerInfo
import com.callevex.ball.model.CompPlayerSeason
import com.callevex.ball.model.CompPlayerSkillStats
import com.callevex.ball.model.MatchInfo
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Player pages, under competition-service/season/player beside matchPlayerStats in MatchInterface.
 * Retrofit rejects a null path value, so playerId must be known.
 */
interface CompPlayerInterface {

    //球员信息
    @GET("/api/competition-service/season/player/public/playerInfo/{playerId}")
    suspend fun queryCompPlayerInfo(@Path("playerId") playerId: String?): Res<CompPlayerInfo>

    //球员参加过的赛季
    @GET("/api/competition-service/season/player/public/seasonList/{playerId}")
    suspend fun queryCompPlayerSeason(@Path("playerId") playerId: String?): Res<List<CompPlayerSeason>>

    //赛季技术统计
    @GET("/api/competition-service/season/player/public/seasonPlayerStats/{playerId}")
    suspend fun queryCompPlayerSkillStats(
        @Path("playerId") playerId: String?,
        @Query("seasonId") seasonId: String?,
    ): Res<CompPlayerSkillStats>

    //赛季比赛列表
    @POST("/api/competition-service/season/player/public/matchList")
    suspend fun requestPlayerSeasonMatchList(@Body query: Map<String, @JvmSuppressWildcards Any?>): Res<List<MatchInfo>>
}
