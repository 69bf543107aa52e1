/*
 * Declares the Retrofit endpoints for videos and their comments: cursor-paged video feeds,
 * single-video detail, page-numbered comment and reply lists, and writes for publishing,
 * collecting, upvoting, commenting and deleting. Every method is a suspend function, so it must be
 * called from a coroutine. The feeds return Res wrapping a Cursor, while the comment lists return
 * Pagination with no Res wrapper, so the two families have different result shapes.
 */
package com.callevex.ball.api

import com.callevex.ball.ctrl.Res
import com.callevex.ball.model.ArticleInfo
import com.callevex.ball.model.CommentInfo
import com.callevex.ball.model.Cursor
import com.callevex.ball.model.Pagination
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface VideoInterface {

    @GET("/api/competition-service/video/byFollowing")
    suspend fun queryFollowVideoList(
        @Query("cursor") cursor: Long?,
        @Query("limit") limit: Int=10,
        @Query("direction") direction: String = "down"
    ): Res<Cursor<ArticleInfo>>

    @GET("/api/competition-service/video/gray/{videoId}/v2")
    suspend fun queryVideoInfo(
        @Path("videoId") videoId: Int?,
    ): Res<ArticleInfo>


    /**
     * Each nullable filter (free, hot, categoryType, userId) is dropped from the query when null,
     * so this one method serves both the unfiltered list and any combination of filters.
     */
    @GET("/api/competition-service/video/videos")
    suspend fun queryVideoList(
        @Query("cursor") cursor: Long?,
        @Query("free") free: Int?,
        @Query("hot") hot: Int?,
        @Query("categoryType") categoryType: Int?,
        @Query("userId") userId: Long?,
        @Query("limit") limit: Int=10,
        @Query("direction") direction: String = "down"
    ): Res<Cursor<ArticleInfo>>


    @GET("/api/competition-service/video/upvoted/page")
    suspend fun queryUpvoteVideoList(
        @Query("userId") userId: Long?,
        @Query("cursor") cursor: Long?,
        @Query("limit") limit: Int=10
    ): Res<Cursor<ArticleInfo>>

    @GET("/api/competition-service/video/collected/page")
    suspend fun queryCollectVideoList(
        @Query("userId") userId: Long?,
        @Query("cursor") cursor: Long?,
        @Query("limit") limit: Int=10
    ): Res<Cursor<ArticleInfo>>


    /**
     * Comments are paged by page number rather than by cursor, and the optional id is only sent
     * when it is non-null.
     */
    @GET("/api/competition-service/video/comments/gray/major")
    suspend fun queryVideoCommentList(
        @Query("videoId") videoId: Int,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
        @Query("id") id: String? = null,
    ): Pagination<CommentInfo>

    @GET("/api/competition-service/video/comments/gray/replies")
    suspend fun queryVideoCommentReplyList(
        @Query("parentId") parentId: String?,
        @Query("videoId") videoId: Int,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
    ): Pagination<CommentInfo>

    @GET("/api/competition-service/video/comments/gray/byuser/v2")
    suspend fun queryUserCommentList(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
        @Query("toUserId") toUserId: Long?,
    ): Pagination<CommentInfo>

    @POST("/api/competition-service/video")
    @JvmSuppressWildcards
    suspend fun publishVideoNews(
        @Body body: Map<String, Any?>,
    ): Res<Any>


    @PUT("/api/competition-service/video/collect")
    suspend fun collectVideo(
        @Body body: Map<String, Int?>
    ): Res<Boolean>

    @PUT("/api/competition-service/video/upvote")
    suspend fun upvoteVideo(
        @Body body: Map<String, Int?>
    ): Res<Boolean>

    @DELETE("/api/competition-service/video/comments")
    suspend fun removeComment(
        @Query("id") id: String,
    ): Res<Boolean>

    @POST("/api/competition-service/video/comments")
    @JvmSuppressWildcards
    suspend fun commentVideo(
        @Body body: Map<String, Any?>,
    ): Res<CommentInfo>

    @POST("/api/competition-service/video/comments/upvote")
    @JvmSuppressWildcards
    suspend fun upvoteComment(
        @Body body: Map<String, Any?>
    ): Res<Boolean>

    @POST("/api/competition-service/video/manage/{id}")
    suspend fun deleteVideo(
        @Path("id") id: Int,
    ): Res<Boolean>
}
