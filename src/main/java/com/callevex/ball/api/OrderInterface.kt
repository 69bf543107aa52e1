/*
 * Declares the Retrofit contract for purchase records, VIP plans, subscriptions, rewards, gift
 * packs, recharge products and payment orders. Several calls return loosely typed Map<String, Any>
 * data, which callers must read by key instead of through a model. Methods with Map bodies carry
 * @JvmSuppressWildcards so the Java signature has no wildcard that would hide the body type from
 * Retrofit. buyArticle and buyVideo post to the same path and differ only in name.
 */
package com.callevex.ball.api

import com.callevex.ball.ctrl.Res
import com.callevex.ball.model.ArticleSalesInfo
import com.callevex.ball.model.Pagination
import com.callevex.ball.model.PurchaseInfo
import com.callevex.ball.model.RechargeCoinInfo
import com.callevex.ball.ui.mine.PayOrderInfo
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface OrderInterface {

    @GET("/api/user-service/business-buy/recordList")
    suspend fun queryConsumptionList(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
    ): Pagination<Map<String, Any>>

    /**
     * type fills the path segment, so each type value hits a distinct URL, while paging stays in
     * the query.
     */
    @GET("/api/user-service/business-buy/recordList/v2/{type}")
    suspend fun queryPurchaseList(
        @Path("type") type: Int,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
    ): Pagination<PurchaseInfo>

    /**
     * The list inside Res is itself nullable, so callers must handle a null list as well as an
     * empty one.
     */
    @GET("/api/user-service/vip/public/list")
    suspend fun queryVipList(): Res<MutableList<Map<String, Any>>?>

    /**
     * backPackId is dropped from the query when null.
     */
    @GET("/api/user-service/backpack/exchangeVip")
    suspend fun exchangeVip(@Query("backPackId") backPackId: String?): Res<Any>

    @GET("/api/user-service/business-buy/record/byProduct")
    suspend fun queryArticleSalesList(
        @Query("productId") productId: Int,
        @Query("orderType") orderType: Int,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
    ): Pagination<ArticleSalesInfo>

    @POST("/api/competition-service/article/v2/buy")
    @JvmSuppressWildcards
    suspend fun buyArticle(@Body body: Map<String, Any?>): Res<Boolean>

    /**
     * This uses the same endpoint as buyArticle, so the body contents alone tell the two calls
     * apart.
     */
    @POST("/api/competition-service/article/v2/buy")
    @JvmSuppressWildcards
    suspend fun buyVideo(@Body body: Map<String, Any?>): Res<Boolean>

    @POST("/api/user-service/vip/grant")
    @JvmSuppressWildcards
    suspend fun buyVip(@Body body: Map<String, String>): Res<Any>

    @POST("/api/user-service/author/subscribe")
    @JvmSuppressWildcards
    suspend fun expertSub(@Body body: Map<String, Any?>): Res<Any>

    @POST("/api/community-service/community/posts/reward")
    @JvmSuppressWildcards
    suspend fun rewardPost(@Body body: Map<String, Any>): Res<Boolean>

    @POST("/api/competition-service/article/reward")
    @JvmSuppressWildcards
    suspend fun rewardArticle(@Body body: Map<String, String>): Res<Boolean>

    /**
     * The POST body defaults to {"platform":1}, and only Kotlin callers get that default.
     */
    @POST("/api/order-service/recharge/product/list")
    suspend fun queryProductList(
        @Body body: Map<String, Int> = mapOf("platform" to 1)
    ): Res<List<RechargeCoinInfo>>

    @POST("/api/user-service/giftPack/gift-pack-buy")
    @JvmSuppressWildcards
    suspend fun buyGift(@Body body: Map<String, String?>): Res<Boolean>

    /**
     * Unlike the other list calls, this one sends its parameters as a string map in the POST body
     * rather than as query values.
     */
    @POST("/api/order-service/order/orderList")
    @JvmSuppressWildcards
    suspend fun queryRechargeList(@Body body: Map<String, String>): Pagination<Map<String, Any>>

    /**
     * The result decodes into PayOrderInfo, a type from the ui.mine package.
     */
    @POST("/api/order-service/order/buy")
    @JvmSuppressWildcards
    suspend fun createOrderInfo(@Body body: Map<String, Any>): Res<PayOrderInfo>

    @POST("/api/show-service/room-gift/give-room-gift")
    @JvmSuppressWildcards
    suspend fun liveGift(@Body body: Map<String, String?>): Res<Any>

    @POST("/api/show-service/room-order/buy")
    @JvmSuppressWildcards
    suspend fun buyLive(@Body body: Map<String, Any?>): Res<Any>

    @POST("/api/competition-service/article/exchange")
    @JvmSuppressWildcards
    suspend fun exchangePlan(@Body body: Map<String, Any?>): Res<Boolean>
}
