/*
 * Declares the app's account, expert, wallet, messaging, address and login HTTP calls as
 * suspending Retrofit methods, so callers await each response inside a coroutine and get the body
 * already converted into model types. Single results come wrapped in Res, offset-paged lists come
 * back directly as Pagination with pageNo and pageSize sent as query parameters, and follower
 * lists use a Cursor with a cursor value and limit. Every path starts with a slash, so Retrofit
 * resolves it against the host of the base URL and drops any path that URL carries. All routes
 * target user-service except reportShare (task-service) and submitLotteryBet
 * (competition-service), and queryGiftPropList and queryVipCardList post to the same backpack
 * route, told apart only by their default bodies.
 */
package com.callevex.ball.api

import com.callevex.ball.ctrl.Res
import com.callevex.ball.model.AddressData
import com.callevex.ball.model.ArticleInfo
import com.callevex.ball.model.AvatarFrameData
import com.callevex.ball.model.BannerInfo
import com.callevex.ball.model.CoinBeanInfo
import com.callevex.ball.model.CouponInfo
import com.callevex.ball.model.Cursor
import com.callevex.ball.model.DiamondBalanceInfo
import com.callevex.ball.model.DiamondInfo
import com.callevex.ball.model.ExpertHotInfo
import com.callevex.ball.model.ExpertRankInfo
import com.callevex.ball.model.ExpertTrendInfo
import com.callevex.ball.model.FeedbackInfo
import com.callevex.ball.model.FeedbackTypeInfo
import com.callevex.ball.model.GiftPackInfo
import com.callevex.ball.model.GiftPropInfo
import com.callevex.ball.model.InvitationStatsInfo
import com.callevex.ball.model.InviteRecordInfo
import com.callevex.ball.model.LiveExpertInfo
import com.callevex.ball.model.MsgInfo
import com.callevex.ball.model.NotificationResp
import com.callevex.ball.model.OssConfig
import com.callevex.ball.model.Pagination
import com.callevex.ball.model.SystemVersion
import com.callevex.ball.model.UserConfigInfo
import com.callevex.ball.model.UserModel
import com.callevex.ball.model.UserSimpleInfo
import com.callevex.ball.model.Version
import com.callevex.ball.model.ViewRecord
import com.callevex.ball.model.VipCardInfo
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds the implementation at runtime from these annotations, so the verb, path,
 * parameter names and declared return type of each method are the whole contract with the server;
 * renaming a Kotlin parameter is harmless, but changing an annotation value changes the request.
 */
interface UserInterface {

    @GET("/api/user-service/version/public/config")
    suspend fun getSystemConfig(): Res<SystemVersion>

    @GET("/api/user-service/user")
    suspend fun getUserData(@Query("userId") userId: Long): Res<UserModel>

    @GET("/api/user-service/user/gray/search")
    suspend fun getProfileInfo(@Query("userId") userId: Long): Res<UserModel>

    @GET("/api/user-service/user/setting")
    suspend fun queryUserConfig(): Res<UserConfigInfo>

    @GET("/api/user-service/user-extension/myRealName")
    suspend fun queryRealName(): Res<Map<String, Any>>

    @GET("/api/user-service/authors/gray/recommend")
    suspend fun requestRecExpert(
        @Query("type") type: Int?,
    ): Res<List<ExpertRankInfo>>

    @JvmSuppressWildcards
    @POST("/api/user-service/ranking/author-all")
    suspend fun requestExpertAllList(
        @Body body: Map<String, Any>
    ): Pagination<ExpertRankInfo>

    /**
     * Callers may omit the body, and an empty map is then posted; the annotation is repeated on
     * the value type so the default map's type also carries no wildcard.
     */
    @JvmSuppressWildcards
    @POST("/api/user-service/version/public/list")
    suspend fun queryAppIntroList(
        @Body body: Map<String, @JvmSuppressWildcards Any> = emptyMap()
    ): Pagination<Version>

