/*
 * Declares Retrofit endpoints for one team within a competition season: team info, the team's
 * season list, its points standing and its match list. Each method is a Kotlin suspend function as
 * seen from Java. The caller builds a map of query fields, which Retrofit sends as the POST body.
 * The result arrives through the Continuation as a Res wrapping the typed payload.
 */
package com.callevex.ball.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callevex.ball.ctrl.Res;
import com.callevex.ball.model.CompFormatPointBased;
import com.callevex.ball.model.CompTeamInfo;
import com.callevex.ball.model.CompTeamSeasonResponse;
import com.callevex.ball.model.MatchInfo;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.jvm.JvmSuppressWildcards;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit generates the implementation at runtime. As with any suspend function on the JVM, the
 * Object return is either the result or the suspension marker.
 */
public interface CompTeamInterface {
    /**
     * 获取联赛&赛事对应的队伍信息
     */
    @POST("/api/competition-service/season/team/public/teamInfo")
    @JvmSuppressWildcards
    Object queryCompTeamInfo(@Body @NonNull Map<String, Object> query, @NonNull Continuation<Res<CompTeamInfo>> continuation);

    /**
     * 获取联赛&赛事对应的队伍赛季列表
     */
    @POST("/api/competition-service/season/team/public/seasonList")
    @JvmSuppressWildcards
    Object queryCompTeamSeason(@Body @NonNull Map<String, Object> query, @NonNull Continuation<Res<CompTeamSeasonResponse>> continuation);


    /**
     * 获取队伍积分排名
     * */
    @POST("/api/competition-service/season/team/public/standing")
    @JvmSuppressWildcards
    Object requestSeasonTeamForPointBased(@Body @NonNull Map<String, Object> query, @NonNull Continuation<Res<CompFormatPointBased>> continuation);

    /**
     * 获取队伍比赛列表
     * */
    @POST("/api/competition-service/season/team/public/matchList")
    @JvmSuppressWildcards
    Object requestTeamSeasonMatchList(@Body @NonNull Map<String, Object> query, @NonNull Continuation<Res<List<MatchInfo>>> continuation);


}
