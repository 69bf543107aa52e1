package com.callevex.ball.api

class UserApi {
    companion object {
        val instance: UserInterface = ApiService.create(UserInterface::class.java)

        /**
         * Kotlin callers also write UserApi.getInstance(); the JVM name keeps it apart from the getter.
         */
        @JvmName("getInstanceOf")
        fun getInstance() = instance
        /**
         * An absolute path resolved against the host root like the interface paths.
         */
        const val REAL_NAME_AUTH = "/api/user-service/user-extension/submitRealNameAuth"
    }
}
