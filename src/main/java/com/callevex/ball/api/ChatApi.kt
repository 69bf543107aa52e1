/*
 * Holds one ChatInterface proxy; getInstanceOf avoids clashing with the JVM getter of instance.
 */
package com.callevex.ball.api

class ChatApi {
    companion object {
        val instance = ApiService.create(ChatInterface::class.java)
        @JvmName("getInstanceOf")
        fun getInstance() = instance
    }
}
