/*
 * Holds one shared ArticleInterface client from ApiService.create. The function gets its JVM name
 * getInstanceOf because the property already generates getInstance.
 */
package com.callevex.ball.api

class ArticleApi {

    companion object {
        val instance: ArticleInterface = ApiService.create(ArticleInterface::class.java)
        @JvmName("getInstanceOf")
        fun getInstance() = instance
    }
}
