/*
 * Shares one ShopInterface; JvmName avoids clashing with the property's getInstance getter.
 */
package com.callevex.ball.api

class ShopApi {
    companion object {
        val instance: ShopInterface = ApiService.create(ShopInterface::class.java)
        @JvmName("getInstanceOf")
        fun getInstance() = instance
    }
}
