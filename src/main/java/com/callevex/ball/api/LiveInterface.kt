/*
 * Declares the Retrofit endpoints for live rooms: entering and leaving, chat and likes, gifts,
 * co-host links and PK battles, previews, replays, recordings and rankings. Every method is a
 * suspend call, so callers run it inside a coroutine and receive the decoded body wrapped either
 * in Res or in Pagination. Most requests are keyed by a room number or a live record id placed in
 * the URL path or query string. List and action calls take a loosely typed map as the JSON body,
 * so callers must supply the key names the server reads. Three methods add a static IgnoreCode
 * header.
 */
package com.callevex.ball.api

import com.callevex.ball.ctrl.Res
import com.callevex.ball.model.HostGasInfo
import com.callevex.ball.model.LiveBetInfo
import com.callevex.ball.model.LiveCohostEventInfo
import com.callevex.ball.model.LiveCohostRecordInfo
import com.callevex.ball.model.LiveConfig
import com.callevex.ball.model.LiveExpertInfo
import com.callevex.ball.model.LiveExtraAnchorInfo
import com.callevex.ball.model.LiveExtraInfo
import com.callevex.ball.model.LiveExtraUserInfo
import com.callevex.ball.model.LiveInfo
import com.callevex.ball.model.LiveMessageInfo
import com.callevex.ball.model.LivePlanInfo
import com.callevex.ball.model.LiveReplayInfo
import com.callevex.ball.model.LiveResultInfo
import com.callevex.ball.model.LiveSessionInfo
import com.callevex.ball.model.LiveUserInfo
import com.callevex.ball.model.Pagination
import com.callevex.ball.model.RoomDanmuInfo
import com.callevex.ball.ui.live.LiveGiftInfo

