/*
 * Declares the article service's HTTP endpoints as Retrofit suspend functions: article details and
 * filtered article lists, reading records, upvote and collect toggles, comments with their
 * replies, and expert expansion lists. Results come in three shapes: Res for single values and
 * plain lists, and Pagination for pageNo/pageSize pages. The upvoted and collected lists use Res
 * around Cursor and page by a cursor and a limit that defaults to 10. Every path starts with "/",
 * so Retrofit resolves it against the host of the base URL and drops any path the base URL
 * carries.
 */
package com.callevex.ball.api

import com.callevex.ball.ctrl.Res
import com.callevex.ball.model.ArticleInfo
import com.callevex.ball.model.ArticleReadingInfo
import com.callevex.ball.model.CommentInfo
import com.callevex.ball.model.Cursor
import com.callevex.ball.model.Pagination
import kotlin.jvm.JvmSuppressWildcards
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ArticleInterface {

    /**
     * 查询文章详情（单个）
     */
    @GET("/api/competition-service/article/details/v2/{articleId}")
    suspend fun queryArticleInfo(@Path("articleId") articleId: Int): Res<ArticleInfo>

    /**
     * 发送文章
     */
    @POST("/api/competition-service/article/push/{articleId}")
    suspend fun pushArticle(@Path("articleId") articleId: Int?): Res<Boolean>

    /**
     * 查询推荐（仅推荐）文章列表
     */
    @GET("/api/competition-service/article/pageArticleDistinction")
    suspend fun queryPushArticleList(
        @Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int,
        @Query("articleType") articleType: Int? = null, @Query("categoryType") categoryType: Int? = null,
        @Query("userId") userId: String? = null, @Query("inSale") inSale: Boolean? = null,
        @Query("matchId") matchId: Long? = null,
        @Query("oneself") oneself: Int? = null,
        @Query("asObjKey") asObjKey: Boolean? = null
    ): Pagination<ArticleInfo>

    /**
     * 查询文章列表（含推荐）betType为赛事查询分类使用
     */
    @GET("/api/competition-service/article")
    suspend fun queryArticleList(
        @Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int,
        @Query("articleType") articleType: Int? = null, @Query("categoryType") categoryType: Int? = null,
        @Query("userId") userId: String? = null, @Query("inSale") inSale: Boolean? = null,
        @Query("matchId") matchId: Long? = null, @Query("paySwitch") paySwitch: Long? = null,
        @Query("betType") betType: Int? = null,
        @Query("payStatus") payStatus: Int? = null
    ): Pagination<ArticleInfo>

    /**
     * 查询WEB热门文章列表 betType为赛事查询分类使用
     */
    @GET("/api/competition-service/article/public/hot")
    suspend fun queryHotArticleList(
        @Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int,
        @Query("matchId") matchId: Long? = null, @Query("positionType") positionType: Int? = null,
        @Query("articleType") articleType: Int? = null, @Query("categoryType") categoryType: Int? = null,
        @Query("betType") betType: Int? = null,
        @Query("tabType") tabType: Int? = null, @Query("articleCategoryType") articleCategoryType: Int? = null
    ): Pagination<ArticleInfo>

    /**
     * 查询关注 文章列表
     */
    @GET("/api/competition-service/article/byFollowing")
    suspend fun queryFollowArticleList(
        @Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int,
        @Query("articleType") articleType: Int?
    ): Pagination<ArticleInfo>

    /**
     * 查询已购买或不需要购买（免费）的文章列表
     */
    @GET("/api/competition-service/article/exchanged/page")
    suspend fun queryExchangedVipArticleList(
        @Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int,
        @Query("articleType") articleType: Int? = null, @Query("categoryType") categoryType: Int? = null
    ): Pagination<ArticleInfo>

    /**
     * 查询需要购买（VIP vip）的文章列表;  betType为赛事查询分类使用
     */
    @GET("/api/competition-service/article/toExchange")
    suspend fun queryVipArticleList(
        @Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int,
        @Query("articleType") articleType: Int? = null, @Query("categoryType") categoryType: Int? = null,
        @Query("betType") betType: Int? = null
    ): Pagination<ArticleInfo>

    /**
     * 查询文章的阅读列表
     */
    @GET("/api/competition-service/article/pageViewList")
    suspend fun queryArticleReadingRecord(
        @Query("articleId") articleId: Int, @Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int
    ): Pagination<ArticleReadingInfo>

    /**
     * 查询当前用户个人中心“已点赞的” 文章列表（分页）
     */
    @GET("/api/competition-service/article/upvoted/page")
    suspend fun queryUpvoteArticleList(
        @Query("userId") userId: Long?, @Query("cursor") cursor: Long?, @Query("limit") limit: Int = 10,
        @Query("articleType") articleType: Int?
    ): Res<Cursor<ArticleInfo>>

    /**
     * 个人中心“点赞/取消点赞” 文章
     */
    @PUT("/api/competition-service/article/upvote")
    suspend fun upvoteArticle(@Body params: Map<String, Int?>): Res<Boolean>

    /**
     * 查询当前用户个人中心“已收藏的” 文章列表（分页）
     */
    @GET("/api/competition-service/article/collected/page")
    suspend fun queryCollectArticleList(
        @Query("userId") userId: Long?, @Query("cursor") cursor: Long?, @Query("limit") limit: Int = 10,
        @Query("articleType") articleType: Int?
    ): Res<Cursor<ArticleInfo>>

    /**
     * 个人中心“收藏/取消收藏” 文章
     */
    @PUT("/api/competition-service/article/collect")
    suspend fun collectArticle(@Body params: Map<String, Int?>): Res<Boolean>

    /**
     * 获取分评列表
     */
    @GET("/api/competition-service/article/comments/gray/major")
    suspend fun queryArticleCommentList(
        @Query("articleId") articleId: Int, @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int, @Query("id") id: String? = null
    ): Pagination<CommentInfo>

    /**
     * 获取分评信息
     */
    @GET("/api/competition-service/article/comments/gray/replies")
    suspend fun queryArticleCommentReplyList(
        @Query("parentId") commentId: String?, @Query("articleId") articleId: Int,
        @Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int
    ): Pagination<CommentInfo>

    /**
     *  评论文章
     */
    @POST("/api/competition-service/article/comments")
    @JvmSuppressWildcards
    suspend fun commentArticle(@Body params: Map<String, Any?>): Res<CommentInfo>

    /**
     * 删除评论
     */
    @DELETE("/api/competition-service/article/comments")
    suspend fun removeComment(@Query("id") commentId: String): Res<Boolean>

    /**
     * 获取我评论的内容列表（分页）
     */
    @GET("/api/competition-service/article/comments/byuser")
    suspend fun queryUserCommentList(
        @Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int
    ): Pagination<CommentInfo>

    /**
     * 评论点赞或取消点赞
     */
    @POST("/api/competition-service/article/comments/upvote")
    @JvmSuppressWildcards
    suspend fun upvoteComment(@Body params: Map<String, Any?>): Res<Boolean>

    /**
     * 获取首页专家计划扩展列表
     */
    @GET("/api/competition-service/article/pageRecommendAuthor")
    suspend fun queryHomeExpandPlanList(
        @Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int, @Query("categoryType") categoryType: Int? = null
    ): Pagination<ArticleInfo>

    /**
     * 获取更多专家文章扩展列表
     */
    @GET("/api/competition-service/article/pageAuthor")
    suspend fun queryExpertExpandPlanList(
        @Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int, @Query("categoryType") categoryType: Int? = null
    ): Pagination<ArticleInfo>

    /**
     * 获取扩展文章
     */
    @GET("/api/competition-service/article/findAuthorArticles")
    suspend fun queryExpandArticleList(
        @Query("userId") userId: Long?,
        @Query("articleId") articleId: Int?,
        @Query("categoryType") categoryType: Int?,
        @Query("inSale") inSale: Boolean
    ): Res<List<ArticleInfo>>

}
