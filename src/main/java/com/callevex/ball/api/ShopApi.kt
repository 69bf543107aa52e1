package com.callevex.ball.api

class ShopApi {
    companion object {
        /**
         * Built on first use of the companion and shared by every caller.
         */
        val instance: ShopInterface = ApiService.create(ShopInterface::class.java)

        /**
         * Kotlin callers also write ShopApi.getInstance(); the JVM name keeps it apart from the getter.
         */
        @JvmName("getInstanceOf")
        fun getInstance() = instance
    }
}
