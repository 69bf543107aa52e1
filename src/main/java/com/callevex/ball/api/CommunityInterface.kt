/*
 * Declares the community endpoints as Retrofit suspend calls: posts, topics, comments, replies,
 * likes, favorites and post rewards. CommunityApi turns it into a proxy through ApiService.create,
 * and callers invoke the methods from coroutines. List endpoints come in two shapes. The
 * page-numbered ones return Pagination directly, and the timeline returns CursorV2. Single items
 * and plain lists arrive wrapped in Res. Retrofit leaves a null query argument out of the URL, but
 * a path argument must be non-null.
 */
package com.callevex.ball.api

import com.callevex.ball.ctrl.Res
import com.callevex.ball.model.CommentInfo
import com.callevex.ball.model.CommunityTopic
import com.callevex.ball.model.CursorV2
import com.callevex.ball.model.Pagination
import com.callevex.ball.model.PostGiftInfo
import com.callevex.ball.model.PostGiftRankInfo
import com.callevex.ball.model.PostInfo
import kotlin.jvm.JvmSuppressWildcards
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CommunityInterface {

    /**
     * The favorites and likes lists share the same paging pair, and a null targetUserId drops that
     * parameter from the query.
     */
    @GET("/api/community-service/community/me/favorites")
    suspend fun queryCollectPostList(
        @Query("targetUserId") targetUserId: Long?,
        @Query("pageNo") pageNo:Int,
        @Query("pageSize") pageSize:Int
    ) : Pagination<PostInfo>

    @GET("/api/community-service/community/me/likes")
    suspend fun queryUpvotePostList(
        @Query("targetUserId") targetUserId: Long?,
        @Query("pageNo") pageNo:Int,
        @Query("pageSize") pageSize:Int
    ) : Pagination<PostInfo>

    /**
     * The hot and recommended feeds take only a size and return a plain list in Res, with no
     * paging.
     */
    @GET("/api/community-service/posts/gray/hotScore")
    suspend fun queryHotPostList(
        @Query("size") size:Int
    ) : Res<List<PostInfo>>

    @GET("/api/community-service/posts/gray/choice")
    suspend fun queryRecPostList(
        @Query("size") size:Int
    ) : Res<List<PostInfo>>

    @GET("/api/community-service/posts/gray/{postId}")
    suspend fun queryPostInfo(
        @Path("postId") postId:Int
    ): Res<PostInfo>

    @DELETE("/api/community-service/posts/{postId}")
    suspend fun removePost(
        @Path("postId") postId:Int
    ): Res<Any>

    /**
     * Reward options come from the user-service config path rather than community-service, though
     * the call still goes through this interface.
     */
    @GET("/api/user-service/system/config/public/getPostRewardConfig")
    suspend fun queryGiftList(
    ): Res<List<PostGiftInfo>>

    /**
     * JvmSuppressWildcards keeps the body type as Map<String, Object> in bytecode, so the
     * converter sees the exact declared type.
     */
    @POST("/api/community-service/posts")
    @JvmSuppressWildcards
    suspend fun submitPost(
        @Body body:Map<String,Any?>
    ) : Res<Any>

    @GET("/api/community-service/community/gray/getPostRewardRankList")
    suspend fun queryGiftRankList(
        @Query("postId") postId:Int?,
        @Query("size") size:Int?=null,
    ) : Res<List<PostGiftRankInfo>>

    /**
     * This is the cursor-based timeline. The size default of 10 applies only to Kotlin callers,
     * and a null cursor is omitted.
     */
    @GET("/api/community-service/timeline")
    suspend fun queryFollowPostList(
        @Query("cursor") cursor:Long?,
        @Query("size") size:Int  = 10,
    ) : CursorV2<PostInfo>

    @GET("/api/community-service/posts/gray/page")
    suspend fun queryAllPostList(
        @Query("pageNo") pageNo:Int,
        @Query("pageSize") pageSize:Int,
        @Query("userId") userId: Long? = null,
        @Query("viewType") viewType: Int?=null,
    ) : Pagination<PostInfo>

    @GET("/api/community-service/comments/gray/byuser")
    suspend fun queryUserCommentList(
        @Query("pageNo") pageNo:Int,
        @Query("pageSize") pageSize:Int,
        @Query("toUserId") toUserId: Long?,
    ) : Pagination<CommentInfo>

    /**
     * upvotePost and upvoteComment post to the same toggle endpoint, so only the body map tells
     * the server which target to toggle.
     */
    @POST("/api/community-service/community/likes/toggle")
    @JvmSuppressWildcards
    suspend fun upvotePost(
        @Body body:Map<String,Any>
    ) : Res<Boolean>

    @POST("/api/community-service/community/likes/toggle")
    @JvmSuppressWildcards
    suspend fun upvoteComment(
        @Body body:Map<String,Any>
    ) : Res<Boolean>

    /**
     * No JvmSuppressWildcards is needed here, because Int is final and Kotlin emits Map<String,
     * Integer> without a wildcard.
     */
    @POST("/api/community-service/community/favorites/toggle")
    suspend fun collectPost(
        @Body body:Map<String,Int>
    ) : Res<Boolean>

    @GET("/api/community-service/topics/public/all")
    suspend fun queryTopic() : Res<List<CommunityTopic>>

    /**
     * Retrofit rejects a null path value, so topicId must be set at call time even though its type
     * allows null.
     */
    @GET("/api/community-service/topics/gray/{topicId}/posts")
    suspend fun queryPostList(
        @Path("topicId") topicId:String?,
        @Query("pageNo") pageNo:Int,
        @Query("pageSize") pageSize:Int,
    ) : Pagination<PostInfo>

    /**
     * sortType and commentId are sent only when they are non-null.
     */
    @GET("/api/community-service/comments/gray/posts/{postId}/comments")
    suspend fun queryPostCommentList(
        @Path("postId") postId:Int,
        @Query("pageNo") pageNo:Int,
        @Query("pageSize") pageSize:Int,
        @Query("sortType") sortType: String?,
        @Query("commentId") commentId:String? = null,
    ) : Pagination<CommentInfo>

    @GET("/api/community-service/comments/gray/{commentId}/replies")
    suspend fun queryPostCommentReplyList(
        @Path("commentId") commentId:String?,
        @Query("postId") postId:Int,
        @Query("pageNo") pageNo:Int,
        @Query("pageSize") pageSize:Int,
    ) : Pagination<CommentInfo>

    @POST("/api/community-service/comments/posts/{postId}")
    @JvmSuppressWildcards
    suspend fun commentPost(
        @Path("postId") postId:Int,
        @Body body:Map<String,Any>
    ) : Res<CommentInfo>

    @POST("/api/community-service/comments/{commentId}/replies")
    @JvmSuppressWildcards
    suspend fun replyPost(
        @Path("commentId") commentId:String,
        @Body body:Map<String,Any?>
    ) : Res<CommentInfo>

    @DELETE("/api/community-service/comments/{commentId}")
    suspend fun removeComment(
        @Path("commentId") commentId:String
    ) : Res<Boolean>
}
