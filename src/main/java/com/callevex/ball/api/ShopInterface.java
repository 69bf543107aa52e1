/*
 * Declares Retrofit endpoints for a diamond shop: paging products, reading one product, exchanging
 * for it, and listing, reading or deleting exchange records. Every method is a Kotlin suspend
 * function seen from Java, resuming its Continuation with a Res around the payload. The list and
 * exchange calls POST a caller-built map as the body. The detail and delete calls are GETs that
 * put the numeric id into the path.
 */
package com.callevex.ball.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callevex.ball.ctrl.Res;
import com.callevex.ball.model.ShopBuyRes;
import com.callevex.ball.model.ShopInfo;
import com.callevex.ball.model.ShopOrderInfo;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.jvm.JvmSuppressWildcards;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * delShopOrder removes a record through a GET, so its id travels only in the path and no body is
 * sent.
 */
public interface ShopInterface {
    /**
     * 获取商品列表
     */
    @POST("/api/mall-service/diamond/product/page")
    @JvmSuppressWildcards
    Object shopItemList(@Body @NonNull Map<String, Object> query, @NonNull Continuation<Res<List<ShopInfo>>> continuation);


    /**
     * 获取商品详情
     */
    @GET("/api/mall-service/diamond/product/detail/{id}")
    Object getShopItemDetail(@Path("id") long id, @NonNull Continuation<? super Res<ShopInfo>> continuation);

    /**
     * 兑换商品
     */
    @POST("/api/mall-service/diamond/order/exchange")
    @JvmSuppressWildcards
    Object shopBuy(@Body @NonNull Map<String, Object> params, @NonNull Continuation<Res<ShopBuyRes>> continuation);

    /**
     * 获取兑换记录
     */
    @POST("/api/mall-service/diamond/order/order-record")
    @JvmSuppressWildcards
    Object shopOrderList(@Body @NonNull Map<String, Object> query, @NonNull Continuation<Res<List<ShopOrderInfo>>> continuation);

    /**
     * 获取兑换记录详情
     */
    @GET("/api/mall-service/diamond/order/order-detail/{id}")
    Object getShopOrderDetail(@Path("id") long id, @NonNull Continuation<? super Res<ShopOrderInfo>> continuation);

    /**
     * 删除兑换记录
     */
    @GET("/api/mall-service/diamond/order/delete/{id}")
    Object delShopOrder(@Path("id") long id, @NonNull Continuation<? super Res<Object>> continuation);
}
