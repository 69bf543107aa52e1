/*
 * Shares one TaskInterface; JvmName avoids clashing with the property's getInstance getter.
 */
package com.callevex.ball.api

class TaskApi {
    companion object {
        val instance: TaskInterface = ApiService.create(TaskInterface::class.java)
        @JvmName("getInstanceOf")
        fun getInstance() = instance
    }
}
