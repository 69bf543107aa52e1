/*
 * Exposes one shared OrderInterface built through ApiService.
 */
package com.callevex.ball.api

class OrderApi {
    companion object {
        val instance: OrderInterface = ApiService.create(OrderInterface::class.java)
    }
}
