/*
 * Declares the Retrofit contract for news articles, news catalogs, collect and upvote actions, and
 * comment threads, where each suspend method is one HTTP call. Results come back as a Res wrapper,
 * a Pagination page, or a Res holding a Cursor. Page-numbered lists take pageNo and pageSize,
 * while the collected and upvoted lists page by a cursor value plus a limit. Retrofit leaves null
 * query arguments out of the URL, so the optional filters narrow a request only when given. Every
 * path starts with a slash, so Retrofit resolves it from the host root of the base URL.
 */
package com.callevex.ball.api

import com.callevex.ball.ctrl.Res
import com.callevex.ball.model.ArticleInfo
import com.callevex.ball.model.CatalogInfo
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

interface NewsInterface {

    /**
     * newsId is nullable but fills a path segment, and Retrofit throws IllegalArgumentException
     * for a null path value before any request is sent.
     */
    @GET("/api/competition-service/news/gray/details/{newsId}")
    suspend fun queryNewsInfo(
        @Path("newsId") newsId: Int?,
    ): Res<ArticleInfo>

    /**
     * Every filter defaults to null and is then dropped from the URL, so a call with only pageNo
     * and pageSize asks for the unfiltered page.
     */
    @GET("/api/competition-service/news/gray/page")
    suspend fun queryNewsList(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
        @Query("userId") userId: Long? = null,
        @Query("catalogType") catalogType: Int? = null,
        @Query("categoryType") categoryType: Int? = null,
        @Query("matchId") matchId: String? = null,
        @Query("seasonId") seasonId: String? = null,
        @Query("competitionId") competitionId: String? = null,
        @Query("teamId") teamId: String? = null,
        @Query("playerId") playerId: String? = null,
    ): Pagination<ArticleInfo>

    @GET("/api/user-service/system/config/public/getNewsCatalog")
    suspend fun queryNewsCatalogList(

    ): Res<MutableList<CatalogInfo>>

    @GET("/api/competition-service/news/byFollowing")
    suspend fun queryFollowNewsList(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
    ): Pagination<ArticleInfo>

    @GET("/api/competition-service/news/public/hot")
    suspend fun queryHotNewsList(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
        @Query("categoryType") categoryType: Int? = null,
    ): Pagination<ArticleInfo>

    /**
     * limit defaults to 10 and newsType to 3 only for Kotlin callers, since Java sees the abstract
     * method without defaults and must pass every argument.
     */
    @GET("/api/competition-service/news/collected/page")
    suspend fun queryCollectNewsList(
        @Query("userId") userId: Long?,
        @Query("cursor") cursor: Long?,
        @Query("limit") limit: Int = 10,
        @Query("newsType") newsType: Int = 3,
    ): Res<Cursor<ArticleInfo>>

    @GET("/api/competition-service/news/upvoted/page")
    suspend fun queryUpvoteNewsList(
        @Query("userId") userId: Long?,
        @Query("cursor") cursor: Long?,
        @Query("limit") limit: Int = 10,
        @Query("newsType") newsType: Int = 3,
    ): Res<Cursor<ArticleInfo>>

    /**
     * Gson serializes the map as a flat JSON object with integer values.
     */
    @PUT("/api/competition-service/news/collect")
    suspend fun collectNews(@Body body: Map<String, Int>): Res<Boolean>

    @PUT("/api/competition-service/news/upvote")
    suspend fun upvoteNews(@Body body: Map<String, Int>): Res<Boolean>

    /**
     * The Kotlin name commentId is sent as the query key id, and it is left out when null.
     */
    @GET("/api/competition-service/news/comments/gray/major")
    suspend fun queryNewsCommentList(
        @Query("newsId") newsId: Int,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
        @Query("id") commentId: String? = null,
    ): Pagination<CommentInfo>

    /**
     * The userId argument is sent under the query key toUserId.
     */
    @GET("/api/competition-service/news/comments/gray/byuser/v2")
    suspend fun queryUserCommentList(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
        @Query("toUserId") userId: Long?,
    ): Pagination<CommentInfo>

    /**
     * commentId is sent as parentId, which selects the replies under that comment.
     */
    @GET("/api/competition-service/news/comments/gray/replies")
    suspend fun queryNewsCommentReplyList(
        @Query("parentId") commentId: String?,
        @Query("newsId") newsId: Int,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
    ): Pagination<CommentInfo>

    @POST("/api/competition-service/news/comments/upvote")
    @JvmSuppressWildcards
    suspend fun upvoteComment(@Body body: Map<String, Any?>): Res<Boolean>

    @POST("/api/competition-service/news/comments")
    @JvmSuppressWildcards
    suspend fun commentNews(@Body body: Map<String, Any?>): Res<CommentInfo>

    /**
     * The comment id travels in the query string, because this DELETE carries no body.
     */
    @DELETE("/api/competition-service/news/comments")
    suspend fun removeComment(@Query("id") id: String): Res<Boolean>
}
