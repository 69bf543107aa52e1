package com.callevex.ball.api

class TaskApi {
    companion object {
        /**
         * Built on first use of the companion and shared by every caller.
         */
        val instance: TaskInterface = ApiService.create(TaskInterface::class.java)

        /**
         * Kotlin callers also write TaskApi.getInstance(); the JVM name keeps it apart from the getter.
         */
        @JvmName("getInstanceOf")
        fun getInstance() = instance
    }
}