    @GET("/api/user-service/giftPack/home-gift-pack")
    suspend fun queryGiftCouponData(): Res<GiftPackInfo>

    @POST("/api/user-service/user/bindInviteCode")
    suspend fun bindInvitedCode(@Body body: Map<String, String>): Res<Any>

    /**
     * recommend and roleType are both nullable, and either one is left out of the query string
     * when null; roleType defaults to null.
     */
    @GET("/api/user-service/authors")
    suspend fun queryExpertList(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
        @Query("recommend") recommend: Int?,
        @Query("roleType") roleType: Int? = null,
    ): Pagination<ExpertHotInfo>

    @GET("/api/user-service/banner")
    suspend fun getBannerList(@Query("position") position: Int): Res<MutableList<BannerInfo>>

    @JvmSuppressWildcards
    @POST("/api/user-service/auth/activate")
    suspend fun postActivate(@Body body: Map<String, Any>): Res<Boolean>

    @JvmSuppressWildcards
    @POST("/api/user-service/auth/scan")
    suspend fun scanCode(@Body body: Map<String, Any>): Res<Boolean>

    @JvmSuppressWildcards
    @POST("/api/user-service/auth/confirm")
    suspend fun scanLogin(@Body body: Map<String, Any>): Res<Boolean>

    /**
     * Unlike most map bodies here, values may be null, so callers can pass optional login fields
     * without filtering them out first.
     */
    @JvmSuppressWildcards
    @POST("/api/user-service/auth/third")
    suspend fun loginTokenRequest(@Body body: Map<String, Any?>): Res<UserModel>

    @POST("/api/user-service/user/setting/edit")
    suspend fun updateUserConfig(@Body body: Map<String, String>): Res<Any>

    @GET("/api/user-service/author/subscribe/subscribing")
    suspend fun querySubscribedList(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
    ): Pagination<ExpertHotInfo>

    @GET("/api/user-service/author/subscribe/unsubscribing")
    suspend fun queryUnsubscribedList(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
    ): Pagination<ExpertHotInfo>

    /**
     * Omitting the argument posts an empty map, so callers can trigger the share with no data.
     */
    @POST("/api/user-service/user/daily-share")
    suspend fun inviteDailyShare(@Body body: Map<String, String> = emptyMap()): Res<Any>

    @GET("/api/task-service/task/share/callback")
    suspend fun reportShare(@Query("articleType") articleType: Int): Res<Any>

    @JvmSuppressWildcards
    @POST("/api/user-service/authors/historyByPage")
    suspend fun queryExpertRecordList(
        @Body body: Map<String, Any?>,
    ): Pagination<ArticleInfo>

    @GET("/api/user-service/authors/history/{userId}")
    suspend fun queryExpertRecord(
        @Path("userId") uid: Long?,
        @Query("categoryType") categoryType: Int? = null
    ): Res<LiveExpertInfo>

    /**
     * match is required and always sent, while categoryType is dropped from the query when null.
     */
    @GET("/api/user-service/authors/history/performance/{userId}")
    suspend fun queryExpertTrend(
        @Path("userId") uid: Long?,
        @Query("match") match: String,
        @Query("categoryType") categoryType: Int?,
    ): Res<ExpertTrendInfo>

    @JvmSuppressWildcards
    @POST("/api/user-service/ranking/author-rank")
    suspend fun queryExpertRankList(
        @Body body: Map<String, Any?>,
    ): Res<List<ExpertRankInfo>>

    @JvmSuppressWildcards
    @POST("/api/user-service/log")
    suspend fun sendTrackLog(@Body body: Map<String, Any>): Res<Any>

    @GET("/api/user-service/user/trace/page")
    suspend fun getViewRecord(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
        @Query("eventType") eventType: String,
    ): Pagination<ViewRecord>

