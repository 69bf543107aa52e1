/*
 * Gift data for LiveGiftAdapter. Its type starts as GIFT and can be reassigned, which switches the
 * adapter between showing price and count.
 */
package com.callevex.ball.ui.live

import androidx.annotation.Keep

@Keep
class LiveGiftInfo(
    val id: String,
    val name: String?,
    val icon: String?,
    val count: Int?,
    val priceYuan: Double?,
    val effectsUrl: String?
) {
    var type = LiveGiftFragment.Companion.Type.GIFT
}
