/*
 * Fetches the default address and returns checkSuccess's result, which may be null, unchanged.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.UserApi
import com.callevex.ball.model.AddressData

/**
 *描述 : 获取默认地址
 */
suspend fun getDefaultAddress(): AddressData? {
    return UserApi.instance.getDefaultAddress().checkSuccess()
}