    //清空观看记录
    @POST("/api/user-service/user/trace/clear/{eventType}")
    suspend fun clearViewRecord(
        @Path("eventType") eventType: String,
    ): Res<Any>

    @GET("/api/user-service/wallet/diamond/record")
    suspend fun queryDiamondRecordList(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
    ): Pagination<DiamondBalanceInfo>

    /**
     * The coupon type is placed in the path, so each type is requested from its own URL.
     */
    @GET("/api/user-service/user-coupon/listByType/{type}")
    suspend fun queryCouponList(
        @Path("type") type: Int,
    ): Res<List<CouponInfo>>

    //背包道具列表
    @POST("/api/user-service/backpack/list")
    suspend fun queryGiftPropList(
        @Body body: Map<String, String> = mapOf("type" to "1"),
    ): Res<List<GiftPropInfo>>

    //VIP卡列表
    @POST("/api/user-service/backpack/list")
    suspend fun queryVipCardList(
        @Body body: Map<String, String> = mapOf("type" to "2", "subType" to "1"),
    ): Res<List<VipCardInfo>>

    //获取环信聊天Token
    @GET("/api/user-service/easemobUser/token")
    suspend fun queryChatToken(): Res<String>

    @GET("/api/user-service/feedback/{id}")
    suspend fun queryFeedbackInfo(@Path("id") id: Long): Res<FeedbackInfo>

    /**
     * This POST and the PUT in feedback share one route; only the HTTP verb separates listing
     * feedback from submitting it.
     */
    @JvmSuppressWildcards
    @POST("/api/user-service/feedback")
    suspend fun queryFeedbackList(@Body body: Map<String, Any?>): Pagination<FeedbackInfo>


    /**
     * type is a string path segment, so it is inserted into the URL as given.
     */
    @GET("/api/user-service/feedback/categoryTree/{type}")
    suspend fun queryFeedbackType(@Path("type") type: String): Res<List<FeedbackTypeInfo>>

    @JvmSuppressWildcards
    @PUT("/api/user-service/feedback")
    suspend fun feedback(@Body body: Map<String, Any?>): Res<Any>

    @GET("/api/user-service/invited/page")
    suspend fun queryInviteRecordList(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
    ): Pagination<InviteRecordInfo>

    /**
     * Shares the mail/page route with queryMsgList but leaves each item untyped as Any.
     */
    @GET("/api/user-service/mail/page")
    suspend fun queryMessageList(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
    ): Pagination<Any>

    /**
     * Same route as queryMessageList, but items are decoded into MsgInfo and an optional tab
     * filter is added, omitted when null.
     */
    @GET("/api/user-service/mail/page")
    suspend fun queryMsgList(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
        @Query("tab") tab: Int? = null,
    ): Pagination<MsgInfo>

    /**
     * readMessage and readMsg post to the same route and differ only in declared result type,
     * Res<Boolean> versus Res<Any>.
     */
    @JvmSuppressWildcards
    @POST("/api/user-service/mail/read")
    suspend fun readMessage(@Body body: Map<String, Any>): Res<Boolean>

    @JvmSuppressWildcards
    @POST("/api/user-service/mail/read")
    suspend fun readMsg(@Body body: Map<String, Any>): Res<Any>

    @JvmSuppressWildcards
    @POST("/api/user-service/mail/clear")
    suspend fun removeMsg(@Body body: Map<String, Any>): Res<Any>

    /**
     * Takes a typed LoginRequest rather than a map, so the fields declared on that class decide
     * the keys sent.
     */
    @JvmSuppressWildcards
    @POST("/api/user-service/auth/loginWithPhone")
    suspend fun loginRequest(@Body body: LoginRequest): Res<UserModel>

    @JvmSuppressWildcards
    @POST("/api/user-service/auth/loginWithPassWord")
    suspend fun loginPwdRequest(@Body body: Map<String, Any>): Res<UserModel>

