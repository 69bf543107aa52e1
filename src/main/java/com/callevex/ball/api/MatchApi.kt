package com.callevex.ball.api

class MatchApi {
    companion object {
        /**
         * Created once, when MatchApi is first initialized. JVM class initialization makes this
         * thread-safe.
         */
        val instance: MatchInterface = ApiService.create(MatchInterface::class.java)

        /**
         * Kotlin callers also write MatchApi.getInstance(); the JVM name keeps it apart from the getter.
         */
        @JvmName("getInstanceOf")
        fun getInstance() = instance
    }
}
