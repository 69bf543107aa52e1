/*
 * Declares Retrofit endpoints for tasks and activities: listing tasks and task tabs, marking a
 * task and claiming its award, daily sign-in, a birthday gift, a lucky draw and the H5 activity
 * list. Each is a Kotlin suspend function seen from Java that resumes with a Res around the
 * payload. Sign-in uses one path for two verbs: GET reads the sign-in state, while PUT signs in
 * and returns awards.
 */
package com.callevex.ball.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callevex.ball.ctrl.Res;
import com.callevex.ball.model.AwardInfo;
import com.callevex.ball.model.LuckyStarAct;
import com.callevex.ball.model.SignActData;
import com.callevex.ball.model.TaskInfo;
import com.callevex.ball.model.TaskTabInfo;
import com.callevex.ball.model.h5ActivityInfo;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface TaskInterface {
    /**
     * 获取任务列表
     *
     * @param taskType 任务类型
     */
    @GET("/api/task-service/tasks")
    Object requestTaskDataList(@Query("taskType") @Nullable String taskType, @NonNull Continuation<? super Res<List<TaskInfo>>> continuation);


    /**
     * 完成任务领取奖励
     */
    @POST("/api/task-service/tasks/{id}/finish")
    Object receiveTaskAward(@Path("id") @Nullable String id, @NonNull Continuation<? super Res<List<AwardInfo>>> continuation);

    /**
     * 标记任务完成
     */
    @POST("/api/task-service/tasks/{id}/mark")
    Object markTask(@Path("id") @Nullable String id, @NonNull Continuation<? super Res<Object>> continuation);

    /**
     * 获取任务标签列表
     */
    @GET("/api/task-service/tasks/types")
    Object requestTaskTypeList(@NonNull Continuation<? super Res<List<TaskTabInfo>>> continuation);

    /**
     * 用户签到
     */
    @PUT("/api/task-service/activity/signin")
    Object requestSignAct(@NonNull Continuation<? super Res<List<AwardInfo>>> continuation);

    /**
     * 获取签到信息
     */
    @GET("/api/task-service/activity/signin")
    Object requestSignActData(@NonNull Continuation<? super Res<SignActData>> continuation);

    /**
     * 生日礼物领取
     */
    @PUT("/api/task-service/activity/birthday")
    Object receiveBirthGift(@Query("type") @Nullable String type, @NonNull Continuation<? super Res<Object>> continuation);

    /**
     * This GET belongs to luckyStarDraw even though its Javadoc sits after the annotation; a null
     * articleId leaves the query parameter out.
     */
    @GET("/api/task-service/activity/gray/lucky")
    /**
     * 开始抽奖
     */
    Object luckyStarDraw(@Query("articleId") @Nullable String articleId, @NonNull Continuation<? super Res<List<LuckyStarAct>>> continuation);

    /**
     * 获取H5活动
     */
    @GET("/api/task-service/activity/public/list")
    Object requestH5ActivityList(@NonNull Continuation<? super Res<List<h5ActivityInfo>>> continuation);
}
