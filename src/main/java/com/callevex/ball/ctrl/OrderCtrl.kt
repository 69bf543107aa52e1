/*
 * Wraps the order, recharge, purchase, reward and exchange calls of OrderApi.instance, running
 * each one inside the request helper inherited from BaseCtrl together with the caller's
 * LifecycleCallbacks builder. Two shapes appear: the order-creation, list and VIP-purchase methods
 * pass the API response through checkSuccess, so their callbacks are typed to the inner payload.
 * The reward, exchange and single-item purchase methods hand the whole Res object to the
 * callbacks, leaving the caller to inspect it. The class keeps no fields of its own, so the calls
 * do not depend on each other or on call order.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.OrderApi
import com.callevex.ball.constant.RechargeType
import com.callevex.ball.model.ArticleSalesInfo
import com.callevex.ball.model.Pagination
import com.callevex.ball.model.PurchaseInfo
import com.callevex.ball.model.RechargeCoinInfo
import com.callevex.ball.ui.mine.PayOrderInfo

/**
 * 订单 ctrl
 */
class OrderCtrl : BaseCtrl() {
    /**
     * 创建订单
     * @param params Map<String, Any> 参数
     */
    fun createOrderInfo(
        params: Map<String, Any>,
        block: LifecycleCallbacks<PayOrderInfo>.() -> Unit
    ) {
        request({
            // The callbacks are typed to a non-null PayOrderInfo while checkSuccess yields a
            // nullable value here, so !! makes a null payload throw inside the request lambda
            // instead of reaching the callbacks as null.
            OrderApi.instance.createOrderInfo(params).checkSuccess()!!
        }, block)
    }


    /**
     * 查询充值记录
     * @param pageNo Int 页码
     * @param pageSize Int 每页数量
     */
    fun queryRechargeList(
        pageNo: Int,
        pageSize: Int = Pagination.PAGE_SIZE,
        block: LifecycleCallbacks<Pagination<Map<String, Any>>>.() -> Unit
    ) {
        request({
            // Paging values are sent as strings in a map here, whereas queryConsumptionList and
            // queryPurchaseList pass the Int values straight to the API.
            val params = mapOf<String, String>(
                "pageNo" to pageNo.toString(),
                "pageSize" to pageSize.toString()
            )
            OrderApi.instance.queryRechargeList(params).checkSuccess()
        }, block)
    }


    /**
     * 查询充值vip列表
     */
    fun queryVipList(
        block: LifecycleCallbacks<MutableList<Map<String, Any>>?>.() -> Unit
    ) {
        request({
            // The callback type stays nullable, so a missing list is passed on as null rather than
            // converted to an empty list.
            OrderApi.instance.queryVipList().checkSuccess()
        }, block)
    }

    /**
     * 查询充值金币列表
     */
    fun queryProductList(
        block: LifecycleCallbacks<List<RechargeCoinInfo>>.() -> Unit
    ) {
        request({
            OrderApi.instance.queryProductList().checkSuccess()
        }, block)
    }

    /**
     * 打赏文章
     */
    fun rewardArticle(
        params: Map<String, String>,
        block: LifecycleCallbacks<Res<Boolean>>.() -> Unit
    ) {
        request({
            // Without checkSuccess, the callbacks receive the full Res<Boolean> wrapper and must
            // read its status themselves.
            OrderApi.instance.rewardArticle(params)
        }, block)

    }


    /**
     * 获取消费记录
     */
    fun queryConsumptionList(
        pageNo: Int,
        pageSize: Int = Pagination.PAGE_SIZE,
        block: LifecycleCallbacks<Pagination<Map<String, Any>>>.() -> Unit
    ) {
        request({
            // pageSize defaults to Pagination.PAGE_SIZE, so callers usually pass only pageNo.
            OrderApi.instance.queryConsumptionList(pageNo, pageSize).checkSuccess()
        }, block)
    }


    /**
     * 楼主悬赏
     */
    fun rewardPost(
        params: Map<String, Any>,
        block: LifecycleCallbacks<Res<Boolean>>.() -> Unit
    ) {
        request({
            OrderApi.instance.rewardPost(params)
        }, block)
    }

