/*
 * Exposes one shared NewsInterface client, created once through ApiService.
 */
package com.callevex.ball.api

class NewsApi {
    companion object {
        val instance: NewsInterface = ApiService.create(NewsInterface::class.java)

        @JvmName("getInstanceOf")
        fun getInstance() = instance
    }
}
