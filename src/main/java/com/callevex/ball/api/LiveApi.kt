package com.callevex.ball.api

/**
 * Created once, on first access to LiveApi, and shared by all callers.
 */
class LiveApi {
    companion object {
        /**
         * Every live request goes through this single shared LiveInterface instance.
         */
        val instance = ApiService.create(LiveInterface::class.java)

        /**
         * Kotlin callers also write LiveApi.getInstance(); the JVM name keeps it apart from the getter.
         */
        @JvmName("getInstanceOf")
        fun getInstance() = instance
    }
}