    /**
     * Both unionId and loginType are non-null and always sent as query parameters.
     */
    @JvmSuppressWildcards
    @GET("/api/user-service/auth/third/check")
    suspend fun checkHasBindPhone(
        @Query("unionId") unionId: String,
        @Query("loginType") loginType: Int,
    ): Res<Boolean>

    /**
     * Adds the header IgnoreCode: true to this request alone, and the phone number goes into the
     * URL path rather than a body.
     */
    @GET("/api/user-service/user/public/queryUserByPhone/{phone}")
    @Headers("IgnoreCode: true")
    suspend fun checkUserByPhone(@Path(value = "phone") phone: String): Res<Any>

    @JvmSuppressWildcards
    @POST("/api/user-service/user/public/retrievePassword")
    suspend fun resetPassword(@Body body: Map<String, Any?>): Res<Boolean>

    /**
     * The body is a bare list of user ids, not a map.
     */
    @POST("/api/user-service/follow/batch")
    suspend fun batchFollowUser(@Body body: List<Long>): Res<Boolean>

    /**
     * Following and unfollowing use one path and differ only by POST versus DELETE, while
     * subscribe and unsubscribe below use separate paths, both with POST.
     */
    @POST("/api/user-service/follow/{userId}")
    suspend fun followUser(@Path(value = "userId") userId: Long?): Res<Boolean>

    @DELETE("/api/user-service/follow/{userId}")
    suspend fun unfollowUser(@Path(value = "userId") userId: Long?): Res<Boolean>

    @POST("/api/user-service/follow/subscribe/{userId}")
    suspend fun subscribeExpert(@Path(value = "userId") userId: Long?): Res<Boolean>

    @POST("/api/user-service/follow/unsubscribe/{userId}")
    suspend fun unsubscribeExpert(@Path(value = "userId") userId: Long?): Res<Boolean>

    /**
     * limit defaults to 10 and keyword to null, and any null cursor, userId or keyword is left out
     * of the query; the Cursor inside Res is itself nullable.
     */
    @GET("/api/user-service/follow/v2/followers")
    suspend fun queryFansList(
        @Query("cursor") cursor: Long?,
        @Query("userId") userId: Long?,
        @Query("limit") limit: Int = 10,
        @Query("keyword") keyword: String? = null,
    ): Res<Cursor<UserSimpleInfo>?>

    /**
     * Same parameters and defaults as queryFansList, against the following route instead of
     * followers.
     */
    @GET("/api/user-service/follow/v2/following")
    suspend fun queryFollowList(
        @Query("cursor") cursor: Long?,
        @Query("userId") userId: Long?,
        @Query("limit") limit: Int = 10,
        @Query("keyword") keyword: String? = null,
    ): Res<Cursor<UserSimpleInfo>?>

    /**
     * Adding an address returns a list of AddressData, unlike editing and deleting, which return
     * Res<Any>.
     */
    @POST("/api/user-service/address")
    suspend fun addAddress(@Body body: Map<String, @JvmSuppressWildcards Any>): Res<List<AddressData>>

    @GET("/api/user-service/address/personalAddress")
    suspend fun getAddressList(): Res<List<AddressData>?>

    @GET("/api/user-service/address/queryDefaultAddress")
    suspend fun getDefaultAddress(): Res<AddressData?>

    /**
     * Deletion is a GET with the id in the path, not a DELETE request.
     */
    @GET("/api/user-service/address/delete/{id}")
    suspend fun delAddress(@Path(value = "id") id: Long): Res<Any>

    @JvmSuppressWildcards
    @PUT("/api/user-service/address/defaultAddress/{id}")
    suspend fun putSetDefaultAddress(@Path(value = "id") id: Long): Res<Any>

    /**
     * The address id travels in the path and the edited fields in the body.
     */
    @PUT("/api/user-service/address/edit/{id}")
    suspend fun putAddress(@Path(value = "id") id: Long, @Body body: Map<String, @JvmSuppressWildcards Any>): Res<Any>

