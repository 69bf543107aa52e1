/*
 * Declares the chat-related backend calls as Retrofit suspend functions, turned into a proxy by
 * ApiService.create and run on its shared client. Each call is one HTTP request: @Path values go
 * into the URL path, @Query values are appended, and maps or lists given as @Body are written as
 * JSON by Gson. ApiService's interceptor checks only JSON objects. getChatUserInfo's bare array
 * therefore fails that parse and is never checked for a code, while the Res-wrapped calls throw
 * ApiException on a failing code.
 */
package com.callevex.ball.api

import com.callevex.ball.ctrl.Res
import com.callevex.ball.model.ChatGroupConfig
import com.callevex.ball.model.ExpertHotInfo
import com.callevex.ball.model.FriendApplyInfo
import com.callevex.ball.model.GroupNoticeRecord
import com.hyphenate.chat.EMUserInfo
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Friends, blacklist and groups kept by the server beside the IM: user-service/easemobUser (as
 * easemobUser/token in UserInterface) and user-service/easemobGroup. Paths start with "/", so they
 * resolve against the host root of the base URL.
 */
interface ChatInterface {

    //好友申请
    @JvmSuppressWildcards
    @POST("/api/user-service/easemobUser/friend/apply")
    suspend fun applyFriend(@Body body: Map<String, Any>): Res<Any>

    //好友申请记录
    @JvmSuppressWildcards
    @POST("/api/user-service/easemobUser/friend/applyList")
    suspend fun getApplyFriendList(@Body body: Map<String, Any>): Res<List<FriendApplyInfo>>

    /**
     * state 1 accepts the application, 3 deletes it.
     */
    @PUT("/api/user-service/easemobUser/friend/apply/{id}")
    suspend fun dealFriendApply(@Path("id") id: String, @Query("state") state: Int): Res<Any>

    /**
     * Sends no body. A payload typed Any is decoded by Gson into plain maps, lists, strings or
     * doubles.
     */
    @DELETE("/api/user-service/easemobUser/friend/{id}")
    suspend fun deleteFriend(@Path("id") id: String): Res<Any>

    /**
     * type 1 adds to the blacklist, 2 removes.
     */
    @POST("/api/user-service/easemobUser/black/{id}")
    suspend fun dealBlack(@Path("id") id: String, @Query("type") type: Int): Res<Any>

    /**
     * The answer is the bare list, without the Res wrapper.
     */
    @POST("/api/user-service/easemobUser/userInfo")
    suspend fun getChatUserInfo(@Body ids: List<String>): List<EMUserInfo>

    //客服账号id
    @GET("/api/user-service/easemobUser/customerService")
    suspend fun queryCustomerService(): Res<MutableList<String>>

    //搜索专家
    @JvmSuppressWildcards
    @POST("/api/user-service/authors/search")
    suspend fun searchExpert(@Body body: Map<String, Any>): Res<List<ExpertHotInfo>>

    /**
     * The default Gson drops null values in the map from the JSON, so a key is sent only when its
     * value is set.
     */
    @POST("/api/user-service/easemobGroup/create")
    suspend fun createGroup(@Body body: Map<String, @JvmSuppressWildcards Any?>): Res<ChatGroupConfig>

    /**
     * Decodes into the same ChatGroupConfig as queryGroupConfig below; only the path differs.
     */
    @GET("/api/user-service/easemobGroup/info/{groupId}")
    suspend fun getGroupInfo(@Path("groupId") groupId: String): Res<ChatGroupConfig>

    @GET("/api/user-service/easemobGroup/config/{groupId}")
    suspend fun queryGroupConfig(@Path("groupId") groupId: String): Res<ChatGroupConfig>

    @PUT("/api/user-service/easemobGroup/info")
    suspend fun setGroupInfo(@Body body: Map<String?, @JvmSuppressWildcards Any?>?): Res<Any>

    /**
     * state 1 mutes everyone, 2 lifts it.
     */
    @PUT("/api/user-service/easemobGroup/allMute/{groupId}")
    suspend fun setAllShunUp(@Path("groupId") groupId: String, @Query("state") state: Int): Res<Any>

    /**
     * state 1 mutes the member, 2 lifts it.
     */
    @PUT("/api/user-service/easemobGroup/mute/{groupId}/{memberId}")
    suspend fun setGroupMemberMute(
        @Path("groupId") groupId: String,
        @Path("memberId") memberId: String,
        @Query("state") state: Int,
    ): Res<Any>

    /**
     * The annotation on the function keeps the body's Java type as Map<String, Object>, without a
     * wildcard.
     */
    @JvmSuppressWildcards
    @POST("/api/user-service/easemobGroup/admin")
    suspend fun setGroupMgr(@Body body: Map<String, Any>): Res<Any>

    /**
     * Both ids are path segments, so each one is URL-encoded into the path.
     */
    @PUT("/api/user-service/easemobGroup/owner/{groupId}/{newOwner}")
    suspend fun changeGroupOwner(@Path("groupId") groupId: String, @Path("newOwner") newOwner: String): Res<Any>

    /**
     * The members to remove go in the JSON body of a POST, not in the path.
     */
    @JvmSuppressWildcards
    @POST("/api/user-service/easemobGroup/member/remove")
    suspend fun removeGroupMember(@Body body: Map<String, Any>): Res<Any>

    /**
     * Exit and disband differ only by path, and both return a Boolean payload.
     */
    @DELETE("/api/user-service/easemobGroup/exit/{groupId}")
    suspend fun exitGroup(@Path("groupId") groupId: String): Res<Boolean>

    /**
     * A DELETE on the group id path itself.
     */
    @DELETE("/api/user-service/easemobGroup/{groupId}")
    suspend fun disbandGroup(@Path("groupId") groupId: String): Res<Boolean>

    /**
     * The payload is a plain string.
     */
    @GET("/api/user-service/easemobGroup/qrcode/{groupId}")
    suspend fun getGroupQrcode(@Path("groupId") groupId: String): Res<String>

    /**
     * When userId is null, Retrofit leaves the userId parameter out of the query.
     */
    @GET("/api/user-service/easemobGroup/joined/{groupId}")
    suspend fun checkUserJoinedGroup(@Path("groupId") groupId: String, @Query("userId") userId: String?): Res<Boolean>

    //邀请入群
    @JvmSuppressWildcards
    @POST("/api/user-service/easemobGroup/join")
    suspend fun joinGroup(@Body body: Map<String, Any>): Res<Any>

    //申请入群
    @POST("/api/user-service/easemobGroup/apply")
    suspend fun applyJoinGroup(@Body body: Map<String, String>): Res<Any>

    /**
     * state: the approval result, as GroupNoticeRecord.handleResult.
     */
    @PUT("/api/user-service/easemobGroup/apply/{id}")
    suspend fun dealGroupApply(@Path("id") id: Long, @Query("state") state: Int): Res<Boolean>

    //群通知记录
    @JvmSuppressWildcards
    @POST("/api/user-service/easemobGroup/apply/record")
    suspend fun getGroupNoticeRecord(@Body body: Map<String, Any>): Res<List<GroupNoticeRecord>>
}
