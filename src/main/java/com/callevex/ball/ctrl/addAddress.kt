/*
 * Sends address params to add-address and returns the AddressData list after checkSuccess.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.UserApi
import com.callevex.ball.model.AddressData

suspend fun addAddress(params: Map<String, Any>): List<AddressData> {
    return UserApi.instance.addAddress(params).checkSuccess()
}
