package com.callevex.ball.api

/**
 * Created once, on first access to ChatApi, and shared by all callers.
 */
class ChatApi {
    companion object {
        /**
         * Every chat request goes through this single shared ChatInterface instance.
         */
        val instance = ApiService.create(ChatInterface::class.java)

        /**
         * Kotlin callers also write ChatApi.getInstance(); the JVM name keeps it apart from the getter.
         */
        @JvmName("getInstanceOf")
        fun getInstance() = instance
    }
}