import kotlin.jvm.JvmSuppressWildcards

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface LiveInterface {

    /**
     * Retrofit rejects a null path value when the call is built, so a null matchId fails before
     * any network request, while a null competitionType just leaves that query parameter out.
     */
    @GET("/api/show-service/room-live/queryLiveByMatchId/{matchId}")
    suspend fun queryLiveByMatch(@Path("matchId") matchId: Long?, @Query("competitionType") competitionType: Int?): Res<List<LiveInfo>>

    /**
     * The only endpoint here under user-service rather than show-service; it takes no arguments
     * and returns the live configuration.
     */
    @GET("/api/user-service/system/config/getLiveConfig")
    suspend fun queryLiveConfig(): Res<LiveConfig>

    //查询主播信息
    @GET("/api/show-service/room-live/getAuthorInfo/{roomNo}")
    suspend fun queryExpertInfo(@Path("roomNo") roomNoId: String): Res<LiveExpertInfo>

    //查询扩展信息
    @GET("/api/show-service/room-live/liveExtensionInfo/{roomNo}")
    suspend fun queryLiveExtInfo(@Path("roomNo") roomNo: String): Res<LiveExtraInfo>

    //进入直播间
    @GET("/api/show-service/room-live/enterLive/{roomNo}")
    suspend fun getEnterRoom(@Path("roomNo") roomNo: String): Res<LiveInfo>

    //退出直播间
    @GET("/api/show-service/room-live/quitRoom/{roomNo}")
    suspend fun getExitRoom(@Path("roomNo") roomNo: String): Res<Any>

    //结束直播
    @GET("/api/show-service/room-live/closeLive/{roomNo}")
    suspend fun getExitLive(@Path("roomNo") roomNo: String): Res<LiveResultInfo>

    //查询直播数据统计
    @GET("/api/show-service/room-live/liveBroadcastStatistics/{liveRecordId}")
    suspend fun liveStats(@Path("liveRecordId") liveRecordId: String?): Res<LiveResultInfo>

    //查询直播间礼物列表
    @GET("/api/show-service/room-gift/list")
    suspend fun queryGiftList(): Res<List<LiveGiftInfo>>

    //查询礼物贡献榜
    @POST("/api/show-service/room-live/getRoomGiftUser")
    suspend fun queryGiftUserList(@Body body: Map<String, @JvmSuppressWildcards Any?>): Pagination<LiveUserInfo>

    //发送点赞
    @GET("/api/show-service/room-live/likes/{roomNo}")
    suspend fun upvoteLive(@Path("roomNo") roomNo: String, @Query("count") count: Int): Res<Any>

    //发送弹幕
    @POST("/api/show-service/room-live/sendUserChatNew")
    suspend fun checkChatMsg(@Body body: Map<String, @JvmSuppressWildcards Any?>): Res<Any>

    //查询直播间信息
    @GET("/api/show-service/room-live/queryRoomInfo/{roomNo}")
    suspend fun querySimpleInfo(@Path("roomNo") roomNo: String, @Query("liveRecordId") liveRecordId: String): Res<LiveInfo>

    //请求聊天记录
    @POST("/api/show-service/room-live-extension/chatRecordByLiveIdV2")
    suspend fun requestHistoryMessage(@Body body: Map<String, @JvmSuppressWildcards Any?>): Res<List<LiveMessageInfo>>

    //请求在线用户
    @POST("/api/show-service/room-live/getOnlineRoomUser")
    suspend fun queryUserList(@Body body: Map<String, @JvmSuppressWildcards Any?>): Pagination<LiveUserInfo>

    //检查能否进入直播间
    @Headers("IgnoreCode: true")
    @POST("/api/show-service/room-live/checkEnterLive")
    suspend fun postCheckEnter(@Body map: Map<String, @JvmSuppressWildcards Any?>): Res<LiveInfo>

    //检查能否进入预告直播间
    @Headers("IgnoreCode: true")
    @POST("/api/show-service/room-live/previewCheckEnterLive")
    suspend fun checkPreview(@Body map: Map<String, @JvmSuppressWildcards Any?>): Res<LiveInfo>


    //获取直播列表
    @POST("/api/show-service/room-live/openRoomList")
    suspend fun queryLiveList(@Body body: Map<String, @JvmSuppressWildcards Any?>): Res<List<LiveInfo>>

    //获取预告直播列表
    @POST("/api/show-service/room-live-preview/previewRoomList")
    suspend fun queryLivePreviewList(@Body body: Map<String, @JvmSuppressWildcards Any?>): Res<List<LiveInfo>>

    //关注直播间的预告
    @POST("/api/show-service/room-follow/previewFollow")
    suspend fun followLivePreview(@Body body: Map<String, String?>): Res<Any>

    //发送虚拟弹幕
    @POST("/api/show-service/room-live-extension/sendVirtualChat")
    suspend fun saveMockDanmu(@Body map: Map<String, @JvmSuppressWildcards Any?>): Res<Any>

    //发送VIP进入直播间信息
    @GET("/api/show-service/room-live-extension/marqueeEnterRoom/{roomNo}")
    suspend fun sendVipUserMockEvent(@Path("roomNo") roomNo: String): Res<Any>

    //查询热门直播列表
    @POST("/api/show-service/room-live/hot")
    suspend fun postLiveList(): Res<List<LiveInfo>>

    //查询直播间方案列表
    @GET("/api/show-service/room-live/getRoomScheme/{roomNo}")
    suspend fun queryPlanList(@Path("roomNo") roomNo: String, @Query("liveRecordId") liveRecordId: String): Res<List<LivePlanInfo>>

    //开启直播
    @POST("/api/show-service/room-live/openLive")
    suspend fun postStartLive(@Body map: Map<String, @JvmSuppressWildcards Any?>): Res<LiveInfo>

    /**
     * Posts a map body to switchRoom in the same style as postStartLive and decodes the reply as
     * LiveInfo.
     */
    @POST("/api/show-service/room-live/switchRoom")
    suspend fun changeLiveRoom(@Body map: Map<String, @JvmSuppressWildcards Any?>): Res<LiveInfo>

    //用户关注主播
    @POST("/api/show-service/room-live/followUser")
    suspend fun followUser(@Body map: Map<String, @JvmSuppressWildcards Any?>): Res<Boolean>

    //用户取消关注主播
    @POST("/api/show-service/room-live/unfollowUser")
    suspend fun unFollowUser(@Body map: Map<String, @JvmSuppressWildcards Any?>): Res<Boolean>

    //禁止用户发言
    @POST("/api/show-service/room-live-extension/mute")
    suspend fun muteUser(@Body map: Map<String, @JvmSuppressWildcards Any?>): Res<Any>

    //解禁用户发言
    @POST("/api/show-service/room-live-extension/unmute")
    suspend fun unMuteUser(@Body map: Map<String, @JvmSuppressWildcards Any?>): Res<Any>

    //设置直播间控制项
    @POST("/api/show-service/room-live/setRoomControl")
    suspend fun setControl(@Body map: Map<String, @JvmSuppressWildcards Any?>): Res<Any>

    //踢出聊天室
    @POST("/api/show-service/room-live-extension/kickUser")
    suspend fun kickUser(@Body extra: Map<String, @JvmSuppressWildcards Any?>): Res<Any>

    //连麦者申请连麦
    @POST("/api/show-service/linkMic/apply")
    suspend fun cohostApply(@Body extra: Map<String, String?>): Res<Int>

    //连麦申请列表
    @POST("/api/show-service/linkMic/applyList")
    suspend fun cohostAppliedList(@Body extra: Map<String, @JvmSuppressWildcards Any?>): Pagination<LiveCohostRecordInfo>

    //邀请列表主播
    @POST("/api/show-service/linkMic/anchor/list")
    suspend fun cohostInvitationAnchorList(@Body extra: Map<String, @JvmSuppressWildcards Any?>): Pagination<LiveExtraAnchorInfo>

    //邀请列表用户
    @POST("/api/show-service/linkMic/audience/list")
    suspend fun cohostInvitationList(@Body extra: Map<String, @JvmSuppressWildcards Any?>): Pagination<LiveExtraUserInfo>

    //同意连麦
    @POST("/api/show-service/linkMic/agree/{cohostId}")
    suspend fun cohostAgree(@Path("cohostId") linkId: String): Res<Any>

    //连麦静音
    @POST("/api/show-service/linkMic/mute")
    suspend fun cohostMute(@Body body: Map<String, @JvmSuppressWildcards Any?>): Res<Any>

    //拒绝连麦
    @POST("/api/show-service/linkMic/refuse/{cohostId}")
    suspend fun cohostRefuse(@Path("cohostId") id: String): Res<Any>

    //挂断连麦
    @POST("/api/show-service/linkMic/end/{cohostId}")
    suspend fun cohostDisconnect(@Path("cohostId") linkId: String?): Res<Any>

    //取消请求连麦
    @GET("/api/show-service/linkMic/cancelMyLinkMicApply/{liveRecordId}")
    suspend fun cohostCancel(@Path("liveRecordId") liveRecordId: String?): Res<Any>

    //上报连麦推流状态
    @POST("/api/show-service/linkMic/operateLinkStream")
    suspend fun uploadPublishStateInAnchorCohost(@Body body: Map<String, @JvmSuppressWildcards Any?>): Res<Any?>

    //发起PK
    @POST("/api/show-service/pk/apply")
    suspend fun cohostBattleApply(@Body body: Map<String, @JvmSuppressWildcards Any?>): Res<Any>

    //同意PK请求
    @POST("/api/show-service/pk/agree/{battleId}")
    suspend fun cohostBattleAgree(@Path("battleId") pkId: String): Res<Any>

    //拒绝PK
    @POST("/api/show-service/pk/refuse/{battleId}")
    suspend fun cohostBattleRefuse(@Path("battleId") pkId: String): Res<Any>

    //结束PK
    @GET("/api/show-service/pk/end/{battleId}")
    suspend fun cohostBattleFinish(@Path("battleId") pkId: String?): Res<Any>

    //查询PK结果
    @GET("/api/show-service/pk/result/{battleId}")
    suspend fun queryCohostBattleResult(@Path("battleId") pkId: String?, @Query("liveUserId") liveUserId: String?): Res<LiveCohostEventInfo>

    //查询PK送礼用户列表
    @GET("/api/show-service/pk/gift/users")
    suspend fun queryCohostBattleGiftUserList(@Query("pkId") pkId: String?, @Query("liveRecordId") liveRecordId: String?): Res<List<LiveExtraUserInfo>>

    /**
     * Unlike most bodies here the map is Map<String, String>, so every value must be a non-null
     * string; the reply data is ignored as Any.
     */
    @POST("/api/show-service/room-live/pushLiveScheme")
    suspend fun pushLivePlan(@Body body: Map<String, String>): Res<Any>

    /**
     * A single endpoint serves both creating and updating a preview, and Res<Any?> lets the server
     * return no data.
     */
    @POST("/api/show-service/room-live-preview/createOrUpdate")
    suspend fun createPreview(@Body body: Map<String, @JvmSuppressWildcards Any?>): Res<Any?>

    /**
     * Uses HTTP DELETE on the same room-live-preview path as createPreview, so the sessions
     * removed here are preview entries; liveId fills the {id} segment.
     */
    @DELETE("/api/show-service/room-live-preview/{id}")
    suspend fun deleteSession(@Path("id") liveId: String): Res<Any>

    /**
     * Callers that omit the body request page 1 with five entries, with both numbers sent as
     * strings because the map is Map<String, String>; Kotlin fills in the default before Retrofit
     * sees the argument.
     */
    @POST("/api/show-service/room-live-preview/previewList")
    suspend fun querySessionList(@Body body: Map<String, String> = mapOf("pageNo" to "1", "pageSize" to "5")): Res<List<LiveSessionInfo>>

    /**
     * recordId fills the {id} segment and the reply is a single replay, whereas
     * queryLiveReplayList returns a list of the same type.
     */
    @GET("/api/show-service/room-replay/replayDetail/{id}")
    suspend fun queryLiveReplayInfo(@Path("id") recordId: String): Res<LiveReplayInfo>

    /**
     * Returns a plain list inside Res, whereas queryRoomReplayList decodes the same LiveReplayInfo
     * type inside Pagination.
     */
    @POST("/api/show-service/room-replay/replayList")
    suspend fun queryLiveReplayList(@Body body: Map<String, @JvmSuppressWildcards Any?>): Res<List<LiveReplayInfo>>

    /**
     * Deletes a replay with HTTP DELETE, mirroring deleteSession but on the room-replay path.
     */
    @DELETE("/api/show-service/room-replay/{id}")
    suspend fun deleteReplay(@Path("id") recordId: String): Res<Any>

    /**
     * recordId goes into the path and the integer type into the query string.
     */
    @GET("/api/show-service/auto-chat/info/{recordId}")
    suspend fun queryRoomDanmuInfo(@Path("recordId") recordId: String, @Query("type") type: Int): Res<RoomDanmuInfo>

    /**
     * Replay history with a map body, decoded as Pagination rather than Res.
     */
    @POST("/api/show-service/room-replay/history")
    suspend fun queryRoomReplayList(@Body body: Map<String, @JvmSuppressWildcards Any?>): Pagination<LiveReplayInfo>

    /**
     * liveRecordId is nullable but fills a path segment, so a null value makes Retrofit throw
     * instead of sending the request.
     */
    @GET("/api/show-service/room-replay/refreshReplay/{liveRecordId}")
    suspend fun refreshReplay(@Path("liveRecordId") liveRecordId: String?): Res<Any?>

    /**
     * Sends the static IgnoreCode header; liveRecordId travels under the query name roomLiveRecord
     * and is left out when null, and the reply is an untyped map that callers must read by key.
     */
    @GET("/api/show-service/room-replay/startRecord/{roomNo}")
    @Headers("IgnoreCode: true")
    suspend fun startLiveRecord(@Path("roomNo") roomNo: String, @Query("roomLiveRecord") liveRecordId: String?): Res<Map<String, @JvmSuppressWildcards Any>>

    /**
     * taskId is a nullable path value and fails the same way when null, while state and duration
     * are always sent as query parameters.
     */
    @GET("/api/show-service/room-replay/stopRecord/{taskId}")
    suspend fun stopLiveRecord(@Path("taskId") taskId: String?, @Query("state") state: Int, @Query("duration") duration: Long): Res<Any>

    /**
     * Publishes a replay from a map body; the reply data is typed as Any, so only the Res wrapper
     * carries usable information.
     */
    @POST("/api/show-service/room-replay/publish")
    suspend fun publishReplay(@Body extra: Map<String, @JvmSuppressWildcards Any?>): Res<Any>

    /**
     * type is a path segment here while rankingType is a query value; queryLiveGasList sends both
     * of them as query values.
     */
    @GET("/api/show-service/room-live-extension/anchor-personal-ranking/{type}")
    suspend fun queryMyRank(@Path("type") type: Int, @Query("rankingType") rankingType: Int): Res<HostGasInfo>

    /**
     * Returns a MutableList, so callers can reorder or trim the ranking in place; limit is passed
     * to the server unchanged.
     */
    @GET("/api/show-service/room-live-extension/popularity-ranking")
    suspend fun queryLiveGasList(@Query("rankingType") rankingType: Int, @Query("type") type: Int, @Query("limit") limit: Int): Res<MutableList<HostGasInfo>>

    /**
     * Sends a backpack gift; the body values may be null, and Map<String, String?> needs no
     * wildcard suppression.
     */
    @POST("/api/show-service/room-gift/sendBackPackGift")
    suspend fun sendGiftParcel(@Body body: Map<String, String?>): Res<Any>

    /**
     * Takes no parameters and returns hot public replays as a plain list inside Res.
     */
    @GET("/api/show-service/room-replay/public/hot")
    suspend fun queryHotReplayLiveList(): Res<List<LiveReplayInfo>>

    //查询最新竞猜
    @GET("/api/show-service/quiz/latest")
    suspend fun getLiveCurrentBetList(@Query("sourceId") sourceId: String, @Query("sceneCode") sceneCode: String): Res<LiveBetInfo>
}
