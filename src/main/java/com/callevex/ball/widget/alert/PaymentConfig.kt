/*
 * Describes one paid purchase for the payment alert: a title, a tip text, whether a coupon may be
 * applied, the price in coins and the RechargeType it charges for. Callers build it through the
 * companion factories, which fix title, tip, coupon and type for each purchase kind and take only
 * the coin amount plus, for a few kinds, the title, tip or coupon flag. refundType is the one
 * mutable field and stays null until a caller sets it.
 */
package com.callevex.ball.widget.alert

import com.callevex.ball.constant.RechargeType

/**
 * coupon is nullable, but every factory here passes true or false.
 */
class PaymentConfig(
    val title: String,
    val tip: String,
    val coupon: Boolean?,
    val coin: Double,//支付费用
    val type: RechargeType
) {
    //退款类型
    var refundType: Int? = null

    companion object {
        fun buyGift(coin: Double) = PaymentConfig(
            title = "新人红包",
            tip = "当前购买为用户自发行为，不强制要求，也不会退还玩币",
            coupon = true,
            coin = coin,
            type = RechargeType.TYPE_GIFT_PACK
        )

        /**
         * buyLive and buyPlayback use the same tip text; buyLive also takes its title from the
         * caller.
         */
        fun buyLive(title: String, coin: Double) = PaymentConfig(
            title = title,
            tip = "当前购买仅用于观看当前直播，不强制要求，也不会退还玩币",
            coupon = true,
            coin = coin,
            type = RechargeType.TYPE_LIVE
        )

        /**
         * buyNews, buyNote and buyPlan share one tip text and leave the coupon flag to the caller,
         * unlike the other factories, which fix it.
         */
        fun buyNews(coin: Double, coupon: Boolean) = PaymentConfig(
            title = "购买资讯",
            tip = "当前观点不中不退，若赛果与推荐方向不符，不会退还玩币",
            coupon = coupon,
            coin = coin,
            type = RechargeType.TYPE_NEWS
        )

        fun buyNote(coin: Double, coupon: Boolean) = PaymentConfig(
            title = "购买解析",
            tip = "当前观点不中不退，若赛果与推荐方向不符，不会退还玩币",
            coupon = coupon,
            coin = coin,
            type = RechargeType.TYPE_NOTE
        )

        fun buyPlan(coin: Double, coupon: Boolean) = PaymentConfig(
            title = "购买观点",
            tip = "当前观点不中不退，若赛果与推荐方向不符，不会退还玩币",
            coupon = coupon,
            coin = coin,
            type = RechargeType.TYPE_PLAN
        )

        fun buyPlayback(coin: Double) = PaymentConfig(
            title = "购买直播",
            tip = "当前购买仅用于观看当前直播，不强制要求，也不会退还玩币",
            coupon = true,
            coin = coin,
            type = RechargeType.TYPE_PLAYBACK
        )

        fun buyVideo(coin: Double) = PaymentConfig(
            title = "购买视频",
            tip = "当前购买仅用于观看当前视频，不强制要求，也不会退还玩币",
            coupon = true,
            coin = coin,
            type = RechargeType.TYPE_VIDEO
        )

        /**
         * The only factory where the caller supplies the tip; coupons are always off for VIP
         * purchases.
         */
        fun buyVip(title: String, tip: String, coin: Double) = PaymentConfig(
            title = title,
            tip = tip,
            coupon = false,
            coin = coin,
            type = RechargeType.TYPE_VIP
        )

        fun expertSub(coin: Double) = PaymentConfig(
            title = "达人私享服务",
            tip = "",
            coupon = true,
            coin = coin,
            type = RechargeType.TYPE_EXPERT_SUB
        )

        fun liveGift(coin: Double) = PaymentConfig(
            title = "赠送礼物",
            tip = "当前赠送为用户自发行为，不强制要求，也不会退还玩币",
            coupon = true,
            coin = coin,
            type = RechargeType.TYPE_LIVE_GIFT
        )

        fun newsGift(coin: Double) = PaymentConfig(
            title = "打赏确认",
            tip = "当前打赏为用户自发行为，不强制要求，也不会退还玩币",
            coupon = false,
            coin = coin,
            type = RechargeType.TYPE_NEWS_GIFT
        )
    }
}
