/*
 * Holds a gift prop and maps it to a LiveGiftInfo tagged with a caller-given type.
 */
package com.callevex.ball.model

import com.callevex.ball.ui.live.LiveGiftFragment
import com.callevex.ball.ui.live.LiveGiftInfo

class GiftPropInfo(
    val id: String,
    val type: Int?,
    val name: String?,
    val icon: String?,
    val count: Int?,
    val price: Double?,
    val effectsUrl: String?
) {
    /**
     * The price and the prop's own Int type are not carried over.
     */
    fun toGiftInfo(type: LiveGiftFragment.Companion.Type): LiveGiftInfo = LiveGiftInfo(id, name, icon, count, null, effectsUrl)
        .apply {
            this.type = type
        }
}