    /**
     * 兑换会员卡,vipCardId	string 会员卡id
     */
    fun exchangeVip(
        vipCardId: String?,
        block: LifecycleCallbacks<Res<Any>>.() -> Unit
    ) {
        request({
            // vipCardId may be null, and it is forwarded to the API unchanged.
            OrderApi.instance.exchangeVip(vipCardId)
        }, block)
    }


    /**
     * 兑换方案
     */
    fun exchangePlan(
        params: Map<String, Any?>,
        block: LifecycleCallbacks<Res<Boolean>>.() -> Unit
    ) {
        request({
            OrderApi.instance.exchangePlan(params)
        }, block)
    }

    /**
     * 扣费直播间
     */
    fun buyLive(
        params: Map<String, Any?>,
        block: LifecycleCallbacks<Res<Any>>.() -> Unit
    ) {
        request({
            OrderApi.instance.buyLive(params)
        }, block)
    }


    /**
     * 扣费视频
     */
    fun buyVideo(
        params: Map<String, Any?>,
        block: LifecycleCallbacks<Res<Boolean>>.() -> Unit
    ) {
        request({
            OrderApi.instance.buyVideo(params)
        }, block)
    }


    /**
     * 购买擂台打赏
     */
    fun liveGift(
        params: Map<String, String?>,
        block: LifecycleCallbacks<Res<Any>>.() -> Unit
    ) {
        request({
            OrderApi.instance.liveGift(params)
        }, block)
    }


    /**
     * 购买礼物
     */
    fun buyGift(
        params: Map<String, String?>,
        block: LifecycleCallbacks<Res<Boolean>>.() -> Unit
    ) {
        request({
            OrderApi.instance.buyGift(params)
        }, block)
    }


    /**
     * 开通会员
     */
    fun buyVip(
        params: MutableMap<String, String>,
        block: LifecycleCallbacks<Any>.() -> Unit
    ) {
        request({
            // This is the only purchase method here that applies checkSuccess, and its callbacks
            // are typed to Any rather than to a Res wrapper.
            OrderApi.instance.buyVip(params).checkSuccess()
        }, block)
    }


    /**
     * 购买文章
     */
    fun buyArticle(
        params: Map<String, Any?>,
        block: LifecycleCallbacks<Res<Boolean>>.() -> Unit
    ) {
        request({
            OrderApi.instance.buyArticle(params)
        }, block)
    }

    /**
     * 购买记录列表
     */
    fun queryPurchaseList(
        type: Int,
        pageNo: Int,
        pageSize: Int = Pagination.PAGE_SIZE,
        block: LifecycleCallbacks<Pagination<PurchaseInfo>>.() -> Unit
    ) {
        request({
            // type is passed through as given and selects which kind of purchase record the API
            // returns.
            OrderApi.instance.queryPurchaseList(type, pageNo, pageSize).checkSuccess()
        }, block)
    }


    /**
     * 查看文章的购买和打赏记录
     */
    fun queryArticleSalesList(
        articleId: Int,
        pageNo: Int,
        pageSize: Int = Pagination.PAGE_SIZE,
        block: LifecycleCallbacks<Pagination<ArticleSalesInfo>>.() -> Unit
    ) {
        request({
            // The record type is fixed to RechargeType.TYPE_PLAN.tag, so callers choose only the
            // article and the page, not the kind of sales record.
            OrderApi.instance.queryArticleSalesList(
                articleId,
                RechargeType.TYPE_PLAN.tag,
                pageNo,
                pageSize
            ).checkSuccess()
        }, block)
    }



    /**
     * 专家顾问
     */
    fun expertSub(
        params: Map<String, Any?>,
        block: LifecycleCallbacks<Res<Any>>.() -> Unit
    ) {
        request({
            // As with the other reward and purchase calls, the raw Res<Any> reaches the callbacks
            // without passing through checkSuccess.
            OrderApi.instance.expertSub(params)
        }, block)
    }

}
