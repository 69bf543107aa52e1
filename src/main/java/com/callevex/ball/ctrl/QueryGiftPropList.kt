/*
 * Requests gift props from UserApi with type fixed to "1", unwrapping the reply via checkSuccess.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.UserApi
import com.callevex.ball.model.GiftPropInfo

suspend fun queryGiftPropList(): List<GiftPropInfo> {
    val params = mapOf(
        "type" to "1",
    )
    return UserApi.instance.queryGiftPropList(params).checkSuccess()
}
