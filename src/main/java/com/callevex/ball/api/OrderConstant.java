/*
 * Collects the server paths for purchase, exchange, subscription, gift and reward orders as string
 * constants. Being public static final, each value is inlined into the code that reads it, so a
 * changed path takes effect only after those callers are recompiled.
 */
package com.callevex.ball.api;

import androidx.annotation.NonNull;

public final class OrderConstant {

    /**
     * Singleton handle in the shape Kotlin gives an object; the paths are static, so it carries no
     * state.
     */
    @NonNull
    public static final OrderConstant INSTANCE = new OrderConstant();

    /**
     * Same path as BUY_PLAN, so both kinds of purchase reach one endpoint.
     */
    @NonNull
    public static final String BUY_VIDEO = "/api/competition-service/article/v2/buy";

    /**兑换vip*/
    @NonNull
    public static final String EXCHANGE_VIP = "/api/user-service/backpack/exchangeVip";

    /**购买vip */
    @NonNull
    public static final String BUY_VIP = "/api/user-service/vip/grant";

    /**兑换比赛计划*/
    @NonNull
    public static final String EXCHANGE_PLAN = "/api/competition-service/article/exchange";

    /**购买比赛计划*/
    @NonNull
    public static final String BUY_PLAN = "/api/competition-service/article/v2/buy";

    /**订阅专家*/
    @NonNull
    public static final String EXPERT_SUB = "/api/user-service/author/subscribe";

    /**购买礼包*/
    @NonNull
    public static final String BUY_GIFT = "/api/user-service/giftPack/gift-pack-buy";

    /**给直播间送礼物*/
    @NonNull
    public static final String LIVE_GIFT = "/api/show-service/room-gift/give-room-gift";

    /**购买直播间观看权限*/
    @NonNull
    public static final String BUY_LIVE = "/api/show-service/room-order/buy";

    /**资讯打赏*/
    @NonNull
    public static final String REWARD_ARTICLE = "/api/competition-service/article/reward";

    /**帖子打赏*/
    @NonNull
    public static final String REWARD_POST = "/api/community-service/community/posts/reward";

    private OrderConstant() {}
}
