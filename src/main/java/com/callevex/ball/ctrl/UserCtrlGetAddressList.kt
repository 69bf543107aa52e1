/*
 * Fetches the user's address list and returns checkSuccess's result, which may be null.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.UserApi
import com.callevex.ball.model.AddressData

suspend fun userCtrlGetAddressList(): List<AddressData>? {
    return UserApi.getInstance().getAddressList().checkSuccess()
}
