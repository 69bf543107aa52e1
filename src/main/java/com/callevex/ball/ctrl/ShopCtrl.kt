/*
 * Wraps each shop operation (order list, order detail, order deletion, item list, item detail and
 * purchase) in the inherited request call. The lambda it passes gets the shared ShopApi instance,
 * calls one endpoint and applies checkSuccess to the response. The caller's block sets up typed
 * LifecycleCallbacks, and the class keeps no state between calls.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.ShopApi
import com.callevex.ball.model.ShopBuyRes
import com.callevex.ball.model.ShopInfo
import com.callevex.ball.model.ShopOrderInfo

/**
 * 商店相关
 */
class ShopCtrl : BaseCtrl() {

    /**
     * 购物订单列表
     */
    fun getOrderList(params: Map<String, Any>, block: LifecycleCallbacks<List<ShopOrderInfo>>.() -> Unit) {
        request({
            // ShopApi.getInstance() sits inside the lambda, so the lookup happens only when
            // request runs it.
            ShopApi.getInstance().shopOrderList(params).checkSuccess()
        }, block)
    }

    /**
     * 购物订单详情
     */
    fun getOrderDetail(id: Long, block: LifecycleCallbacks<ShopOrderInfo>.() -> Unit) {
        request({
            ShopApi.getInstance().getShopOrderDetail(id).checkSuccess()
        }, block)
    }

    /**
     * 删除购物订单
     */
    fun delShopOrder(id: Long, block: LifecycleCallbacks<Any>.() -> Unit) {
        request({
            // The callbacks are typed as Any, so deletion gives callers no typed result.
            ShopApi.getInstance().delShopOrder(id).checkSuccess()
        }, block)
    }

    /**
     * 商店商品列表
     */
    fun getShopList(params: Map<String, Any>, block: LifecycleCallbacks<List<ShopInfo>>.() -> Unit) {
        request({
            ShopApi.getInstance().shopItemList(params).checkSuccess()
        }, block)
    }

    /**
     * 获取商品详情
     */
    fun getShopItemDetail(id: Long, block: LifecycleCallbacks<ShopInfo>.() -> Unit) {
        request({
            ShopApi.getInstance().getShopItemDetail(id).checkSuccess()
        }, block)
    }

    /**
     * 购物
     */
    fun shopBuy(params: Map<String, Any?>, block: LifecycleCallbacks<ShopBuyRes>.() -> Unit) {
        request({
            // Unlike the other map-taking methods, params here allows null values, and they are
            // handed to shopBuy unchanged.
            ShopApi.getInstance().shopBuy(params).checkSuccess()
        }, block)
    }
}