    @JvmSuppressWildcards
    @PUT("/api/user-service/user/edit")
    suspend fun putUserInfo(@Body body: Map<String, @JvmSuppressWildcards Any>): Res<Any>

    //修改头像框
    @POST("/api/user-service/user/setting/avatar/{id}")
    suspend fun setAvatarFrame(@Path(value = "id") id: Long): Res<Any>

    // 提交彩金投注
    @JvmSuppressWildcards
    @POST("/api/competition-service/simulate/bet")
    suspend fun submitLotteryBet(@Body body: Map<String, @JvmSuppressWildcards Any>): Res<String>

    /**
     * Values may be null here, so unset fields can be passed straight through.
     */
    @JvmSuppressWildcards
    @POST("/api/user-service/user-extension/submitRealNameAuth")
    suspend fun realNameAuth(@Body body: Map<String, @JvmSuppressWildcards Any?>): Res<Any>

    @JvmSuppressWildcards
    @POST("/api/user-service/user/changeBindUserPhone")
    suspend fun checkNewPhone(@Body body: Map<String, @JvmSuppressWildcards Any>): Res<Boolean>

    /**
     * checkOriginPhone returns a String, while checkNewPhone above returns a Boolean.
     */
    @JvmSuppressWildcards
    @POST("/api/user-service/user/checkBindPhone")
    suspend fun checkOriginPhone(@Body body: Map<String, @JvmSuppressWildcards Any>): Res<String>

    /**
     * Sends a POST with no body or parameters.
     */
    @POST("/api/user-service/user/cancel-user")
    suspend fun logoffAccount(): Res<Boolean>

    /**
     * type defaults to null and is then omitted, whereas queryDiamondBalanceList requires its
     * type.
     */
    @GET("/api/user-service/wallet/coinBeanDetails")
    suspend fun queryCoinBeanIncomeList(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
        @Query("type") type: String? = null
    ): Pagination<CoinBeanInfo>

    @GET("/api/user-service/wallet/diamondDetails")
    suspend fun queryDiamondBalanceList(
        @Query("type") type: String,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): Pagination<DiamondInfo>

    @JvmSuppressWildcards
    @GET("/api/user-service/mail/notification")
    suspend fun getNotificationTag(): Res<NotificationResp>

    @POST("/api/user-service/sms/send")
    suspend fun postRequestVerify(
        @Body body: PhoneRequest
    ): Res<Boolean>

    /**
     * The wallet comes back as an untyped map, so callers must read and cast each value by key.
     */
    @GET("/api/user-service/wallet/user")
    suspend fun refreshUserWallet(): Res<Map<String, Any>>

    //获取邀请统计信息
    @GET("/api/user-service/invited/stat")
    suspend fun queryInvitationStatsInfo(): Res<InvitationStatsInfo>

    @GET("/api/user-service/user/setting/avatar/frames")
    suspend fun getAvatarFrameList(): Res<List<AvatarFrameData>?>

    @JvmSuppressWildcards
    @POST("/api/user-service/user/editPassword")
    suspend fun modifyPassword(@Body body: Map<String, @JvmSuppressWildcards Any?>): Res<Boolean>

    /**
     * setPassword and modifyPassword both take nullable map values and return Res<Boolean>,
     * differing only in route.
     */
    @JvmSuppressWildcards
    @POST("/api/user-service/user/setPassword")
    suspend fun setPassword(@Body body: Map<String, @JvmSuppressWildcards Any?>): Res<Boolean>

    //常用配置图片地址配置下发
    @GET("/api/user-service/oss/avatar/token")
    suspend fun getOssAvatarConfig(): Res<OssConfig>

    //阿里云sts获取tocken:
    @GET("/api/user-service/oss/file/token")
    suspend fun getOssFileConfig(): Res<OssConfig>
}
